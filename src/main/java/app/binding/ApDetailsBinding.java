/*
 * Holds typed references to the views of the dialog_ap_details layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind can also be called directly on an already inflated root. It finds each required child by
 * id, wraps the included child in its own FreeWifiItemBinding and builds the instance. The first
 * required id that cannot be found stops binding with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_ap_details
 */
public final class ApDetailsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView actvApBack;

  public final AppCompatTextView actvApName;

  /**
   * Nested binding for the included item layout, built from the child found under the include id.
   */
  public final FreeWifiItemBinding include;

  public ApDetailsBinding(ConstraintLayout rootView, AppCompatImageView actvApBack,
      AppCompatTextView actvApName, FreeWifiItemBinding include) {
    this.rootView = rootView;
    this.actvApBack = actvApBack;
    this.actvApName = actvApName;
    this.include = include;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the flag below. With attachToParent true the parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(LayoutRes.dialog_ap_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApDetailsBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actv_ap_back;
      AppCompatImageView actvApBack = rootView.findViewById(id);
      if (actvApBack == null) {
        break missingId;
      }

      id = ViewIds.actv_ap_name;
      AppCompatTextView actvApName = rootView.findViewById(id);
      if (actvApName == null) {
        break missingId;
      }

      id = ViewIds.include;
      // The included root is checked here before the nested bind runs, so an absent include is
      // reported under its own id.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      FreeWifiItemBinding binding_include = FreeWifiItemBinding.bind(include);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ApDetailsBinding((ConstraintLayout) rootView, actvApBack, actvApName,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
