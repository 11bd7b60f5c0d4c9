/*
 * Gives the app's widgets short names for the generated R.styleable values. Each int[] is an
 * attribute set to pass to obtainStyledAttributes, and each int is a position in the TypedArray
 * that call returns. An index only has meaning with the array whose name it starts with, so
 * MaxHeightRecyclerView_maxHeight is read from a TypedArray built from MaxHeightRecyclerView.
 */
package app.lib.resources;

import com.szcity.wifi.R;

/**
 * Styleables of the app's own widgets and their attribute indexes, as aapt gives them.
 */
public final class Styleable {
    /**
     * These point at R's values when the class is loaded, so they follow whatever the build
     * generates.
     */
    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
    public static final int MaxHeightRecyclerView_maxHeight = R.styleable.MaxHeightRecyclerView_maxHeight;
    public static final int[] RoundBGRelativeLayout = R.styleable.RoundBGRelativeLayout;
    public static final int RoundBGRelativeLayout_corner_radius = R.styleable.RoundBGRelativeLayout_corner_radius;
    public static final int RoundBGRelativeLayout_custom_background = R.styleable.RoundBGRelativeLayout_custom_background;
    /**
     * SettingBar's indexes cover the layout background, the left and right text, hint, icon, size
     * and bold style, and the line's colour, size, margins and visibility.
     */
    public static final int[] SettingBar = R.styleable.SettingBar;
    public static final int SettingBar_bar_layoutBg = R.styleable.SettingBar_bar_layoutBg;
    public static final int SettingBar_bar_leftColor = R.styleable.SettingBar_bar_leftColor;
    public static final int SettingBar_bar_leftHint = R.styleable.SettingBar_bar_leftHint;
    public static final int SettingBar_bar_leftIcon = R.styleable.SettingBar_bar_leftIcon;
    public static final int SettingBar_bar_leftSize = R.styleable.SettingBar_bar_leftSize;
    public static final int SettingBar_bar_leftText = R.styleable.SettingBar_bar_leftText;
    public static final int SettingBar_bar_leftTypeBold = R.styleable.SettingBar_bar_leftTypeBold;
    public static final int SettingBar_bar_lineColor = R.styleable.SettingBar_bar_lineColor;
    public static final int SettingBar_bar_lineLeftMargin = R.styleable.SettingBar_bar_lineLeftMargin;
    public static final int SettingBar_bar_lineMargin = R.styleable.SettingBar_bar_lineMargin;
    public static final int SettingBar_bar_lineRightMargin = R.styleable.SettingBar_bar_lineRightMargin;
    public static final int SettingBar_bar_lineSize = R.styleable.SettingBar_bar_lineSize;
    public static final int SettingBar_bar_lineTopMargin = R.styleable.SettingBar_bar_lineTopMargin;
    public static final int SettingBar_bar_lineVisible = R.styleable.SettingBar_bar_lineVisible;
    /**
     * The right-side attributes mirror the left ones, so they are read with the same TypedArray
     * getters at their own indexes.
     */
    public static final int SettingBar_bar_rightColor = R.styleable.SettingBar_bar_rightColor;
    public static final int SettingBar_bar_rightHint = R.styleable.SettingBar_bar_rightHint;
    public static final int SettingBar_bar_rightIcon = R.styleable.SettingBar_bar_rightIcon;
    public static final int SettingBar_bar_rightSize = R.styleable.SettingBar_bar_rightSize;
    public static final int SettingBar_bar_rightText = R.styleable.SettingBar_bar_rightText;
    public static final int SettingBar_bar_rightTextBg = R.styleable.SettingBar_bar_rightTextBg;
    public static final int SettingBar_bar_rightTypeBold = R.styleable.SettingBar_bar_rightTypeBold;
}
