/*
 * Binds the fragment_my_center layout: a FrameLayout root with a refresh button, a FrameLayout web
 * container and an empty-state layout. The inflate overloads feed the inflated root to bind, which
 * looks the three children up in a fixed order and constructs the object only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class FragmentMyCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton refreshButton;

  /**
   * webContainer is a FrameLayout under fl_my_web, a separate view from the root FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  public FragmentMyCenterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton refreshButton, @NonNull FrameLayout webContainer,
      @NonNull LinearLayoutCompat emptyLayout) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.webContainer = webContainer;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any, only
    // provides its LayoutParams.
    View root = inflater.inflate(LayoutRes.fragment_my_center, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCenterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.btn_center_refresh;
      AppCompatButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = ViewIds.fl_my_web;
      FrameLayout webContainer = rootView.findViewById(id);
      if (webContainer == null) {
        break missingId;
      }

      // The constant must match the id declared in the layout exactly; if no view carries it,
      // binding ends here with that name in the message.
      id = ViewIds.ll_center_404_layot;
      LinearLayoutCompat emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new FragmentMyCenterBinding((FrameLayout) rootView, refreshButton, webContainer,
          emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
