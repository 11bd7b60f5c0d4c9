/*
 * Map helpers built on AMap. A fixed table turns a district name into coordinates, and a colour
 * scale maps a signal value. Marker options are rendered from a layout, and a short hop animation
 * plays on an existing marker. The functions are independent and share no state.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public class MapMarkerHelper
{
    public static LatLng getPositionByName(String district)
    {
        Double lon = null;
        Double lat = null;
        // Switching on a null String throws NullPointerException, so district must be non-null. An
        // unknown name leaves lat null, and the method returns null.
        switch (district)
        {
            case "南山":
                lon = 113.930478;
                lat = 22.533191;
                break;
            case "宝安":
                lon = 113.883830;
                lat = 22.554986;
                break;
            case "福田":
                lon = 114.055198;
                lat = 22.520922;
                break;
            case "光明":
                lon = 113.936059;
                lat = 22.748750;
                break;
            case "龙岗":
                lon = 114.246884;
                lat = 22.720889;
                break;
            case "大鹏":
                lon = 114.416079;
                lat = 22.639384;
                break;
            case "龙华":
                lon = 114.044910;
                lat = 22.696735;
                break;
            case "盐田":
                lon = 114.236739;
                lat = 22.557001;
                break;
            case "坪山":
                lon = 114.350844;
                lat = 22.708786;
                break;
            case "罗湖":
                lon = 114.131611;
                lat = 22.548309;
                break;
        }
        // LatLng takes latitude first, so the two values are passed in that order.
        return lat != null ? new LatLng(lat, lon) : null;
    }

    public static int getSignalColor(Integer rsrp)
    {
        // A missing reading gets the same colour as the weakest band.
        if (null == rsrp)
        {
            return Color.parseColor("#50FA403F");
        }
        // Bands are checked from the weakest up. For example, -95 fails < -110 and < -100 but
        // passes < -90, giving #50FFE46A. Any value of -70 or higher falls through to #5063FF5D.
        // Colours are #AARRGGBB with alpha 0x50, except the -110 to -100 band, which uses 0x80.
        return Color.parseColor(rsrp < -110 ? "#50FA403F" : rsrp < -100 ? "#80FF12D9" : rsrp < -90 ? "#50FFE46A" : rsrp < -80 ? "#5035DAFF" : rsrp < -70 ? "#501EFFD5" : "#5063FF5D");
    }

    public static MarkerOptions createMarkerOptions(Context context, LatLng latLng, String title)
    {
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).setFlat(false);
        // Inflated with no parent; the view is only rendered into the marker icon and is never
        // attached to a screen.
        View view = LayoutInflater.from(context).inflate(LayoutRes.item_marker_view, null);
        AppCompatTextView actvTitle = view.findViewById(ViewIds.actv_marker_title);
        AppCompatImageView imageView = view.findViewById(ViewIds.acic_marker_icon);
        imageView.setImageResource(DrawableRes.icon_map_ap_maker);
        // String.valueOf turns a null title into the text "null".
        actvTitle.setText(String.valueOf(title));
        // A plain float size is read as sp.
        actvTitle.setTextSize(9);

        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        return markerOptions;
    }

    public static void animateMarkerUp(Context context, AMap aMap, Marker marker)
    {
        if (null == marker)
        {
            return;
        }
        LatLng markerLatLng = marker.getPosition();
        // The hop is computed in screen space. The marker's position becomes a pixel point, y is
        // reduced by 20dp to move it up, and the point is turned back into a LatLng target.
        Point markerPoint = aMap.getProjection().toScreenLocation(markerLatLng);
        markerPoint.y = markerPoint.y - DensityUtils.dpToPx(context, 20);
        LatLng target = aMap.getProjection().fromScreenLocation(markerPoint);
        Animation animation = new TranslateAnimation(target);
        animation.setInterpolator(new Interpolator()
        {
            @Override
            public float getInterpolation(float input)
            {
                // The curve rises from 0 to 0.5 at mid-time and falls back to 0 at the end: at
                // input 1, 0.5 - sqrt(0.5 * 0.5) = 0. So the marker climbs about half of the 20dp
                // and returns to where it started. At input 0.25 the value is 0.5 - 2 * 0.0625 =
                // 0.375.
                if (input <= 0.5)
                {
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                }
                else
                {
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            }
        });
        animation.setDuration(600);
        // setAnimation only attaches the animation; it plays once startAnimation is called.
        marker.setAnimation(animation);
        marker.startAnimation();
    }
}
