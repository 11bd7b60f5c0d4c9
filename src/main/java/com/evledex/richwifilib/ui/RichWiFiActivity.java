/*
 * Shows the main screen with the heat tab checked. While the PRIVACY_AGREEMENT setting is unset,
 * it shows the user notice first and leaves the rest of startup to onAgreed, its listener;
 * otherwise it calls onAgreed at once. onAgreed puts the heat map fragment in the container and
 * starts the cloud auth config load. When auto update is on, it also asks the back end for a newer
 * version and shows UpdateDialog.
 */
package com.evledex.richwifilib.ui;

import android.os.Bundle;

import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.base.SuperBaseActivity;
import com.evledex.richwifilib.bean.UpdatesBean;

import app.auth.CloudConfigLoader;
import app.binding.RichMainBinding;
import app.dialog.UpdateDialog;
import app.dialog.UserNoticeDialog;
import app.heatmap.HeatMapFragment;
import app.util.AppVersionProvider;
import app.util.AutoUpdateSettings;
import app.util.PrefsManager;

/**
 * The start: the user notice until it is agreed, then the main screen with its heat tab.
 */
public class RichWiFiActivity extends SuperBaseActivity<RichMainBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.heatTab.setChecked(true);
        // Any stored value counts as agreed; only a missing key brings up the notice.
        if (PrefsManager.getInstance().get("PRIVACY_AGREEMENT", null) == null) {
            UserNoticeDialog dialog = new UserNoticeDialog();
            // onAgreed is the dialog's listener, so the fragment and update check wait for it.
            dialog.setListener(this::onAgreed);
            dialog.show(getSupportFragmentManager(), "UserNoticeDialog");
        } else {
            onAgreed();
        }
    }

    public void onAgreed() {
        // The checked heat tab's screen fills the container.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), HeatMapFragment.newInstance()).commit();
        CloudConfigLoader.loadAuthConfigAsync(this);
        if (AutoUpdateSettings.isAutoUpdateEnabled()) {
            // The answer arrives on the main thread through AppCommonModule, possibly after the
            // activity has saved its state.
            AppCommonModule.checkUpdate(AppVersionProvider.getVersionName(this), new AppCommonModule.ApiCallback<UpdatesBean>() {
                @Override
                public void onSuccess(UpdatesBean data) {
                    // Null data means there is no newer version. Showing a dialog fragment after
                    // state is saved throws, so the dialog is skipped then.
                    if (data != null && !getSupportFragmentManager().isStateSaved()) {
                        new UpdateDialog(data).show(getSupportFragmentManager(), "UpdateDialog");
                    }
                }

                // A failed update check is ignored, and no dialog appears.
                @Override
                public void onFailure(String message) {
                }
            });
        }
    }

    @Override
    public void initDestroy() {
    }
}
