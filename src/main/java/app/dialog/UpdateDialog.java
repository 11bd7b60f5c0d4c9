/*
 * Offers an app update described by an UpdatesBean and starts either a redirect to an app market
 * or an APK download. initView fills the title and details and then picks a layout. Type "1" uses
 * the forced layout, which shows only the force-upgrade and sign-out actions. Any other type shows
 * close, upgrade and a reminder toggle on the cancel text. The toggle's state is kept as a Boolean
 * in that view's tag, and the close handler reads it to disable auto updates. listener, when set,
 * receives onCompleted after the dialog closes.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.evledex.richwifilib.bean.UpdatesBean;
import com.umeng.analytics.MobclickAgent;

import app.base.ui.BaseDialogFragment;
import app.binding.UpdateDialogBinding;
import app.config.RequestCodes;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.ApkUpdater;
import app.util.AppInfoUtils;
import app.util.AutoUpdateSettings;
import app.util.PermissionUtils;
import app.util.ScreenUtils;

public class UpdateDialog extends BaseDialogFragment implements View.OnClickListener {

    public UpdateDialogBinding binding;

    public UpdatesBean updateInfo;
    /**
     * May be null; every call site checks it first.
     */
    public UpdateCallback listener;

    public interface UpdateCallback {
        void onCompleted();
    }

    public UpdateDialog(UpdatesBean bean) {
        updateInfo = bean;
    }

    @Override
    public View createContentView(View rootView) {
        binding = UpdateDialogBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_update;
    }

    @Override
    public int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.72f);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Back presses and outside touches can't close the dialog, so one of its actions must be
        // chosen.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        binding.titleText.setText("请升级到" + updateInfo.getVersionId() + "版本");
        binding.contentText.setText(updateInfo.getUpdateDetails());
        // onClick casts this tag to boolean, so it has to hold a Boolean before any click arrives.
        binding.cancelText.setTag(false);

        // 类型 "1" 为强制更新
        if (updateInfo.getUpdateType().equals("1")) {
            binding.forceLayout.setVisibility(View.VISIBLE);
            binding.closeIcon.setVisibility(View.GONE);
            binding.cancelText.setVisibility(View.GONE);
            binding.upgradeButton.setVisibility(View.GONE);
        } else {
            binding.forceLayout.setVisibility(View.GONE);
            binding.closeIcon.setVisibility(View.VISIBLE);
            binding.cancelText.setVisibility(View.VISIBLE);
            binding.upgradeButton.setVisibility(View.VISIBLE);
        }

        binding.closeIcon.setOnClickListener(this);
        binding.signOutText.setOnClickListener(this);
        binding.upgradeButton.setOnClickListener(this);
        binding.forceUpgradeText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);

    }

    public final void downloadOrInstall() {

        String marketCode = AppInfoUtils.getChannel(getContext());
        // A non-empty channel sends the user to the app market with the version URL and channel
        // code; this path doesn't need storage permission.
        if (marketCode != null && !marketCode.isEmpty()) {
            ApkUpdater.getInstance().openAppMarket(getActivity(), updateInfo.getVersionUrl(), marketCode);
            dismissIfNotForced();
            return;
        }

        // Without storage permission it only requests the permission and returns with the dialog
        // still open. Nothing in this class resumes the download once permission is granted, so
        // the user has to tap upgrade again.
        if (!PermissionUtils.hasPermissions(getContext(), PermissionUtils.STORAGE_PERMISSIONS)) {
            PermissionUtils.requestPermissions(getActivity(), RequestCodes.requestCodeStorage, PermissionUtils.STORAGE_PERMISSIONS);
            return;
        }

        ApkUpdater.getInstance().downloadApk(getActivity(), updateInfo.getVersionUrl(), updateInfo.getVersionId());
        dismissIfNotForced();
    }

    /**
     * Only type "2" closes and notifies. A forced type "1", like any other value, keeps the dialog
     * open after the market or download step starts.
     */
    public final void dismissIfNotForced() {
        if (updateInfo.getUpdateType().equals("2")) {
            dismiss();
            if (listener != null) listener.onCompleted();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.actv_update_forcibly_upgrade || id == ViewIds.btn_update_upgrade) {
            downloadOrInstall();
        } else if (id == ViewIds.tv_update_cancel) {
            // Each tap flips the tag and swaps the left drawable: true becomes false with the
            // cancel icon, and false becomes true with the select icon.
            if ((boolean) binding.cancelText.getTag()) {
                binding.cancelText.setTag(false);
                Drawable drawable = getContext().getResources().getDrawable(DrawableRes.icon_update_reminder_cancel);
                binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                binding.cancelText.setTag(true);
                Drawable drawable = getContext().getResources().getDrawable(DrawableRes.icon_update_reminder_select);
                binding.cancelText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (id == ViewIds.tv_update_sign_out) {
            dismiss();
            // The analytics agent is told the process is ending before the activity finishes and
            // System.exit(0) ends the process.
            MobclickAgent.onKillProcess(getActivity());
            getActivity().finish();
            System.exit(0);
        } else if (id == ViewIds.iv_update_close) {
            // When the reminder toggle is on, auto updates are disabled before the dialog closes
            // and the listener is notified.
            if ((boolean) binding.cancelText.getTag()) {
                AutoUpdateSettings.disableAutoUpdate();
            }

            dismiss();
            if (listener != null) listener.onCompleted();
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
