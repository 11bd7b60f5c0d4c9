/*
 * Gives typed access to the two required views of the user-agreement layout, a title text and a
 * FrameLayout container, under a LinearLayoutCompat root. inflate creates the tree, and bind
 * checks both IDs in turn, returning a binding or throwing with the name of the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class UserAgreementWebBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView titleText;
    public final FrameLayout webContainer;

    public UserAgreementWebBinding(LinearLayoutCompat root, AppCompatTextView titleText, FrameLayout webContainer) {
        this.root = root;
        this.titleText = titleText;
        this.webContainer = webContainer;
    }

    @NonNull public static UserAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent after inflating only when attachToParent is true; that case needs a
     * non-null parent.
     */
    @NonNull public static UserAgreementWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_user_agreement_web, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static UserAgreementWebBinding bind(@NonNull View rootView) {
        int id;
        // If the title is found but fl_agreement_web is not, id still holds fl_agreement_web when
        // the block ends, and the message names it.
        missingId:
        {
            id=ViewIds.actv_agreement_title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id=ViewIds.fl_agreement_web;
                FrameLayout webContainer = rootView.findViewById(id);
                if (webContainer != null) {
                    return new UserAgreementWebBinding((LinearLayoutCompat) rootView, titleText, webContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored LinearLayoutCompat root.
     */
    @Override
    @NonNull public LinearLayoutCompat getRoot() {
        return root;
    }
}
