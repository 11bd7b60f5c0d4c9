/*
 * Binds the fragment_free_wifi layout, whose LinearLayoutCompat root holds the RecyclerView
 * rv_free_wifi. Both inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind, which looks up the list and builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class FragmentFreeWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView wifiList;

  public FragmentFreeWifiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView wifiList) {
    this.rootView = rootView;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done on the next lines, so the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(LayoutRes.fragment_free_wifi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeWifiBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.rv_free_wifi;
      RecyclerView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only once the list is found, so a wrong root type
      // surfaces as ClassCastException, not the missing-view error.
      return new FragmentFreeWifiBinding((LinearLayoutCompat) rootView, wifiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
