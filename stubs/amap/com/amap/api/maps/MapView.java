// Stand-in for the AMap map SDK's MapView (the SDK's map renderer is not rebuilt): a plain view
// that takes the map's place in a layout.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
