/*
 * Holds typed references to the thirteen required children of the activity_wifi_home layout under
 * a ConstraintLayout root. Among them are a map view, a fragment container, a coordinator layout
 * and four shadow layouts. inflate creates the tree, and bind looks up every child by id in a
 * fixed order, returning the binding only when all are found. The first missing id stops the
 * lookup and is reported by resource name in a NullPointerException. A view found under the right
 * id but of another class fails at assignment with ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.evledex.richwifilib.widget.ShadowLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 activity_wifi_home
 */
public final class WifiHomeBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView acetHomeSearch;

  /**
   * Declared as a ConstraintLayout, so the view with id aciv_home_location must be one in the
   * layout.
   */
  public final ConstraintLayout acivHomeLocation;

  public final AppCompatTextView actvHomeNoData;

  public final CoordinatorLayout clHomeLayout;

  public final FrameLayout flHomeFragment;

  public final AppCompatImageView ivHomeTopLocation;

  public final LinearLayoutCompat llHomeMainFunction;

  /**
   * Located here like the other children; bind makes no calls on it.
   */
  public final MapView mvMap;

  public final ShadowLayout pbHomeLoading;

  public final ShadowLayout slHomeFunction;

  public final ShadowLayout slHomeSearch;

  public final ShadowLayout slHomeShare;

  public final AppCompatTextView tvHomeWifiStatus;

  /**
   * Takes the root and thirteen children in declaration order, and bind passes them in that order.
   * Several children share a type, four ShadowLayouts and three AppCompatTextViews, so a reordered
   * argument compiles but binds the wrong view.
   */
  public WifiHomeBinding(ConstraintLayout rootView, AppCompatTextView acetHomeSearch,
      ConstraintLayout acivHomeLocation, AppCompatTextView actvHomeNoData,
      CoordinatorLayout clHomeLayout, FrameLayout flHomeFragment,
      AppCompatImageView ivHomeTopLocation, LinearLayoutCompat llHomeMainFunction, MapView mvMap,
      ShadowLayout pbHomeLoading, ShadowLayout slHomeFunction, ShadowLayout slHomeSearch,
      ShadowLayout slHomeShare, AppCompatTextView tvHomeWifiStatus) {
    this.rootView = rootView;
    this.acetHomeSearch = acetHomeSearch;
    this.acivHomeLocation = acivHomeLocation;
    this.actvHomeNoData = actvHomeNoData;
    this.clHomeLayout = clHomeLayout;
    this.flHomeFragment = flHomeFragment;
    this.ivHomeTopLocation = ivHomeTopLocation;
    this.llHomeMainFunction = llHomeMainFunction;
    this.mvMap = mvMap;
    this.pbHomeLoading = pbHomeLoading;
    this.slHomeFunction = slHomeFunction;
    this.slHomeSearch = slHomeSearch;
    this.slHomeShare = slHomeShare;
    this.tvHomeWifiStatus = tvHomeWifiStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params; with attachToParent true it must be non-null for
   * addView.
   */
  public static WifiHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_wifi_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiHomeBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id searched,
    // so the throw below names exactly that view. A complete pass returns from inside the block.
    missingId: {
      id = ViewIds.acet_home_search;
      AppCompatTextView acetHomeSearch = rootView.findViewById(id);
      if (acetHomeSearch == null) {
        break missingId;
      }

      id = ViewIds.aciv_home_location;
      ConstraintLayout acivHomeLocation = rootView.findViewById(id);
      if (acivHomeLocation == null) {
        break missingId;
      }

      id = ViewIds.actv_home_noData;
      AppCompatTextView actvHomeNoData = rootView.findViewById(id);
      if (actvHomeNoData == null) {
        break missingId;
      }

      id = ViewIds.cl_home_layout;
      CoordinatorLayout clHomeLayout = rootView.findViewById(id);
      if (clHomeLayout == null) {
        break missingId;
      }

      id = ViewIds.fl_home_fragment;
      FrameLayout flHomeFragment = rootView.findViewById(id);
      if (flHomeFragment == null) {
        break missingId;
      }

      id = ViewIds.iv_home_top_location;
      AppCompatImageView ivHomeTopLocation = rootView.findViewById(id);
      if (ivHomeTopLocation == null) {
        break missingId;
      }

      id = ViewIds.ll_home_mainFunction;
      LinearLayoutCompat llHomeMainFunction = rootView.findViewById(id);
      if (llHomeMainFunction == null) {
        break missingId;
      }

      id = ViewIds.mv_map;
      // findViewById is generic, so the assignment inserts a cast; a non-map view under this id
      // would throw ClassCastException here rather than the missing-view error.
      MapView mvMap = rootView.findViewById(id);
      if (mvMap == null) {
        break missingId;
      }

      id = ViewIds.pb_home_loading;
      ShadowLayout pbHomeLoading = rootView.findViewById(id);
      if (pbHomeLoading == null) {
        break missingId;
      }

      id = ViewIds.sl_home_function;
      ShadowLayout slHomeFunction = rootView.findViewById(id);
      if (slHomeFunction == null) {
        break missingId;
      }

      id = ViewIds.sl_home_search;
      ShadowLayout slHomeSearch = rootView.findViewById(id);
      if (slHomeSearch == null) {
        break missingId;
      }

      id = ViewIds.sl_home_share;
      ShadowLayout slHomeShare = rootView.findViewById(id);
      if (slHomeShare == null) {
        break missingId;
      }

      id = ViewIds.tv_home_wifi_status;
      AppCompatTextView tvHomeWifiStatus = rootView.findViewById(id);
      if (tvHomeWifiStatus == null) {
        break missingId;
      }

      // The final cast requires the root itself to be a ConstraintLayout, checked only after all
      // thirteen children were found.
      return new WifiHomeBinding((ConstraintLayout) rootView, acetHomeSearch, acivHomeLocation,
          actvHomeNoData, clHomeLayout, flHomeFragment, ivHomeTopLocation, llHomeMainFunction,
          mvMap, pbHomeLoading, slHomeFunction, slHomeSearch, slHomeShare, tvHomeWifiStatus);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
