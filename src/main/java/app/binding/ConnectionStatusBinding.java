/*
 * Gives typed access to the six required children of the dialog_connection_status layout, plus its
 * ConstraintLayout root. The children are two image views, three text views and a
 * LinearLayoutCompat. The inflate overloads create the views and delegate to bind, which resolves
 * each child by id under the given root. Lookups run in a fixed order and stop at the first absent
 * id, which is reported by resource name in a NullPointerException. A layout missing several views
 * therefore reports only the earliest. Fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_connection_status
 */
public final class ConnectionStatusBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView acivConnectionClose;

  public final AppCompatImageView acivConnectionLoading;

  public final AppCompatTextView actvConnectionEvent;

  public final AppCompatTextView actvConnectionSubtitle;

  public final AppCompatTextView actvConnectionTitle;

  public final LinearLayoutCompat llConnectionLayout;

  /**
   * Stores the given views as they are, with no null or type checks. Callers building it directly
   * must pass views from a matching tree.
   */
  public ConnectionStatusBinding(ConstraintLayout rootView, AppCompatImageView acivConnectionClose,
      AppCompatImageView acivConnectionLoading, AppCompatTextView actvConnectionEvent,
      AppCompatTextView actvConnectionSubtitle, AppCompatTextView actvConnectionTitle,
      LinearLayoutCompat llConnectionLayout) {
    this.rootView = rootView;
    this.acivConnectionClose = acivConnectionClose;
    this.acivConnectionLoading = acivConnectionLoading;
    this.actvConnectionEvent = actvConnectionEvent;
    this.actvConnectionSubtitle = actvConnectionSubtitle;
    this.actvConnectionTitle = actvConnectionTitle;
    this.llConnectionLayout = llConnectionLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and is not
   * attached anywhere.
   */
  public static ConnectionStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConnectionStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params for it, while false keeps
    // attaching under the control of the flag.
    View root = inflater.inflate(LayoutRes.dialog_connection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConnectionStatusBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block knows which view was missing. A full pass returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = ViewIds.aciv_connection_close;
      AppCompatImageView acivConnectionClose = rootView.findViewById(id);
      if (acivConnectionClose == null) {
        break missingId;
      }

      id = ViewIds.aciv_connection_loading;
      AppCompatImageView acivConnectionLoading = rootView.findViewById(id);
      if (acivConnectionLoading == null) {
        break missingId;
      }

      id = ViewIds.actv_connection_event;
      AppCompatTextView actvConnectionEvent = rootView.findViewById(id);
      if (actvConnectionEvent == null) {
        break missingId;
      }

      id = ViewIds.actv_connection_subtitle;
      AppCompatTextView actvConnectionSubtitle = rootView.findViewById(id);
      if (actvConnectionSubtitle == null) {
        break missingId;
      }

      id = ViewIds.actv_connection_title;
      AppCompatTextView actvConnectionTitle = rootView.findViewById(id);
      if (actvConnectionTitle == null) {
        break missingId;
      }

      id = ViewIds.ll_connection_layout;
      LinearLayoutCompat llConnectionLayout = rootView.findViewById(id);
      if (llConnectionLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after every child was found.
      return new ConnectionStatusBinding((ConstraintLayout) rootView, acivConnectionClose,
          acivConnectionLoading, actvConnectionEvent, actvConnectionSubtitle, actvConnectionTitle,
          llConnectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
