package app.wifi.core;

import com.szcity.wifi.R;

/**
 * Animation ids, as aapt gives them.
 */
public final class AnimRes {
    /**
     * Mirrors R.anim.shake; removing that resource stops this class from compiling.
     */
    public static final int shake = R.anim.shake;
}
