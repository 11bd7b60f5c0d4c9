/*
 * Binds the dialog_permission_prompt layout, made of four text views and one plain View under a
 * ConstraintLayout root. bind looks up actv_prompt_cancel, actv_prompt_confirm,
 * actv_prompt_content, actv_prompt_title and view, in that order. It stores them in cancelText,
 * confirmText, contentText, titleText and divider. The field names differ from the ids, so the
 * constructor's argument order maps each view to its field. A missing id ends binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_permission_prompt
 */
public final class PermissionPromptBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView cancelText;

  public final AppCompatTextView confirmText;

  public final AppCompatTextView contentText;

  public final AppCompatTextView titleText;

  /**
   * Filled from the child with id view, whose type is only checked as View.
   */
  public final View divider;

  public PermissionPromptBinding(ConstraintLayout rootView, AppCompatTextView cancelText,
      AppCompatTextView confirmText, AppCompatTextView contentText,
      AppCompatTextView titleText, View divider) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PermissionPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes layout params only; adding to it depends on attachToParent and then needs
    // a non-null parent.
    View root = inflater.inflate(LayoutRes.dialog_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionPromptBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.actv_prompt_cancel;
      AppCompatTextView actvPromptCancel = rootView.findViewById(id);
      if (actvPromptCancel == null) {
        break missingId;
      }

      id = ViewIds.actv_prompt_confirm;
      AppCompatTextView actvPromptConfirm = rootView.findViewById(id);
      if (actvPromptConfirm == null) {
        break missingId;
      }

      id = ViewIds.actv_prompt_content;
      AppCompatTextView actvPromptContent = rootView.findViewById(id);
      if (actvPromptContent == null) {
        break missingId;
      }

      id = ViewIds.actv_prompt_title;
      AppCompatTextView actvPromptTitle = rootView.findViewById(id);
      if (actvPromptTitle == null) {
        break missingId;
      }

      // RouteDetailsBinding uses the same generic id, and this lookup searches only under this
      // root.
      id = ViewIds.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor order: cancel, confirm, content, title, then the view
      // stored as divider. Swapping two text views would compile and bind the wrong ones.
      return new PermissionPromptBinding((ConstraintLayout) rootView, actvPromptCancel,
          actvPromptConfirm, actvPromptContent, actvPromptTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
