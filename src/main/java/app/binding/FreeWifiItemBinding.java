/*
 * Holds the views of the item_free_wifi layout, looked up once by bind so that callers use typed
 * fields instead of repeated findViewById calls. bind takes the layout's root and finds each
 * required view by its id in a fixed order. If all the views are there, it passes them to the
 * constructor. The first id it cannot find stops the lookup and becomes the message of a
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evledex.richwifilib.widget.ShadowLayout;

import app.resources.ViewIds;

/**
 * 视图绑定 item_free_wifi, as dialog_ap_details includes it.
 */
public final class FreeWifiItemBinding implements ViewBinding {

  /**
   * The root passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  public final LinearLayoutCompat rootView;
  public final AppCompatTextView actvFreeAreaName;
  public final AppCompatTextView actvFreeDisconnect;
  public final AppCompatTextView actvFreeDistance;
  public final AppCompatTextView actvFreeRange;
  public final AppCompatTextView actvFreeSerialNumber;
  public final AppCompatTextView actvFreeWifiName;
  public final ConstraintLayout clFreeParentLayout;
  public final ConstraintLayout clWifiConnectedLayout;
  public final View placeholderVeiw;
  public final RecyclerView rvFreeDetailedWifi;
  public final ShadowLayout slFreeLayout;
  public final ShadowLayout slHomeNavigLayout;
  public final ShadowLayout slHomeWifiLayout;

  /**
   * bind checks that none of these views is null before calling this; the constructor itself
   * checks nothing.
   */
  public FreeWifiItemBinding(LinearLayoutCompat rootView,
      AppCompatTextView actvFreeAreaName,
      AppCompatTextView actvFreeDisconnect,
      AppCompatTextView actvFreeDistance,
      AppCompatTextView actvFreeRange,
      AppCompatTextView actvFreeSerialNumber,
      AppCompatTextView actvFreeWifiName,
      ConstraintLayout clFreeParentLayout,
      ConstraintLayout clWifiConnectedLayout,
      View placeholderVeiw,
      RecyclerView rvFreeDetailedWifi,
      ShadowLayout slFreeLayout,
      ShadowLayout slHomeNavigLayout,
      ShadowLayout slHomeWifiLayout) {
    this.rootView = rootView;
    this.actvFreeAreaName = actvFreeAreaName;
    this.actvFreeDisconnect = actvFreeDisconnect;
    this.actvFreeDistance = actvFreeDistance;
    this.actvFreeRange = actvFreeRange;
    this.actvFreeSerialNumber = actvFreeSerialNumber;
    this.actvFreeWifiName = actvFreeWifiName;
    this.clFreeParentLayout = clFreeParentLayout;
    this.clWifiConnectedLayout = clWifiConnectedLayout;
    this.placeholderVeiw = placeholderVeiw;
    this.rvFreeDetailedWifi = rvFreeDetailedWifi;
    this.slFreeLayout = slFreeLayout;
    this.slHomeNavigLayout = slHomeNavigLayout;
    this.slHomeWifiLayout = slHomeWifiLayout;
  }

  /**
   * Returns the narrower LinearLayoutCompat type, which ViewBinding's View return type allows.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayoutCompat whose tree holds all thirteen views below; otherwise the
   * lookup throws, or the final cast fails.
   */
  public static FreeWifiItemBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if actv_free_distance is absent, the two text views before it are found, the
    // lookup stops there, and the later views are never searched.
    missingId: {
      id = ViewIds.actv_free_areaName;
      AppCompatTextView actvFreeAreaName = rootView.findViewById(id);
      if (actvFreeAreaName == null) {
        break missingId;
      }

      id = ViewIds.actv_free_disconnect;
      AppCompatTextView actvFreeDisconnect = rootView.findViewById(id);
      if (actvFreeDisconnect == null) {
        break missingId;
      }

      id = ViewIds.actv_free_distance;
      AppCompatTextView actvFreeDistance = rootView.findViewById(id);
      if (actvFreeDistance == null) {
        break missingId;
      }

      id = ViewIds.actv_free_range;
      AppCompatTextView actvFreeRange = rootView.findViewById(id);
      if (actvFreeRange == null) {
        break missingId;
      }

      id = ViewIds.actv_free_serialNumber;
      AppCompatTextView actvFreeSerialNumber = rootView.findViewById(id);
      if (actvFreeSerialNumber == null) {
        break missingId;
      }

      id = ViewIds.actv_free_wifi_name;
      AppCompatTextView actvFreeWifiName = rootView.findViewById(id);
      if (actvFreeWifiName == null) {
        break missingId;
      }

      id = ViewIds.cl_free_parentLayout;
      ConstraintLayout clFreeParentLayout = rootView.findViewById(id);
      if (clFreeParentLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_wifi_connected_layout;
      ConstraintLayout clWifiConnectedLayout = rootView.findViewById(id);
      if (clWifiConnectedLayout == null) {
        break missingId;
      }

      id = ViewIds.placeholder_veiw;
      View placeholderVeiw = rootView.findViewById(id);
      if (placeholderVeiw == null) {
        break missingId;
      }

      id = ViewIds.rv_free_detailedWifi;
      RecyclerView rvFreeDetailedWifi = rootView.findViewById(id);
      if (rvFreeDetailedWifi == null) {
        break missingId;
      }

      id = ViewIds.sl_free_layout;
      ShadowLayout slFreeLayout = rootView.findViewById(id);
      if (slFreeLayout == null) {
        break missingId;
      }

      id = ViewIds.sl_home_navigLayout;
      ShadowLayout slHomeNavigLayout = rootView.findViewById(id);
      if (slHomeNavigLayout == null) {
        break missingId;
      }

      id = ViewIds.sl_home_wifiLayout;
      ShadowLayout slHomeWifiLayout = rootView.findViewById(id);
      if (slHomeWifiLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. findViewById searches the whole tree under
      // rootView, not only its direct children.
      return new FreeWifiItemBinding((LinearLayoutCompat) rootView, actvFreeAreaName,
          actvFreeDisconnect, actvFreeDistance, actvFreeRange, actvFreeSerialNumber, actvFreeWifiName,
          clFreeParentLayout, clWifiConnectedLayout, placeholderVeiw, rvFreeDetailedWifi, slFreeLayout,
          slHomeNavigLayout, slHomeWifiLayout);
    }
    // getResourceName turns the id into its package:type/entry name, so the message names the
    // missing view. This local String is separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
