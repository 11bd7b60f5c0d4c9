package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.resources.DrawableRes;

/**
 * 头像加载工具类
 */
public class AvatarLoader
{
    /**
     * 加载头像方法
     *
     * @param context   上下文
     * @param url       头像 URL
     * @param imageView 目标 ImageView
     */
    public static void loadAvatar(Context context, String url, ImageView imageView)
    {
        // Placeholder and error use the same drawable, so a missing or failing URL ends on the
        // default avatar.
        Glide.with(context)
                .load(url)
                .placeholder(DrawableRes.icon_share_avatar)
                .error(DrawableRes.icon_share_avatar)
                .into(imageView);
    }
}
