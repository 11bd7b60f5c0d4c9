/*
 * Mirrors three style ids from the generated R class so this package's code can pass them where a
 * style id is expected.
 */
package app.resources;

import com.szcity.wifi.R;

/**
 * Style ids, as aapt gives them.
 */
public final class StyleRes {
    public static final int FullSreenDialogTheme = R.style.FullSreenDialogTheme;
    public static final int dialogAnim = R.style.dialogAnim;
    public static final int popmenu_animation = R.style.popmenu_animation;
}
