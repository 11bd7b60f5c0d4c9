package com.evledex.richwifilib.ui;

import android.os.Bundle;

import com.evledex.richwifilib.base.SuperBaseActivity;

import app.binding.RichMainBinding;
import app.dialog.UserNoticeDialog;
import app.drarovel.widget.WebViewPool;
import app.heatmap.HeatMapFragment;
import app.util.PrefsManager;

/**
 * The start: the user notice until it is agreed, then the main screen with its heat tab.
 */
public class RichWiFiActivity extends SuperBaseActivity<RichMainBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        WebViewPool.getInstance().registerPreloader(getApplication());
        binding.heatTab.setChecked(true);
        if (PrefsManager.getInstance().get("PRIVACY_AGREEMENT", null) == null) {
            UserNoticeDialog dialog = new UserNoticeDialog();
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
    }

    @Override
    public void initDestroy() {
    }
}
