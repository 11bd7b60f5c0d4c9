/*
 * Holds typed references to the three text views of the dialog_bootom_choose_type layout and to
 * its root. inflate builds the tree and hands it to bind, which checks the ids actv_pz, actv_qx
 * and actv_xcxz in that order. It throws a NullPointerException naming the first one not found.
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
 * 视图绑定 dialog_bootom_choose_type
 */
public final class ChooseTypeBinding implements ViewBinding {

  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both.
   */
  public final LinearLayout layout;

  public final AppCompatTextView pzText;

  public final AppCompatTextView qxText;

  public final AppCompatTextView xcxzText;

  public ChooseTypeBinding(LinearLayout rootView, AppCompatTextView pzText,
      AppCompatTextView qxText, AppCompatTextView xcxzText, LinearLayout layout) {
    this.rootView = rootView;
    this.pzText = pzText;
    this.qxText = qxText;
    this.xcxzText = xcxzText;
    this.layout = layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChooseTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.dialog_bootom_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseTypeBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actv_pz;
      AppCompatTextView pzText = rootView.findViewById(id);
      if (pzText == null) {
        break missingId;
      }

      id = ViewIds.actv_qx;
      AppCompatTextView qxText = rootView.findViewById(id);
      if (qxText == null) {
        break missingId;
      }

      id = ViewIds.actv_xcxz;
      AppCompatTextView xcxzText = rootView.findViewById(id);
      if (xcxzText == null) {
        break missingId;
      }

      // No lookup is done for layout because the root itself is used, so it can never be missing.
      // The cast still needs the root to be a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new ChooseTypeBinding((LinearLayout) rootView, pzText, qxText, xcxzText, layout);
    }
    // getResourceName turns the numeric id left in id into a package:type/entry name. For example,
    // a failed actv_qx lookup reports that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
