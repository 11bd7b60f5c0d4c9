/*
 * Gives typed access to the eleven required views of the GPS navigation layout, from its text and
 * image fields to the AMapNaviView and its ShadowLayout wrapper. inflate builds the tree from the
 * layout resource and passes it to bind. bind checks the views one by one in declaration order and
 * either returns a binding with every field non-null or throws with the name of the first missing
 * ID. The binding keeps no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.evledex.richwifilib.widget.ShadowLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class GpsNavigBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView endText;
    public final AppCompatImageView realIcon;
    public final AppCompatTextView aboutText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView realDistanceText;
    public final AppCompatTextView realMeterText;
    public final AppCompatTextView realRoadText;
    public final AppCompatTextView timeText;
    /**
     * The navigation view is bound like any other child; the binding only holds the reference and
     * calls none of its lifecycle methods.
     */
    public final AMapNaviView naviView;
    public final ShadowLayout naviLayout;

    public GpsNavigBinding(ConstraintLayout root, AppCompatTextView endText, AppCompatImageView realIcon, AppCompatTextView aboutText, AppCompatTextView distanceText, AppCompatTextView durationText, AppCompatTextView realDistanceText, AppCompatTextView realMeterText, AppCompatTextView realRoadText, AppCompatTextView timeText, AMapNaviView naviView, ShadowLayout naviLayout) {
        this.root = root;
        this.endText = endText;
        this.realIcon = realIcon;
        this.aboutText = aboutText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.realDistanceText = realDistanceText;
        this.realMeterText = realMeterText;
        this.realRoadText = realRoadText;
        this.timeText = timeText;
        this.naviView = naviView;
        this.naviLayout = naviLayout;
    }

    @NonNull public static GpsNavigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and then added by hand when attachToParent is true, so bind
     * always gets the layout root itself; a true flag needs a non-null parent.
     */
    @NonNull public static GpsNavigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_gps_navig_activity, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static GpsNavigBinding bind(@NonNull View rootView) {
        int id;
        // Before each findViewById, id is set to the ID about to be searched. A null result skips
        // the remaining nested ifs and leaves the block, so id still names that view. For example,
        // if every view up to timeText is present but amnv_navi_view is not, the error names
        // amnv_navi_view.
        missingId:
        {
            id=ViewIds.aciv_navig_endd;
            // The lookup's type comes from the declared variable, AppCompatTextView; a view of
            // another class under this ID throws ClassCastException, not the missing-view error.
            AppCompatTextView endText = rootView.findViewById(id);
            if (endText != null) {
                id=ViewIds.aciv_navig_realIcon;
                AppCompatImageView realIcon = rootView.findViewById(id);
                if (realIcon != null) {
                    id=ViewIds.actv_navigate_about;
                    AppCompatTextView aboutText = rootView.findViewById(id);
                    if (aboutText != null) {
                        id=ViewIds.actv_navigate_distance;
                        AppCompatTextView distanceText = rootView.findViewById(id);
                        if (distanceText != null) {
                            id=ViewIds.actv_navigate_duration;
                            AppCompatTextView durationText = rootView.findViewById(id);
                            if (durationText != null) {
                                id=ViewIds.actv_navigate_realDistance;
                                AppCompatTextView realDistanceText = rootView.findViewById(id);
                                if (realDistanceText != null) {
                                    id=ViewIds.actv_navigate_realMeter;
                                    AppCompatTextView realMeterText = rootView.findViewById(id);
                                    if (realMeterText != null) {
                                        id=ViewIds.actv_navigate_realRoad;
                                        AppCompatTextView realRoadText = rootView.findViewById(id);
                                        if (realRoadText != null) {
                                            id=ViewIds.actv_navigate_time;
                                            AppCompatTextView timeText = rootView.findViewById(id);
                                            if (timeText != null) {
                                                id=ViewIds.amnv_navi_view;
                                                AMapNaviView naviView = rootView.findViewById(id);
                                                if (naviView != null) {
                                                    id=ViewIds.sl_navi_layout;
                                                    ShadowLayout naviLayout = rootView.findViewById(id);
                                                    if (naviLayout != null) {
                                                        // Reached only when all eleven lookups succeeded;
                                                        // the cast throws ClassCastException if the layout
                                                        // root is not a ConstraintLayout.
                                                        return new GpsNavigBinding((ConstraintLayout) rootView, endText, realIcon, aboutText, distanceText, durationText, realDistanceText, realMeterText, realRoadText, timeText, naviView, naviLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view exactly; it throws Resources.NotFoundException if these resources do not know the
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }
}
