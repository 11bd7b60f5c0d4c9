/*
 * Gives typed access to the views of the about-us layout. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each required view in a fixed order and returns a
 * binding only when all of them are found; otherwise it throws, naming the first ID that is
 * absent. getRoot returns the view the binding was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evledex.richwifilib.widget.ShadowLayout;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class AboutUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView backText;
    public final AppCompatTextView versionText;
    public final AppCompatTextView appNameText;
    public final ShadowLayout logoLayout;

    public AboutUsBinding(ConstraintLayout root, AppCompatTextView backText, AppCompatTextView versionText, AppCompatTextView appNameText, ShadowLayout logoLayout) {
        this.root = root;
        this.backText = backText;
        this.versionText = versionText;
        this.appNameText = appNameText;
        this.logoLayout = logoLayout;
    }

    @NonNull public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the root gets layout params that suit it. The view is added by
     * hand when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_about_us, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static AboutUsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a null result that drops out of the
        // nested ifs leaves id on the missing view. For example, if the back and version texts are
        // found but the app name is not, id stays at sl_about_appName.
        missingId:
        {
            id=ViewIds.actv_about_back;
            AppCompatTextView backText = rootView.findViewById(id);
            if (backText != null) {
                id=ViewIds.actv_about_version;
                AppCompatTextView versionText = rootView.findViewById(id);
                if (versionText != null) {
                    id=ViewIds.sl_about_appName;
                    AppCompatTextView appNameText = rootView.findViewById(id);
                    if (appNameText != null) {
                        id=ViewIds.sl_about_logo;
                        ShadowLayout logoLayout = rootView.findViewById(id);
                        if (logoLayout != null) {
                            return new AboutUsBinding((ConstraintLayout) rootView, backText, versionText, appNameText, logoLayout);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }
}
