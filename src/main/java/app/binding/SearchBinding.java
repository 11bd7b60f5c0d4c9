/*
 * Gives typed access to the search layout: the search input, cancel and history texts, a no-data
 * message, two LinearLayoutCompat sections, a MagicIndicator, a FlowLayout and a ViewPager.
 * inflate builds the tree detached and passes it to bind, which looks up the nine children one by
 * one. The binding is created only if every one is found; the first absent view ends the search
 * with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evledex.richwifilib.widget.FlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class SearchBinding implements ViewBinding {
    /**
     * The root has the same type as searchLayout and recordLayout, but it is the view passed to
     * bind, not one found by ID.
     */
    public final LinearLayoutCompat root;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView historyText;
    public final AppCompatTextView noDataText;
    public final LinearLayoutCompat searchLayout;
    public final LinearLayoutCompat recordLayout;
    public final MagicIndicator tabIndicator;
    /**
     * Held as FlowLayout; a view of another class under rfl_search_list makes bind throw
     * ClassCastException.
     */
    public final FlowLayout searchList;
    public final ViewPager searchPager;

    public SearchBinding(LinearLayoutCompat root, AppCompatEditText searchInput, AppCompatTextView cancelText, AppCompatTextView historyText, AppCompatTextView noDataText, LinearLayoutCompat searchLayout, LinearLayoutCompat recordLayout, MagicIndicator tabIndicator, FlowLayout searchList, ViewPager searchPager) {
        this.root = root;
        this.searchInput = searchInput;
        this.cancelText = cancelText;
        this.historyText = historyText;
        this.noDataText = noDataText;
        this.searchLayout = searchLayout;
        this.recordLayout = recordLayout;
        this.tabIndicator = tabIndicator;
        this.searchList = searchList;
        this.searchPager = searchPager;
    }

    @NonNull public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params for the root. The root is added to parent only when
     * attachToParent is true, so a true flag needs a non-null parent.
     */
    @NonNull public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_search, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static SearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID to id. If the input, cancel and history texts exist but
        // actv_search_no_data does not, the nested ifs end there and id names that view for the
        // message.
        missingId:
        {
            id=ViewIds.acet_search_search;
            AppCompatEditText searchInput = rootView.findViewById(id);
            if (searchInput != null) {
                id=ViewIds.actv_search_cancel;
                AppCompatTextView cancelText = rootView.findViewById(id);
                if (cancelText != null) {
                    id=ViewIds.actv_search_history;
                    AppCompatTextView historyText = rootView.findViewById(id);
                    if (historyText != null) {
                        id=ViewIds.actv_search_no_data;
                        AppCompatTextView noDataText = rootView.findViewById(id);
                        if (noDataText != null) {
                            id=ViewIds.ll_search_layout;
                            LinearLayoutCompat searchLayout = rootView.findViewById(id);
                            if (searchLayout != null) {
                                id=ViewIds.ll_search_record;
                                LinearLayoutCompat recordLayout = rootView.findViewById(id);
                                if (recordLayout != null) {
                                    id=ViewIds.mi_search_tab;
                                    MagicIndicator tabIndicator = rootView.findViewById(id);
                                    if (tabIndicator != null) {
                                        id=ViewIds.rfl_search_list;
                                        FlowLayout searchList = rootView.findViewById(id);
                                        if (searchList != null) {
                                            id=ViewIds.vp_search_pager;
                                            ViewPager searchPager = rootView.findViewById(id);
                                            if (searchPager != null) {
                                                // All nine lookups succeeded; the root cast requires
                                                // a LinearLayoutCompat at the top of the layout.
                                                return new SearchBinding((LinearLayoutCompat) rootView, searchInput, cancelText, historyText, noDataText, searchLayout, recordLayout, tabIndicator, searchList, searchPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an ID these resources do not
        // know, and that exception would take the place of the missing-view message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed override of ViewBinding.getRoot.
     */
    @Override
    @NonNull public LinearLayoutCompat getRoot() {
        return root;
    }
}
