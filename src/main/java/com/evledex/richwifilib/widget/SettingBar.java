/*
 * Builds a settings row: a left label, a right label that fills the remaining width with its text
 * aligned to the end, and a divider along the bottom. The constructor creates these views and adds
 * mainLayout (holding both labels) and lineView as children. It then reads the styled attributes
 * and applies each one through the public setters, which return this so calls can be chained. When
 * no background was supplied, it installs a pressed/selected/focused highlight and makes the bar
 * focusable and clickable.
 */
package com.evledex.richwifilib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.resources.ColorRes;
import app.lib.resources.Styleable;

/**
 * 带有左右标题的自定义控件
 */
public final class SettingBar extends FrameLayout  {

  public final LinearLayout mainLayout;
  public final TextView leftView;
  public final TextView rightView;
  /**
   * The divider, 1px high by default, drawn across the bottom of the bar.
   */
  public final View lineView;

  public SettingBar(Context context) {
    this(context, null);
  }

  public SettingBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * Every shorter constructor delegates here with zero defaults; the four-argument FrameLayout
   * constructor it calls requires API level 21.
   */
  @SuppressLint("NewApi")
  public SettingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    mainLayout = new LinearLayout(getContext());
    leftView = new TextView(getContext());
    rightView = new TextView(getContext());
    lineView = new View(getContext());

    // The right text hugs the end edge of its stretched slot.
    rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    leftView.setGravity(Gravity.CENTER_VERTICAL);

    // 给TextView下方设置一个间距
    leftView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), leftView.getLineSpacingMultiplier());
    // Both labels get 5dp of extra line spacing while keeping their existing multiplier.
    rightView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()), rightView.getLineSpacingMultiplier());
    // 初始化Padding
    leftView.setPaddingRelative(
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
    // Zero padding on every side, written in dp so it stays density-converted if the value is
    // changed.
    rightView.setPaddingRelative(
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()),
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

    // 设置TextView图片与文字距离
    leftView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
    // A 15dp gap between each label and its compound icon.
    rightView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));

    LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    leftParams.gravity = Gravity.CENTER_VERTICAL;
    mainLayout.addView(leftView, leftParams);

    // Zero width with weight 1 lets rightView take all the width left over after leftView wraps
    // its content.
    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT);
    rightParams.gravity = Gravity.CENTER_VERTICAL;
    rightParams.weight=1;
    mainLayout.addView(rightView, rightParams);

    // mainLayout goes in at index 0 and lineView at 1; FrameLayout draws children in order, so the
    // divider is drawn over the row and pinned to the bottom by Gravity.BOTTOM.
    addView(mainLayout, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

    // 设置分割线
    addView(lineView, 1, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

    // 获取TypeArray
    TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.SettingBar);
    // 1.获取文字右侧的背景
    if (a.hasValue(Styleable.SettingBar_bar_rightTextBg))
      // 设置TextView的背景
      rightView.setBackground(a.getDrawable(Styleable.SettingBar_bar_rightTextBg));
    // 2.获取主布局背景
    if (a.hasValue(Styleable.SettingBar_bar_layoutBg))
      setLayoutBackgroundColor(a.getColor(Styleable.SettingBar_bar_layoutBg, ContextCompat.getColor(getContext(), ColorRes.color_ffffff)));
    // 3.获取4个字符串属性
    if (a.hasValue(Styleable.SettingBar_bar_leftText))
      setLeftText(a.getString(Styleable.SettingBar_bar_leftText));
    // Each string and icon setter runs only when its attribute is present, so absent ones keep the
    // TextView defaults.
    if (a.hasValue(Styleable.SettingBar_bar_rightText))
      setRightText(a.getString(Styleable.SettingBar_bar_rightText));
    if (a.hasValue(Styleable.SettingBar_bar_leftHint))
      setLeftHint(a.getString(Styleable.SettingBar_bar_leftHint));
    if (a.hasValue(Styleable.SettingBar_bar_rightHint))
      setRightHint(a.getString(Styleable.SettingBar_bar_rightHint));
    // 4.获取图片
    if (a.hasValue(Styleable.SettingBar_bar_leftIcon))
      setLeftIcon(a.getDrawable(Styleable.SettingBar_bar_leftIcon));
    if (a.hasValue(Styleable.SettingBar_bar_rightIcon))
      setRightIcon(a.getDrawable(Styleable.SettingBar_bar_rightIcon));
    // 5.获取2个字体颜色属性
    setLeftTextColor(a.getColor(Styleable.SettingBar_bar_leftColor, ContextCompat.getColor(getContext(), ColorRes.color_000000)));
    // Unlike the string attributes, colors are always applied and fall back to black.
    setRightTextColor(a.getColor(Styleable.SettingBar_bar_rightColor, ContextCompat.getColor(getContext(), ColorRes.color_000000)));
    // 6.获取2个字体大小属性
    // The fallbacks 15 and 14 are raw pixels, not sp, because the size is applied with
    // COMPLEX_UNIT_PX.
    setLeftTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(Styleable.SettingBar_bar_leftSize, 15));
    // getDimensionPixelSize converts the attribute to whole pixels.
    setRightTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(Styleable.SettingBar_bar_rightSize, 14));
    // 7.获取分割线颜色
    if (a.hasValue(Styleable.SettingBar_bar_lineColor))
      setLineDrawable(a.getDrawable(Styleable.SettingBar_bar_lineColor));
    else
      setLineDrawable(new ColorDrawable(0xFFF3F3F3));
    // 8.获取2个字体显示模式(粗体、正常)
    if (a.hasValue(Styleable.SettingBar_bar_leftTypeBold))
      setLeftTextBold(a.getBoolean(Styleable.SettingBar_bar_leftTypeBold, false));
    // Boldness is only touched when the attribute exists; otherwise the TextView's default
    // typeface stays.
    if (a.hasValue(Styleable.SettingBar_bar_rightTypeBold))
      setRightTextBold(a.getBoolean(Styleable.SettingBar_bar_rightTypeBold, false));
    // 9.设置分割线显示或者隐藏
    if (a.hasValue(Styleable.SettingBar_bar_lineVisible))
      setLineVisible(a.getBoolean(Styleable.SettingBar_bar_lineVisible, true));
    // 10.设置分割线高度
    if (a.hasValue(Styleable.SettingBar_bar_lineSize))
      setLineHeight(a.getDimensionPixelSize(Styleable.SettingBar_bar_lineSize, 0));
    // 11.设置分割线左右边距
    if (a.hasValue(Styleable.SettingBar_bar_lineMargin)) {
      // Margin attributes are applied in this order, so a side-specific margin overrides
      // lineMargin: lineMargin 16 with lineLeftMargin 8 ends as left 8, right 16.
      setLineMargin(a.getDimensionPixelSize(Styleable.SettingBar_bar_lineMargin, 0));
    }
    // 12.设置分割线左边边距
    if (a.hasValue(Styleable.SettingBar_bar_lineLeftMargin)) {
      setLineLeftMargin(a.getDimensionPixelSize(Styleable.SettingBar_bar_lineLeftMargin, 0));
    }
    // 13.设置分割线右边边距
    if (a.hasValue(Styleable.SettingBar_bar_lineRightMargin)) {
      setLineRightMargin(a.getDimensionPixelSize(Styleable.SettingBar_bar_lineRightMargin, 0));
    }
    // 14.设置分割线顶部边距
    if (a.hasValue(Styleable.SettingBar_bar_lineTopMargin)) {
      setLineTopMargin(a.getDimensionPixelSize(Styleable.SettingBar_bar_lineTopMargin, 0));
    }

    // A background from android:background, applied by the superclass constructor, suppresses the
    // default state list and also leaves focusable and clickable untouched by this code.
    if (getBackground() == null) {
      // 如果没有设置背景才设置背景状态
      StateListDrawable stateListDrawable = new StateListDrawable();
      // Pressed, selected and focused all show the same light highlight color.
      stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.color_f8f8f8)));
      stateListDrawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.color_f8f8f8)));
      stateListDrawable.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.color_f8f8f8)));
      // StateListDrawable picks the first matching entry, and an empty state set matches anything,
      // so this default must stay last.
      stateListDrawable.addState(new int[]{}, new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.color_ffffff)));
      setBackground(stateListDrawable);
      // Focusable and clickable let the focused and pressed states be entered through key and
      // touch input.
      setFocusable(true);
      setClickable(true);
    }
    a.recycle();

  }

  // 背景颜色资源
  public SettingBar setLayoutBackgroundColor(@ColorInt int bgColor) {
    // Colors mainLayout rather than the bar itself, so the bar's own background, such as the
    // constructor's state list, is left as it was beneath the row.
    mainLayout.setBackgroundColor(bgColor);
    return this;
  }

  // 左边Textview字体颜色
  public SettingBar setLeftTextColor(@ColorInt int color) {
    leftView.setTextColor(color);
    return this;
  }

  // 左边Textview提示文字
  public SettingBar setLeftHint(CharSequence hint) {
    leftView.setHint(hint);
    return this;
  }

  //设置左边图片
  public SettingBar setLeftIcon(Drawable d) {
    // The icon goes in the start slot at its intrinsic size, and null removes it; getLeftIcon
    // reads it back from slot 0.
    leftView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    return this;
  }

  //设置左边文字大小
  public SettingBar setLeftTextSize(int unit, float size) {
    leftView.setTextSize(unit, size);
    return this;
  }

  // 设置左边文字
  public SettingBar setLeftText(CharSequence text) {
    leftView.setText(text);
    return this;
  }

  //设置左边字体是否加粗（默认非加粗）
  public SettingBar setLeftTextBold(boolean boldFlag) {
    // Switches between the default bold and default typefaces, so any custom font family set on
    // leftView is replaced.
    if (boldFlag)
      leftView.setTypeface(Typeface.DEFAULT_BOLD);
    else
      leftView.setTypeface(Typeface.DEFAULT);
    return this;
  }
  // 右边Textview字体颜色
  public SettingBar setRightTextColor(@ColorInt int color) {
    rightView.setTextColor(color);
    return this;
  }

  // 右边Textview提示文字
  public SettingBar setRightHint(CharSequence hint) {
    rightView.setHint(hint);
    return this;
  }

  //设置右边图片
  public SettingBar setRightIcon(Drawable d) {
    // The icon goes in the end slot (index 2), which getRightIcon reads back.
    rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
    return this;
  }

  //设置右边文字大小
  public SettingBar setRightTextSize(int unit, float size) {
    rightView.setTextSize(unit, size);
    return this;
  }


  // 设置右边文字
  public SettingBar setRightText(CharSequence text) {
    rightView.setText(text);
    return this;
  }


  //设置右边边字体是否加粗（默认非加粗）
  public SettingBar setRightTextBold(boolean boldFlag) {
    if (boldFlag)
      rightView.setTypeface(Typeface.DEFAULT_BOLD);
    else
      rightView.setTypeface(Typeface.DEFAULT);
    return this;
  }


  // 设置分割线背景颜色
  public SettingBar setLineDrawable(Drawable drawable) {
    lineView.setBackground(drawable);
    return this;
  }


  //显示或隐藏分割线
  public SettingBar setLineVisible(boolean visible) {
    // GONE, not INVISIBLE, so a hidden divider takes no space.
    lineView.setVisibility(visible ? VISIBLE : GONE);
    return this;
  }

  //设置分割线高度
  public SettingBar setLineHeight(int height) {
    ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
    // Edits the params given in the constructor; setLayoutParams is called again so the change
    // triggers a new layout.
    layoutParams.height = height;
    lineView.setLayoutParams(layoutParams);
    return this;
  }

  //设置分割线左右边距
  public SettingBar setLineMargin(int size) {
    // The cast holds because the constructor added lineView with FrameLayout.LayoutParams; both
    // side margins get the same value.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
    layoutParams.leftMargin = size;
    layoutParams.rightMargin = size;
    lineView.setLayoutParams(layoutParams);
    return this;
  }

  //设置分割线左边边距
  public SettingBar setLineLeftMargin(int size) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
    layoutParams.leftMargin = size;
    lineView.setLayoutParams(layoutParams);
    return this;
  }
  //设置分割线右边边距
  public SettingBar setLineRightMargin(int size) {
    // Changes only the right margin, keeping the left one from an earlier setLineMargin or
    // setLineLeftMargin.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
    layoutParams.rightMargin = size;
    lineView.setLayoutParams(layoutParams);
    return this;
  }
  //设置分割线顶部边距
  public SettingBar setLineTopMargin(int size) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineView.getLayoutParams();
    layoutParams.topMargin = size;
    lineView.setLayoutParams(layoutParams);
    return this;
  }

  /**
   * Returns the label text as the TextView holds it, which may be a styled CharSequence rather
   * than a String.
   */
  public CharSequence getLeftText() {
    return leftView.getText();
  }
  public CharSequence getRightText() {
    return rightView.getText();
  }
  public Drawable getLeftIcon() {
    return leftView.getCompoundDrawables()[0];
  }
  public Drawable getRightIcon() {
    return rightView.getCompoundDrawables()[2];
  }
  public View getLineView() {
    return lineView;
  }

  public LinearLayout getMainLayout() {
    return mainLayout;
  }
  public TextView getRightView() {
    return rightView;
  }

  public TextView getLeftView() {
    return leftView;
  }

}
