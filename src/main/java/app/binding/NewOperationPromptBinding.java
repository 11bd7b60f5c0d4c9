/*
 * Binds the dialog_new_operation_prompt layout, whose root is a LinearLayoutCompat, to a confirm
 * button, a close image and a content text view. inflate creates the tree and calls bind, which
 * looks up btn_new_prompt_confirm, iv_new_prompt_close and tv_new_prompt_content in turn. It
 * throws a NullPointerException naming the first of these that is not present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * 视图绑定 dialog_new_operation_prompt
 */
public final class NewOperationPromptBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  public final AppCompatButton btnNewPromptConfirm;

  public final AppCompatImageView ivNewPromptClose;

  public final AppCompatTextView tvNewPromptContent;

  public NewOperationPromptBinding(LinearLayoutCompat rootView, AppCompatButton btnNewPromptConfirm,
      AppCompatImageView ivNewPromptClose, AppCompatTextView tvNewPromptContent) {
    this.rootView = rootView;
    this.btnNewPromptConfirm = btnNewPromptConfirm;
    this.ivNewPromptClose = ivNewPromptClose;
    this.tvNewPromptContent = tvNewPromptContent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static NewOperationPromptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation accepts a null parent, but attachToParent true with a null parent fails at
   * parent.addView.
   */
  public static NewOperationPromptBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.dialog_new_operation_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewOperationPromptBinding bind(View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // findViewById searches the root and all its descendants, so each id only has to exist
    // somewhere in the tree, not as a direct child.
    missingId: {
      id = ViewIds.btn_new_prompt_confirm;
      AppCompatButton btnNewPromptConfirm = rootView.findViewById(id);
      if (btnNewPromptConfirm == null) {
        break missingId;
      }

      id = ViewIds.iv_new_prompt_close;
      AppCompatImageView ivNewPromptClose = rootView.findViewById(id);
      if (ivNewPromptClose == null) {
        break missingId;
      }

      id = ViewIds.tv_new_prompt_content;
      AppCompatTextView tvNewPromptContent = rootView.findViewById(id);
      if (tvNewPromptContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new NewOperationPromptBinding((LinearLayoutCompat) rootView, btnNewPromptConfirm,
          ivNewPromptClose, tvNewPromptContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
