/*
 * Binds fragment_wifi_navigate, whose NestedScrollView root holds back, no-data and title text
 * views and two RecyclerViews for addresses and manners. The inflate overloads inflate the layout
 * with attachToRoot false, add the root to the parent by hand when asked, and pass it to bind.
 * bind looks up the five children in order, stops at the first missing one, and constructs the
 * object only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class FragmentWifiNavigateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView backText;

  @NonNull
  public final AppCompatTextView noDataText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * addressList and mannerList are separate RecyclerViews under rv_navigate_address and
   * rv_navigate_manner, both found as descendants of the scrolling root.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView mannerList;

  public FragmentWifiNavigateBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView backText, @NonNull AppCompatTextView noDataText,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView addressList,
      @NonNull RecyclerView mannerList) {
    this.rootView = rootView;
    this.backText = backText;
    this.noDataText = noDataText;
    this.titleText = titleText;
    this.addressList = addressList;
    this.mannerList = mannerList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its LayoutParams while the
    // inflater still returns the layout root for bind.
    View root = inflater.inflate(LayoutRes.fragment_wifi_navigate, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiNavigateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.actv_navigate_back;
      AppCompatTextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      // A missing actv_navigate_noData stops binding here, so titleText and both lists are never
      // sought, and the message names actv_navigate_noData.
      id = ViewIds.actv_navigate_noData;
      AppCompatTextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = ViewIds.actv_navigate_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.rv_navigate_address;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = ViewIds.rv_navigate_manner;
      RecyclerView mannerList = rootView.findViewById(id);
      if (mannerList == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after every child is found.
      return new FragmentWifiNavigateBinding((NestedScrollView) rootView, backText, noDataText,
          titleText, addressList, mannerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
