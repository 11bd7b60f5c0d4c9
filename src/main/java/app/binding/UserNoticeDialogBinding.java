/*
 * Binds dialog_user_notice, whose LinearLayout root holds close, confirm and title text views, an
 * ImageButton, a FrameLayout for content and a plain divider view. The inflate overloads inflate
 * the layout, attach it by hand when asked, and pass the root to bind. bind finds the six children
 * in order and builds the object only if all exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class UserNoticeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * divider is found under the generic id view, the same constant the 5G heat binding uses for its
   * separator; findViewById returns the first view with that id in this tree.
   */
  @NonNull
  public final View divider;

  public UserNoticeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closeText, @NonNull AppCompatTextView confirmText,
      @NonNull AppCompatTextView titleText, @NonNull ImageButton backButton,
      @NonNull FrameLayout contentLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; the parent only supplies LayoutParams.
    View root = inflater.inflate(LayoutRes.dialog_user_notice, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNoticeDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.actv_notice_colse;
      AppCompatTextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = ViewIds.actv_notice_confirm;
      AppCompatTextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = ViewIds.actv_notice_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The view under btn_black_back must be an ImageButton or a subclass; another class fails
      // with ClassCastException here.
      id = ViewIds.btn_black_back;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.fl_notice_content;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.view;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to the framework LinearLayout, which LinearLayoutCompat does not extend,
      // so the layout root must be a LinearLayout or a subclass.
      return new UserNoticeDialogBinding((LinearLayout) rootView, closeText, confirmText, titleText,
          backButton, contentLayout, divider);
    }
    // With id still at the failed lookup, for example fl_notice_content, the message carries the
    // package-qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
