/*
 * A RecyclerView whose height is capped: when maxHeight is positive, onMeasure swaps the incoming
 * height spec for an AT_MOST spec of maxHeight, so the list sizes to its content up to that cap.
 * maxHeight is read from a layout attribute by the two attribute constructors; otherwise it stays
 * 0, which means no cap.
 */
package com.evledex.richwifilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.resources.Styleable;

public class MaxHeightRecyclerView extends RecyclerView {

  public int maxHeight;

  public MaxHeightRecyclerView(Context context) {
    super(context);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    final TypedArray array = context.obtainStyledAttributes(attrs, Styleable.MaxHeightRecyclerView);
    maxHeight = array.getLayoutDimension(Styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
    array.recycle();
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    if (maxHeight > 0) {
      // The parent's height spec is replaced whatever its mode, even EXACTLY.
      heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthSpec, heightSpec);
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(context, attrs);
  }

}
