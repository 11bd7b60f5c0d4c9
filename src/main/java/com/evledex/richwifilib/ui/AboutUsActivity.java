/*
 * Shows the about screen: a back control that finishes the activity and a label with the app
 * version name followed by a version string resource.
 */
package com.evledex.richwifilib.ui;

import android.os.Bundle;

import com.evledex.richwifilib.base.SuperBaseActivity;

import app.resources.StringRes;
import app.binding.AboutUsBinding;
import app.util.AppVersionProvider;

/**
 * 关于我们
 */
public class AboutUsActivity extends SuperBaseActivity<AboutUsBinding> {

    @Override
    public void initDestroy() {

    }

    /**
     * 获取版本号
     */
    public String getAppVersion() {
        return AppVersionProvider.getVersionName(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.backText.setOnClickListener(v -> finish());
        // Any failure while reading the version or setting the label is only printed, leaving the
        // label as laid out.
        try {
            binding.versionText.setText(getAppVersion() + getString(StringRes.version));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
