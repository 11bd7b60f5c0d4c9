/*
 * Shows the dialog_open_link layout with two buttons. The open-link button starts a VIEW intent
 * for UrlConfig.SHARE_APP_URL, and both buttons close the dialog.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.binding.OpenLinkBinding;
import app.network.UrlConfig;
import app.resources.LayoutRes;
import app.resources.ViewIds;

/**
 * Offers to open the app's share page in a browser; cancel just closes.
 */
public class OpenLinkDialog extends BaseDialogFragment implements View.OnClickListener {
    public OpenLinkBinding binding;

    @Override
    public View createContentView(View rootView) {
        binding = OpenLinkBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_open_link;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // binding is set in createContentView, so that method has to run before this one.
        binding.actvOpenLink.setOnClickListener(this);
        binding.qxText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view, here the qxText button, only falls through to dismiss.
        if (v.getId() == ViewIds.actv_open_link) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.SHARE_APP_URL)));
        }
        dismiss();
    }
}
