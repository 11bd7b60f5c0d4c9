/*
 * Takes its four texts in the constructor and shows each in its own view in initView. It then
 * reports which button was pressed to the OperationClickListener set with setCallback.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.ui.BaseDialogFragment;
import app.binding.OperationPromptBinding;
import app.drarovel.view.OperationClickListener;
import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.ScreenUtils;
import app.util.StringUtils;

/**
 * Prompt with a title, a content and cancel and confirm buttons; a blank text hides its view. The
 * choice goes to the callback, then the prompt closes.
 */
public class OperationPromptDialog extends BaseDialogFragment implements View.OnClickListener {
    public OperationPromptBinding binding;
    public String title;
    public String content;
    public String cancel;
    public String confirm;
    public OperationClickListener callback;

    public OperationPromptDialog(String title, String content, String cancel, String confirm) {
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    /**
     * Must be called before either button is tapped, because onClick uses callback without
     * checking it.
     */
    public void setCallback(OperationClickListener callback) {
        this.callback = callback;
    }

    @Override
    public View createContentView(View rootView) {
        binding = OperationPromptBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_operation_prompt;
    }

    @Override
    public int getDialogWidth() {
        // 80% of the screen width, truncated: a 1080-pixel-wide screen gives 864.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        show(binding.actvOperationTitle, title);
        show(binding.actvOperationContent, content);
        show(binding.actvOperationCancel, cancel);
        show(binding.actvOperationConfirm, confirm);
        binding.actvOperationCancel.setOnClickListener(this);
        binding.actvOperationConfirm.setOnClickListener(this);
    }

    /**
     * The text is set even when blank. GONE, not INVISIBLE, takes the view out of the layout, so a
     * missing title or content leaves no gap.
     */
    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(StringUtils.isBlank(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // True only for the confirm button; the cancel button passes false, and both then close
        // the dialog.
        callback.onOperationClickListener(v.getId() == ViewIds.actv_operation_confirm);
        dismiss();
    }
}
