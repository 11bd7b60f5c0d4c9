/*
 * Shows a confirm/cancel prompt that can't be cancelled, reports which button was pressed to a
 * ResultCallback, and then closes itself. The constructors fill title, content, showCancel and
 * listener. initView then reads those fields: it hides the title or content view when the text is
 * blank, and it switches the confirm button's background and the cancel button's visibility as a
 * pair.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseDialogFragment;
import app.binding.PermissionPromptBinding;
import app.resources.DrawableRes;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.ScreenUtils;
import app.util.StringUtils;

public class PermissionPromptDialog extends BaseDialogFragment implements View.OnClickListener {

    public PermissionPromptBinding binding;

    public String title;
    public String content;
    /**
     * Defaults to true, so the two shorter constructors always show the cancel button.
     */
    public boolean showCancel = true;
    /**
     * onClick calls this without a null check, so it must be non-null before either button is
     * pressed.
     */
    public ResultCallback listener;

    public interface ResultCallback {
        void onPromptResult(boolean isConfirm);
    }

    public PermissionPromptDialog(String title, ResultCallback listener) {
        this.title = title;
        this.listener = listener;
    }

    public PermissionPromptDialog(String title, String content, ResultCallback listener) {
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public PermissionPromptDialog(String title, String content, boolean showCancel, ResultCallback listener) {
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.showCancel = showCancel;
    }

    @Override
    public View createContentView(View rootView) {
        binding = PermissionPromptBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_permission_prompt;
    }

    @Override
    public int getDialogWidth() {
        // The dialog is 80% of the screen width, truncated to int; for example, a 1080 px screen
        // gives 864 px.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Back presses and outside touches can't close the prompt, so a button press is the only
        // way out unless setOutsideTouchable(true) is called later.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        binding.confirmText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);

        if (StringUtils.isBlank(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else binding.titleText.setText(title);

        // Unlike the title branch, this sets VISIBLE explicitly as well as hiding the view when
        // the content is blank.
        if (StringUtils.isBlank(content)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(content);
        }

        // Each branch pairs a confirm background with the cancel button's visibility, so the two
        // must be changed together.
        if (showCancel) {
            binding.confirmText.setBackgroundResource(DrawableRes.blue_bottom_right_solid_8);
            binding.cancelText.setVisibility(View.VISIBLE);
        } else {
            binding.confirmText.setBackgroundResource(DrawableRes.blue_bottom_solid_8);
            binding.cancelText.setVisibility(View.GONE);
        }
    }

    /**
     * getDialog() is null until the fragment has created its dialog, so a call made before showing
     * does nothing; a call made after showing overrides the false set in initView.
     */
    public void setOutsideTouchable(boolean isTouchable) {
        if (getDialog()!=null){
            getDialog().setCanceledOnTouchOutside(isTouchable);
        }

    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, while the dialog is still attached.
        if (v.getId() == ViewIds.actv_prompt_confirm) {
            listener.onPromptResult(true);
            dismiss();
        } else if (v.getId() == ViewIds.actv_prompt_cancel) {
            listener.onPromptResult(false);
            dismiss();
        }
    }
}
