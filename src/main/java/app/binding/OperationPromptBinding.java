/*
 * Exposes the title, content, confirm and cancel text views of the dialog_operation_prompt layout
 * under a ConstraintLayout root. Both inflate overloads end in bind, which may also be given an
 * already inflated root. bind looks up the four children in the order cancel, confirm, content,
 * title. It throws a NullPointerException naming the first id not found, so nothing is returned
 * half bound.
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
 * 视图绑定 dialog_operation_prompt
 */
public final class OperationPromptBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView actvOperationCancel;

  public final AppCompatTextView actvOperationConfirm;

  public final AppCompatTextView actvOperationContent;

  public final AppCompatTextView actvOperationTitle;

  /**
   * Assigns the views without checks; since all four share one type, a caller passing them in
   * another order would compile but mix up the fields.
   */
  public OperationPromptBinding(ConstraintLayout rootView, AppCompatTextView actvOperationCancel,
      AppCompatTextView actvOperationConfirm, AppCompatTextView actvOperationContent,
      AppCompatTextView actvOperationTitle) {
    this.rootView = rootView;
    this.actvOperationCancel = actvOperationCancel;
    this.actvOperationConfirm = actvOperationConfirm;
    this.actvOperationContent = actvOperationContent;
    this.actvOperationTitle = actvOperationTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  public static OperationPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OperationPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater choose layout params; a non-null parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(LayoutRes.dialog_operation_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OperationPromptBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of the labeled block with id naming the absent view, while a
    // complete pass returns from inside the block.
    missingId: {
      id = ViewIds.actv_operation_cancel;
      AppCompatTextView actvOperationCancel = rootView.findViewById(id);
      if (actvOperationCancel == null) {
        break missingId;
      }

      id = ViewIds.actv_operation_confirm;
      AppCompatTextView actvOperationConfirm = rootView.findViewById(id);
      if (actvOperationConfirm == null) {
        break missingId;
      }

      id = ViewIds.actv_operation_content;
      AppCompatTextView actvOperationContent = rootView.findViewById(id);
      if (actvOperationContent == null) {
        break missingId;
      }

      id = ViewIds.actv_operation_title;
      AppCompatTextView actvOperationTitle = rootView.findViewById(id);
      if (actvOperationTitle == null) {
        break missingId;
      }

      return new OperationPromptBinding((ConstraintLayout) rootView, actvOperationCancel,
          actvOperationConfirm, actvOperationContent, actvOperationTitle);
    }
    // Converts the remembered numeric id into its resource name so the message shows the entry,
    // not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
