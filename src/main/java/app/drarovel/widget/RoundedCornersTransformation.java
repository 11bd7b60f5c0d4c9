/*
 * A Glide BitmapTransformation that crops the loaded bitmap to the target size and then draws it
 * through a rounded rectangle, leaving the pixels outside the corners transparent. The radii array
 * drives the drawing, the disk cache key, equals and hashCode alike. Two transformations with the
 * same four radii therefore share cached results.
 */
package app.drarovel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Scales the bitmap to fill the target size (centre crop) and rounds each corner by its own
 * radius, in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "app.drarovel.widget.RoundedCornersTransformation";

    public final float[] radii;

    public RoundedCornersTransformation(Context context, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius) {
        // addRoundRect reads x and y radius pairs clockwise from the top-left corner, so
        // bottom-right comes before bottom-left. Each corner gets the same radius on both axes.
        radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // pool.get hands back a fully transparent bitmap, and setHasAlpha keeps that alpha, so the
        // cut corners stay see-through.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Equal radii give equal keys. For example, radii of 16 on top and 0 on the bottom always
        // produce the same bytes, so Glide reuses that disk entry.
        messageDigest.update((ID + Arrays.toString(radii)).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && Arrays.equals(radii, ((RoundedCornersTransformation) o).radii);
    }

    /**
     * Built from the same array as equals, so equal transformations hash alike and Glide's memory
     * cache keys stay consistent.
     */
    @Override
    public int hashCode() {
        return ID.hashCode() + Arrays.hashCode(radii);
    }
}
