/*
 * Loads a drawable resource into an ImageView through Glide, showing the same resource as the
 * placeholder while loading and caching only the original source data on disk.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载工具类
 */
public class ImageLoader
{
    public static void loadImage(Context context, int resId, ImageView imageView)
    {
        Glide.with(context)
                .load(resId)
                .placeholder(resId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }
}
