/*
 * Binds dialog_update, whose ConstraintLayout root holds two sub-layouts, a LinearLayoutCompat
 * under ll_update_force_layout and a ConstraintLayout under ll_update_ordinary, plus a button,
 * icons and text views. The inflate overloads inflate the layout, attach it by hand when asked,
 * and pass the root to bind. bind finds ten children in a fixed order and constructs the object
 * only when every one exists. A missing child ends binding with a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView forceUpgradeText;

  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final LinearLayoutCompat forceLayout;

  /**
   * The view under ll_update_ordinary must be a ConstraintLayout; another class throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout ordinaryLayout;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView signOutText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Several parameters share the AppCompatTextView type, so a swapped argument here or in bind
   * still compiles and silently stores the wrong view in a field.
   */
  public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView forceUpgradeText, @NonNull AppCompatButton upgradeButton,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView topIcon,
      @NonNull LinearLayoutCompat forceLayout, @NonNull ConstraintLayout ordinaryLayout,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView signOutText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.forceUpgradeText = forceUpgradeText;
    this.upgradeButton = upgradeButton;
    this.closeIcon = closeIcon;
    this.topIcon = topIcon;
    this.forceLayout = forceLayout;
    this.ordinaryLayout = ordinaryLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.signOutText = signOutText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with LayoutParams taken from
    // the parent when one is given.
    View root = inflater.inflate(LayoutRes.dialog_update, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.actv_update_forcibly_upgrade;
      AppCompatTextView forceUpgradeText = rootView.findViewById(id);
      if (forceUpgradeText == null) {
        break missingId;
      }

      id = ViewIds.btn_update_upgrade;
      AppCompatButton upgradeButton = rootView.findViewById(id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = ViewIds.iv_update_close;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_update_top_icon;
      AppCompatImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      // Lookups run in this order, so when ll_update_force_layout and a later id are both absent,
      // only ll_update_force_layout is reported.
      id = ViewIds.ll_update_force_layout;
      LinearLayoutCompat forceLayout = rootView.findViewById(id);
      if (forceLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_update_ordinary;
      ConstraintLayout ordinaryLayout = rootView.findViewById(id);
      if (ordinaryLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_update_cancel;
      AppCompatTextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = ViewIds.tv_update_content;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = ViewIds.tv_update_sign_out;
      AppCompatTextView signOutText = rootView.findViewById(id);
      if (signOutText == null) {
        break missingId;
      }

      id = ViewIds.tv_update_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last; a root of another class throws
      // ClassCastException, not the missing-view error.
      return new UpdateDialogBinding((ConstraintLayout) rootView, forceUpgradeText, upgradeButton,
          closeIcon, topIcon, forceLayout, ordinaryLayout, cancelText, contentText, signOutText,
          titleText);
    }
    // id still holds the lookup that failed, for example tv_update_sign_out when only that view is
    // absent, and getResourceName turns it into the package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
