/*
 * Binds dialog_share_app, whose LinearLayoutCompat root holds a CircleImageView avatar, image
 * views under aciv_share_back and aciv_share_qr, name, save and text labels, and a
 * ConstraintLayout poster. The inflate overloads inflate the layout, optionally attach it by hand,
 * and pass the root to bind. bind looks up seven children and stops at the first missing one with
 * a NullPointerException naming it; otherwise it builds the object. The root is stored twice, as
 * rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareAppDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView qr;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final ConstraintLayout poster;

  /**
   * container is not looked up; bind assigns the root itself to it, so container and rootView
   * refer to the same view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  public ShareAppDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView qr,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView save,
      @NonNull AppCompatTextView text, @NonNull ConstraintLayout poster,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.qr = qr;
    this.name = name;
    this.save = save;
    this.text = text;
    this.poster = poster;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; the layout root itself goes to bind.
    View root = inflater.inflate(LayoutRes.dialog_share_app, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAppDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.aciv_share_avatar;
      // The avatar is typed as CircleImageView, so the view under aciv_share_avatar must be that
      // class; a different class throws ClassCastException at this assignment rather than the
      // missing-view error.
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.aciv_share_back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.aciv_share_qr;
      AppCompatImageView qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      id = ViewIds.actv_share_name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.actv_share_save;
      AppCompatTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds.actv_share_text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The poster is a ConstraintLayout found under cl_share_poster, a descendant of the
      // LinearLayoutCompat root.
      id = ViewIds.cl_share_poster;
      ConstraintLayout poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a missing child is reported before
      // a wrong root type would be.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new ShareAppDialogBinding((LinearLayoutCompat) rootView, avatar, back, qr, name, save,
          text, poster, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
