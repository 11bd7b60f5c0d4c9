/*
 * Holds the completion text view, the RecyclerView list and a plain View from the
 * dialog_route_details layout under its ConstraintLayout root. inflate creates the tree, and bind
 * checks actv_details_complete, rv_details_list and view in order. It returns a binding only when
 * all three are found and otherwise throws a NullPointerException with the missing resource's
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_route_details
 */
public final class RouteDetailsBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView detailsCompleteText;

  /**
   * Found by rv_details_list; bind sets no adapter or layout manager on it.
   */
  public final RecyclerView detailsList;

  public final View view;

  public RouteDetailsBinding(ConstraintLayout rootView, AppCompatTextView detailsCompleteText,
      RecyclerView detailsList, View view) {
    this.rootView = rootView;
    this.detailsCompleteText = detailsCompleteText;
    this.detailsList = detailsList;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RouteDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RouteDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params, while attaching is left to the flag and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutRes.dialog_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RouteDetailsBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actv_details_complete;
      AppCompatTextView detailsCompleteText = rootView.findViewById(id);
      if (detailsCompleteText == null) {
        break missingId;
      }

      id = ViewIds.rv_details_list;
      RecyclerView detailsList = rootView.findViewById(id);
      if (detailsList == null) {
        break missingId;
      }

      // This id is the same constant PermissionPromptBinding uses, but it is resolved only within
      // this root.
      id = ViewIds.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new RouteDetailsBinding((ConstraintLayout) rootView, detailsCompleteText, detailsList,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
