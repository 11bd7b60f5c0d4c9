/*
 * Gives typed access to the views of the location-selection layout: a search field, a map view, a
 * list, a confirm button and several containers. inflate creates the tree detached, optionally
 * adds it to a parent, then calls bind. bind resolves the eight required children in order and
 * builds the binding only when none is missing; the first absent view aborts with an exception
 * that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class LocationSelectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText searchInput;
    /**
     * Held as ConstraintLayout; the view found under aciv_home_location must be one, or bind
     * throws ClassCastException.
     */
    public final ConstraintLayout locationLayout;
    public final AppCompatButton confirmButton;
    public final AppCompatImageView homeIcon;
    public final LinearLayoutCompat mainFunctionLayout;
    /**
     * Only the MapView reference is kept; the binding forwards no lifecycle calls to it.
     */
    public final MapView mapView;
    public final RecyclerView locationList;
    public final AppCompatTextView cancelText;

    public LocationSelectionBinding(ConstraintLayout root, AppCompatEditText searchInput, ConstraintLayout locationLayout, AppCompatButton confirmButton, AppCompatImageView homeIcon, LinearLayoutCompat mainFunctionLayout, MapView mapView, RecyclerView locationList, AppCompatTextView cancelText) {
        this.root = root;
        this.searchInput = searchInput;
        this.locationLayout = locationLayout;
        this.confirmButton = confirmButton;
        this.homeIcon = homeIcon;
        this.mainFunctionLayout = mainFunctionLayout;
        this.mapView = mapView;
        this.locationList = locationList;
        this.cancelText = cancelText;
    }

    @NonNull public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; the root is added to it after inflation,
     * never by the inflater.
     */
    @NonNull public static LocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_location_selection, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static LocationSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. With searchInput, locationLayout and confirmButton
        // found but no iv_home_top_location, control leaves the block with id set to that ID, and
        // the message below reports it.
        missingId:
        {
            id=ViewIds.acet_location_search;
            AppCompatEditText searchInput = rootView.findViewById(id);
            if (searchInput != null) {
                id=ViewIds.aciv_home_location;
                ConstraintLayout locationLayout = rootView.findViewById(id);
                if (locationLayout != null) {
                    id=ViewIds.btn_location_confirm;
                    AppCompatButton confirmButton = rootView.findViewById(id);
                    if (confirmButton != null) {
                        id=ViewIds.iv_home_top_location;
                        AppCompatImageView homeIcon = rootView.findViewById(id);
                        if (homeIcon != null) {
                            id=ViewIds.ll_home_mainFunction;
                            LinearLayoutCompat mainFunctionLayout = rootView.findViewById(id);
                            if (mainFunctionLayout != null) {
                                id=ViewIds.mv_map;
                                MapView mapView = rootView.findViewById(id);
                                if (mapView != null) {
                                    id=ViewIds.rv_location_list;
                                    RecyclerView locationList = rootView.findViewById(id);
                                    if (locationList != null) {
                                        id=ViewIds.tv_location_cancel;
                                        AppCompatTextView cancelText = rootView.findViewById(id);
                                        if (cancelText != null) {
                                            // All eight children are non-null at this point; the
                                            // root cast requires the layout's top view to be a
                                            // ConstraintLayout.
                                            return new LocationSelectionBinding((ConstraintLayout) rootView, searchInput, locationLayout, confirmButton, homeIcon, mainFunctionLayout, mapView, locationList, cancelText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }
}
