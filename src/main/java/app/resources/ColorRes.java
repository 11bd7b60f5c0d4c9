/*
 * Mirrors nine colour ids from the generated R class as constants of this package, so code here
 * can name them without importing R.
 */
package app.resources;

import com.szcity.wifi.R;

/**
 * Colour ids, as aapt gives them.
 */
public final class ColorRes {
    /**
     * Each value is a resource id to resolve through the resources, not an ARGB colour itself.
     */
    public static final int color_000000 = R.color.color_000000;
    public static final int color_0055f4 = R.color.color_0055f4;
    public static final int color_222222 = R.color.color_222222;
    public static final int color_2756ff = R.color.color_2756ff;
    public static final int color_444444 = R.color.color_444444;
    public static final int color_a7a8ab = R.color.color_a7a8ab;
    public static final int color_f8f8f8 = R.color.color_f8f8f8;
    public static final int color_ff4747 = R.color.color_ff4747;
    public static final int color_ffffff = R.color.color_ffffff;
}
