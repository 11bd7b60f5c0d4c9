/*
 * Wraps the views of the fragment_5g_heat layout in typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, which finds eleven children by id and only then builds the object through the constructor.
 * Callers can also call bind directly on a view they inflated themselves. getRoot returns the
 * ConstraintLayout that bind cast from the given view. A missing child stops binding with a
 * NullPointerException, so no field is ever left null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class Fragment5gHeatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView feedbackIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final LinearLayoutCompat eumLayout;

  /**
   * The map is a TextureMapView found under mv_head_map; bind treats it like any other child, so a
   * layout without that id fails binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayoutCompat appInfoLayout;

  @NonNull
  public final RecyclerView netTypeList;

  @NonNull
  public final AppCompatTextView netTypeText;

  @NonNull
  public final AppCompatTextView rsrpText;

  @NonNull
  public final AppCompatTextView systemText;

  @NonNull
  public final View separator;

  /**
   * Stores the views as given with no checks of its own, so callers that skip bind must pass views
   * that belong to one inflated tree.
   */
  public Fragment5gHeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView feedbackIcon, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatImageView refreshIcon, @NonNull LinearLayoutCompat eumLayout,
      @NonNull TextureMapView mapView, @NonNull LinearLayoutCompat appInfoLayout,
      @NonNull RecyclerView netTypeList, @NonNull AppCompatTextView netTypeText,
      @NonNull AppCompatTextView rsrpText, @NonNull AppCompatTextView systemText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.feedbackIcon = feedbackIcon;
    this.locationIcon = locationIcon;
    this.refreshIcon = refreshIcon;
    this.eumLayout = eumLayout;
    this.mapView = mapView;
    this.appInfoLayout = appInfoLayout;
    this.netTypeList = netTypeList;
    this.netTypeText = netTypeText;
    this.rsrpText = rsrpText;
    this.systemText = systemText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root for the object's whole life, since every field is final.
    return rootView;
  }

  @NonNull
  public static Fragment5gHeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given LayoutParams from a parent;
    // the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment5gHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams for the root,
    // and the inflater returns the layout root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(LayoutRes.fragment_5g_heat, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws at addView,
    // so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment5gHeatBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking; if iv_heat_location is absent, for example, the code after the block receives that
    // id and none of the later lookups run.
    missingId: {
      id = ViewIds.iv_heat_feedback;
      AppCompatImageView feedbackIcon = rootView.findViewById(id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_location;
      AppCompatImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_heat_refresh;
      AppCompatImageView refreshIcon = rootView.findViewById(id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_heat_eum_layout;
      LinearLayoutCompat eumLayout = rootView.findViewById(id);
      if (eumLayout == null) {
        break missingId;
      }

      id = ViewIds.mv_head_map;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.query_app_info;
      LinearLayoutCompat appInfoLayout = rootView.findViewById(id);
      if (appInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.rv_heat_net_type;
      RecyclerView netTypeList = rootView.findViewById(id);
      if (netTypeList == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_net_type;
      AppCompatTextView netTypeText = rootView.findViewById(id);
      if (netTypeText == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_rsrp;
      AppCompatTextView rsrpText = rootView.findViewById(id);
      if (rsrpText == null) {
        break missingId;
      }

      id = ViewIds.tv_heat_system;
      AppCompatTextView systemText = rootView.findViewById(id);
      if (systemText == null) {
        break missingId;
      }

      // ViewIds.view is a generic id also used by other layouts; findViewById returns the first
      // view with that id in this tree, starting with the root itself.
      id = ViewIds.view;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new Fragment5gHeatBinding((ConstraintLayout) rootView, feedbackIcon, locationIcon,
          refreshIcon, eumLayout, mapView, appInfoLayout, netTypeList, netTypeText, rsrpText,
          systemText, separator);
    }
    // getResourceName yields a package-qualified name such as package:id/iv_heat_refresh, which
    // keeps the message readable; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
