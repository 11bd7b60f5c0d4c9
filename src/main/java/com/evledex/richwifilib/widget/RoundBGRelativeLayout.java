/*
 * Paints a bitmap background clipped to rounded corners behind a RelativeLayout's children. The
 * bitmap comes from the custom_background attribute or from setBGBitmap/setBGResource, and the
 * corner radius comes from the corner_radius attribute. When a bitmap is set, onDraw scales it to
 * the measured size, masks it through makeRoundedBitmap and draws it before super.onDraw, so the
 * children appear on top.
 */
package com.evledex.richwifilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.lib.resources.Styleable;

public class RoundBGRelativeLayout extends RelativeLayout {

  public Bitmap backgroundBitmap;
  public int cornerRadius =6;  //圆角半径(px),默认为6

  public RoundBGRelativeLayout(Context context) {
    this(context, null);
  }

  public RoundBGRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundBGRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Without this a ViewGroup skips onDraw, and the background would never be painted.
    setWillNotDraw(false);
    readAttributes(context, attrs, defStyleAttr);
  }

  /**
   * Draws an opaque rounded rectangle, then draws the source with SRC_IN, so source pixels survive
   * only inside that rectangle and the corners stay transparent; the source is drawn unscaled at
   * 0,0, so it must already be width by height.
   */
  public final Bitmap makeRoundedBitmap(Bitmap source, int width, int height) {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    RectF rect = new RectF(0, 0, width, height);
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, 0, 0, paint);
    return output;
  }

  public final void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    int bgResId;
    final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleable.RoundBGRelativeLayout, defStyle, 0);
    final int indexCount = array.getIndexCount();
    for (int i = 0; i < indexCount; i++) {
      int attr = array.getIndex(i);
      if (attr == Styleable.RoundBGRelativeLayout_custom_background) {
        bgResId = array.getResourceId(attr, 0);
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), bgResId);
      } else if (attr == Styleable.RoundBGRelativeLayout_corner_radius) {
        cornerRadius =(int)array.getDimension(attr,cornerRadius);
      }
    }
    array.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (backgroundBitmap != null) {
      int width =getMeasuredWidth();
      int height = getMeasuredHeight();
      // The scaled copy replaces the field, so each later draw rescales that copy;
      // createScaledBitmap needs a positive measured width and height.
      backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, width, height, false);
      Bitmap mBitmap = makeRoundedBitmap(backgroundBitmap, width, height);
      canvas.drawBitmap(mBitmap, 0f, 0f, null);
    }
    super.onDraw(canvas);
  }

  public void setBGBitmap(Bitmap bitmap){
    this.backgroundBitmap = bitmap;
    invalidate();
  }

  public void setBGResource(int bgResId){
    backgroundBitmap = BitmapFactory.decodeResource(getResources(), bgResId);
    invalidate();
  }
}
