/*
 * Shows a full-screen share poster with the stored user's nickname, avatar and a random
 * recommended phrase, and can save the poster to the photo album. initView reads the saved user
 * JSON from preferences, fills the profile views and wires up the buttons. The save path hides the
 * save and back buttons, checks or requests storage permission, and saves the poster view. A
 * successful save opens an OperationPromptDialog with this fragment as its callback, and that
 * dialog's result closes this one.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.evledex.richwifilib.api.PageJumpUtils;
import com.evledex.richwifilib.bean.LoginBean;

import java.util.List;
import java.util.Random;

import app.base.ui.BaseDialogFragment;
import app.binding.ShareAppDialogBinding;
import app.drarovel.view.OperationClickListener;
import app.resources.StyleRes;
import app.resources.ArrayRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.AlbumUtils;
import app.util.AvatarLoader;
import app.util.PermissionUtils;
import app.util.PrefsManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewVisibility;

public class ShareAppDialog extends BaseDialogFragment implements View.OnClickListener, PermissionPromptDialog.ResultCallback, OperationClickListener {
    public ShareAppDialogBinding binding;

    /**
     * Set in initView from the USER_DATA preference. It is an empty string when nothing is stored,
     * and onOperationClickListener reads it to decide whether to open the login page.
     */
    public String userData;

    public ShareAppDialog(String userData) {
    }

    @Override
    public View createContentView(View rootView) {
        binding = ShareAppDialogBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_share_app;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The default "" makes fillUserInfo return early, so the name and avatar keep their layout
        // defaults.
        userData = (String) PrefsManager.getInstance().get("USER_DATA", "");
        fillUserInfo(userData);
        binding.save.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        // Returning true consumes the long press, so no click is delivered afterwards;
        // OpenLinkDialog is shown as a child fragment.
        binding.qr.setOnLongClickListener(v -> {
            new OpenLinkDialog().showNow(getChildFragmentManager(), "qr");
            return true;
        });
        showRandomWord();
    }

    public final void fillUserInfo(String userData) {
        // Blank input, JSON that fails to parse (the exception is swallowed) or a null parse
        // result all leave the views unchanged. After that, each field is applied only when it is
        // not blank.
        if (StringUtils.isBlank(userData)) return;
        LoginBean userInfo = null;
        try {
            Gson gson = new Gson();
            userInfo = gson.fromJson(userData, LoginBean.class);
        } catch (Exception e) {
        }

        if (userInfo == null) return;
        if (!StringUtils.isBlank(userInfo.getNickname())) {
            binding.name.setText(userInfo.getNickname());
        }
        if (!StringUtils.isBlank(userInfo.getHeadImage())) {
            AvatarLoader.loadAvatar(getContext(), userInfo.getHeadImage(), binding.avatar);
        }
    }

    public final void showRandomWord() {
        Random random = new Random();
        String[] recommendedWordsList = getContext().getResources().getStringArray(ArrayRes.recommended_words);
        // nextInt(length) gives an index from 0 to length-1, for example 0 to 4 for five phrases.
        // An empty array makes nextInt throw IllegalArgumentException.
        int i = random.nextInt(recommendedWordsList.length);

        if (recommendedWordsList[i] != null) {
            binding.text.setText(recommendedWordsList[i]);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' space in the layout, so the surrounding views
     * don't shift while the buttons are hidden.
     */
    public final void setActionsHidden(boolean isHidden) {
        if (isHidden) {
            ViewVisibility.setVisibilityState(binding.save, View.INVISIBLE);
            ViewVisibility.setVisibilityState(binding.back, View.INVISIBLE);
        } else {
            ViewVisibility.setVisibilityState(binding.save, View.VISIBLE);
            ViewVisibility.setVisibilityState(binding.back, View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.actv_share_save) {
            onSavePicture();
        } else if (id == ViewIds.ll_share_layout) {
            dismiss();
        } else if (id == ViewIds.aciv_share_back) {
            dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the frameless
        // full-screen theme to take effect.
        setStyle(STYLE_NO_FRAME, StyleRes.FullSreenDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists at this point because DialogFragment creates it before
        // onCreateView. The transparent background, zero decor padding and MATCH_PARENT size let
        // the layout fill the screen.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setLayout(getDialogWidth(), getDialogHeight());
        dialogWindow.getAttributes().windowAnimations = StyleRes.dialogAnim;

        View rootView = inflater.inflate(getLayoutRes(), container, false);
        // createContentView is called here so that binding is set before initView uses it.
        return createContentView(rootView);
    }


    /**
     * Cancel just dismisses. Confirm also dismisses and, when no user data was stored, opens the
     * H5 login page through PageJumpUtils.
     */
    @Override
    public void onOperationClickListener(boolean isConfirm) {

        if (!isConfirm) {
            dismiss();
        } else {
            if (StringUtils.isBlank(userData)) {
                dismiss();
                PageJumpUtils.jumpH5Login(getContext());
            } else {
                dismiss();
            }
        }

    }


    /**
     * The buttons are shown again after a direct save, after a save that follows a full grant, and
     * after a denial.
     */
    public final void onSavePicture() {
        setActionsHidden(true);
        if (XXPermissions.isGranted(getContext(), PermissionUtils.STORAGE_PERMISSIONS)) {
            savePictureNext();
            setActionsHidden(false);
        } else {
            XXPermissions permissionRequest = XXPermissions.with(getContext());
            permissionRequest.permission(PermissionUtils.STORAGE_PERMISSIONS);
            permissionRequest.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedList, boolean isAll) {
                            // Saving runs only when every requested permission was granted.
                            if (isAll) {
                                ShareAppDialog.this.savePictureNext();
                                ShareAppDialog.this.setActionsHidden(false);
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean never) {
                            // never=true means the permission was permanently denied, so the app's
                            // permission settings page is opened; otherwise only a failure toast
                            // is shown.
                            if (never) {
                                ToastUtils.showToast(getContext(),"请手动给予应用访问储存权限");
                                XXPermissions.startPermissionActivity(getActivity(), deniedList);
                            } else ToastUtils.showToast(getContext(),"获取权限失败");
                            ShareAppDialog.this.setActionsHidden(false);
                        }
                    });
        }
    }

    public final void savePictureNext() {
        // The current time in milliseconds is used as the file name, so repeated saves get
        // distinct names unless two happen in the same millisecond.
        AlbumUtils.saveToAlbum("" + System.currentTimeMillis(), binding.poster, getContext());
        OperationPromptDialog confirmDialog = new OperationPromptDialog("", "成功保存到相册，赶紧去分享吧！", "", "确定");
        confirmDialog.showNow(getChildFragmentManager(), "save");
        // The callback is this fragment, so the prompt's result reaches onOperationClickListener.
        confirmDialog.setCallback(this);
    }

    /**
     * Any PermissionPromptDialog result, whether confirm or cancel, closes this dialog.
     */
    @Override
    public void onPromptResult(boolean isConfirm) {
        dismiss();
    }

}
