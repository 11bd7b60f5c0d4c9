/*
 * Gives typed access to the login layout's views: phone and code inputs, a check icon, several
 * text views and a CountdownTextView. inflate builds the tree and delegates to bind. bind resolves
 * the nine required children in a fixed order and either returns a fully populated binding or
 * throws with the first missing ID's name. The binding itself only stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evledex.richwifilib.widget.CountdownTextView;

import app.resources.LayoutRes;
import app.resources.ViewIds;

public final class LoginBinding implements ViewBinding {
    /**
     * Root of the layout as a ConstraintLayout; every other field is a descendant found by ID in
     * bind.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText codeInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatImageView checkIcon;
    public final AppCompatTextView backText;
    public final AppCompatTextView goInText;
    public final AppCompatTextView protocolText;
    public final AppCompatTextView sendCodeText;
    public final AppCompatTextView titleText;
    /**
     * Held as a reference only, so starting or stopping the countdown is left to the caller.
     */
    public final CountdownTextView countDownText;

    public LoginBinding(ConstraintLayout root, AppCompatEditText codeInput, AppCompatEditText phoneInput, AppCompatImageView checkIcon, AppCompatTextView backText, AppCompatTextView goInText, AppCompatTextView protocolText, AppCompatTextView sendCodeText, AppCompatTextView titleText, CountdownTextView countDownText) {
        this.root = root;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.checkIcon = checkIcon;
        this.backText = backText;
        this.goInText = goInText;
        this.protocolText = protocolText;
        this.sendCodeText = sendCodeText;
        this.titleText = titleText;
        this.countDownText = countDownText;
    }

    /**
     * No parent and no attaching: the root gets no layout params from a parent.
     */
    @NonNull public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true, which
     * makes a non-null parent a precondition for that case.
     */
    @NonNull public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_login, parent, false);
        if (attachToParent) {parent.addView(root);}
        return bind(root);
    }

    @NonNull public static LoginBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every findViewById, so when a lookup returns null and control
        // falls out of the nested ifs, id holds that view's ID. For example, if the code and phone
        // inputs are found but the check icon is missing, id stays at aciv_login_check.
        missingId:
        {
            id=ViewIds.acet_login_code;
            AppCompatEditText codeInput = rootView.findViewById(id);
            if (codeInput != null) {
                id=ViewIds.acet_login_phone;
                AppCompatEditText phoneInput = rootView.findViewById(id);
                if (phoneInput != null) {
                    id=ViewIds.aciv_login_check;
                    AppCompatImageView checkIcon = rootView.findViewById(id);
                    if (checkIcon != null) {
                        id=ViewIds.actv_login_back;
                        AppCompatTextView backText = rootView.findViewById(id);
                        if (backText != null) {
                            id=ViewIds.actv_login_goIn;
                            AppCompatTextView goInText = rootView.findViewById(id);
                            if (goInText != null) {
                                id=ViewIds.actv_login_protocol;
                                AppCompatTextView protocolText = rootView.findViewById(id);
                                if (protocolText != null) {
                                    id=ViewIds.actv_login_sendCode;
                                    AppCompatTextView sendCodeText = rootView.findViewById(id);
                                    if (sendCodeText != null) {
                                        id=ViewIds.actv_login_title;
                                        AppCompatTextView titleText = rootView.findViewById(id);
                                        if (titleText != null) {
                                            // The countdown view is a custom widget; a view of
                                            // another class under this ID throws
                                            // ClassCastException, not the missing-view error.
                                            id=ViewIds.ctv_login_countDown;
                                            CountdownTextView countDownText = rootView.findViewById(id);
                                            if (countDownText != null) {
                                                // Reached only when all nine lookups succeeded;
                                                // casting the root throws ClassCastException if the
                                                // layout's top view is not a ConstraintLayout.
                                                return new LoginBinding((ConstraintLayout) rootView, codeInput, phoneInput, checkIcon, backText, goInText, protocolText, sendCodeText, titleText, countDownText);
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
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // read at a glance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the stored ConstraintLayout.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }
}
