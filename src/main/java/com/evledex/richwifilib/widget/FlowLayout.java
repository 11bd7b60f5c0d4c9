/*
 * Lays its children out left to right in rows, starting a new row when the next child would cross
 * the available width. onMeasure measures the children, then layoutFlow walks them in order and
 * records one bounds Rect per child in rects; onLayout later places children from those rects, so
 * a measure pass must come before each layout. maxLines can stop the flow early, which leaves
 * trailing children without a rect. setAdapter replaces all children with views that an adapter
 * creates and binds.
 */
package com.evledex.richwifilib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Bounds per placed child, index-aligned with the children; rebuilt during each measure, read
     * during layout, and may hold fewer entries than there are children.
     */
    public List<Rect> rects = new ArrayList<Rect>();

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(VH holder, int pos);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children past the last rect, cut off by maxLines, are not laid out here;
        // visibleItemCount then records how many were placed.
        int min = Math.min(getChildCount(), rects.size());
        for (int i = 0; i < min; i++) {
            View child = getChildAt(i);
            Rect rect = rects.get(i);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
        visibleItemCount = min;
    }

    public int visibleItemCount;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // layoutFlow only appends, so without clearing, rects from earlier passes would remain and
        // be applied to the wrong children.
        rects.clear();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int[] size = layoutFlow(widthSize);
        int w;
        int h;
        // layoutFlow returns the height first, then the width. Under AT_MOST the content size is
        // used as it is, without comparing it to the spec size, as is the content height when it
        // is UNSPECIFIED; an UNSPECIFIED width gives 0.
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else {
            h = size[0];
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            w = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                w = size[1];
            } else {
                w = 0;
            }
        }
        setMeasuredDimension(w, h);
    }

    public int maxLines = Integer.MAX_VALUE;

    // Computes each child's bounds; returns {content height, content width}
    public final int[] layoutFlow(int maxWidth) {
        int cursorX = getPaddingLeft();
        int rowTop = getPaddingTop();
        int rowHeight = 0;
        boolean singleLine = true;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Params without margins are copied into MarginLayoutParams, so such children count
            // with zero margins.
            MarginLayoutParams lp = child.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) child.getLayoutParams() : new MarginLayoutParams(child.getLayoutParams());
            int childWidth = lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
            int childHeight = lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;

            // Example: with maxWidth 300, padding 10 on each side, the cursor at 200 and a child
            // 100 wide, 200 + 100 + 10 = 310 > 300, so the child starts a new row. A child at the
            // start of a row stays there, however wide.
            if (cursorX > getPaddingLeft() && cursorX + childWidth + getPaddingRight() > maxWidth) {
                rowTop += rowHeight;
                cursorX = getPaddingLeft();
                lines++;
                rowHeight = childHeight;
                singleLine = false;
                // The child that opened the extra row is dropped along with the rest. Example:
                // with maxLines 2, the first child to wrap onto a third row stops the loop, so
                // rects holds only the first two rows.
                if (lines > maxLines) {
                    break;
                }
            }
            rowHeight = Math.max(rowHeight, childHeight);
            int left = lp.leftMargin + cursorX;
            int top = lp.topMargin + rowTop;
            cursorX += childWidth;
            // Example: cursor 10, leftMargin 4, measured width 50 and rightMargin 6 give left 14,
            // cursor 70 and right 64, so the rect spans exactly the measured width inside its
            // margins.
            int right = cursorX - lp.rightMargin;
            int bottom = rowTop - lp.bottomMargin + childHeight;
            Rect rect = new Rect(left, top, right, bottom);
            rects.add(rect);
        }
        int showWidth;
        // A single row reports its used width plus right padding; once anything has wrapped, the
        // full maxWidth is reported.
        if (singleLine) {
            showWidth = getPaddingRight() + cursorX;
        } else {
            showWidth = maxWidth;
        }
        // With no children this is paddingTop + paddingBottom high and paddingLeft + paddingRight
        // wide, since rowHeight stays 0 and cursorX stays at the left padding.
        return new int[]{rowTop + rowHeight + getPaddingBottom(), showWidth};
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /**
     * Each position gets a freshly created holder and nothing is reused; the adapter is read only
     * once, so later data changes need another call.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            FlowLayout.ViewHolder holder = adapter.onCreateViewHolder(this);
            //noinspection unchecked
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public void setMaxLines(int max) {
        maxLines = max;
    }
}
