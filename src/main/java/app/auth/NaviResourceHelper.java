package app.auth;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The navigation views' resources, which the build compiles into the app's own.
 */
public class NaviResourceHelper {
    /** The theme colour that picks the route preference popup's black or white set; 0 keeps the day set. */
    public static int themeColorRes;

    public static Resources getResources(Context context) {
        // The context's own resources are used, since the navigation resources are compiled into
        // the app's.
        return context.getResources();
    }

    public static View inflate(Context context, int layout, ViewGroup root) {
        // With a non-null root, the new view is attached to it and the root is returned, not the
        // new view.
        return LayoutInflater.from(context).inflate(layout, root);
    }
}
