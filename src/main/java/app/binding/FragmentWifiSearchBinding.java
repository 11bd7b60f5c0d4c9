/*
 * Binds fragment_wifi_search, whose ConstraintLayout root holds a back icon, a RecyclerView and a
 * ViewPager. Both inflate overloads end in bind, which finds the three children in order and
 * throws a NullPointerException naming the first missing id. Otherwise it casts the root and
 * builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class FragmentWifiSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView appList;

  /**
   * The ViewPager is found under veiwPager; bind fails with that name if the layout lacks it.
   */
  @NonNull
  public final ViewPager pager;

  public FragmentWifiSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull RecyclerView appList,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.appList = appList;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching follows by hand and needs
    // a non-null parent.
    View root = inflater.inflate(LayoutRes.fragment_wifi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiSearchBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.aciv_search_back;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // If backIcon is found but rv_search_apList is not, the break leaves id set to
      // rv_search_apList, so the message names the list, not the icon.
      id = ViewIds.rv_search_apList;
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = ViewIds.veiwPager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new FragmentWifiSearchBinding((ConstraintLayout) rootView, backIcon, appList, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
