package app.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载工具类
 */
public class ImageLoader
{
    public static void loadImage(Context context, int resId, ImageView imageView)
    {
        m.b.a.b.t(context)
                .r(resId)
                .S(resId)
                .e(m.b.a.o.p.j_2.c_3)
                .s0(imageView);
    }
}
