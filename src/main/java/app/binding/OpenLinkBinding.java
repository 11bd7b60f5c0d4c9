/*
 * Holds the two text views of the dialog_open_link layout and its LinearLayout root. inflate
 * builds the tree and calls bind, which requires actv_open_link and actv_qx to be present. The
 * first missing one is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_open_link
 */
public final class OpenLinkBinding implements ViewBinding {

  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once for each field.
   */
  public final LinearLayout layout;

  public final AppCompatTextView actvOpenLink;

  public final AppCompatTextView qxText;

  public OpenLinkBinding(LinearLayout rootView, AppCompatTextView actvOpenLink,
      AppCompatTextView qxText, LinearLayout layout) {
    this.rootView = rootView;
    this.actvOpenLink = actvOpenLink;
    this.qxText = qxText;
    this.layout = layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OpenLinkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides whether the root is added to
    // it.
    View root = inflater.inflate(LayoutRes.dialog_open_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenLinkBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actv_open_link;
      AppCompatTextView actvOpenLink = rootView.findViewById(id);
      if (actvOpenLink == null) {
        break missingId;
      }

      // ChooseTypeBinding uses the same id constant, but lookups are scoped to the given root, so
      // each binding gets the view from its own tree.
      id = ViewIds.actv_qx;
      AppCompatTextView qxText = rootView.findViewById(id);
      if (qxText == null) {
        break missingId;
      }

      // The root serves as layout, and the cast requires it to be a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new OpenLinkBinding((LinearLayout) rootView, actvOpenLink, qxText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
