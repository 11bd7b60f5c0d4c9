/*
 * Gives typed access to the main screen's layout: a FrameLayout container and a RadioGroup with
 * four RadioButton tabs. inflate builds the tree from the layout resource and calls bind. bind
 * resolves the six children in order and returns a binding only when all are present, throwing
 * with the first missing ID otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class RichMainBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayoutCompat; bind casts
     * the given view to it.
     */
    public final LinearLayoutCompat root;
    public final FrameLayout fragmentContainer;
    public final RadioGroup tabGroup;
    public final RadioButton heatTab;
    public final RadioButton mineTab;
    public final RadioButton welfareTab;
    public final RadioButton wifiTab;

    public RichMainBinding(LinearLayoutCompat root, FrameLayout fragmentContainer, RadioGroup tabGroup, RadioButton heatTab, RadioButton mineTab, RadioButton welfareTab, RadioButton wifiTab) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.tabGroup = tabGroup;
        this.heatTab = heatTab;
        this.mineTab = mineTab;
        this.welfareTab = welfareTab;
        this.wifiTab = wifiTab;
    }

    @NonNull public static RichMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, to which the root is added after inflating.
     */
    @NonNull public static RichMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_rich_main, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static RichMainBinding bind(@NonNull View rootView) {
        int id;
        // With fragment_main and radiogroup found but rbt_navigation_heat absent, id still holds
        // rbt_navigation_heat when control leaves this block, and that name goes into the
        // exception.
        missingId:
        {
            id=ViewIds.fragment_main;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer != null) {
                id=ViewIds.radiogroup;
                // The four tabs are looked up from rootView, not from the RadioGroup, so they are
                // found anywhere in the tree.
                RadioGroup tabGroup = rootView.findViewById(id);
                if (tabGroup != null) {
                    id=ViewIds.rbt_navigation_heat;
                    RadioButton heatTab = rootView.findViewById(id);
                    if (heatTab != null) {
                        id=ViewIds.rbt_navigation_mine;
                        RadioButton mineTab = rootView.findViewById(id);
                        if (mineTab != null) {
                            id=ViewIds.rbt_navigation_welfare;
                            RadioButton welfareTab = rootView.findViewById(id);
                            if (welfareTab != null) {
                                id=ViewIds.rbt_navigation_wifi;
                                RadioButton wifiTab = rootView.findViewById(id);
                                if (wifiTab != null) {
                                    // The root cast throws ClassCastException if the layout's top
                                    // view is not a LinearLayoutCompat.
                                    return new RichMainBinding((LinearLayoutCompat) rootView, fragmentContainer, tabGroup, heatTab, mineTab, welfareTab, wifiTab);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root typed as LinearLayoutCompat.
     */
    @Override
    @NonNull public LinearLayoutCompat getRoot() {
        return root;
    }
}
