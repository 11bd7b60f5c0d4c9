/*
 * Phone-number and SMS-code login screen built on a presenter that reports back through the
 * LoginView callbacks. onStart asks the presenter for an area id, which the send-code request then
 * carries; send-code validates the phone and a successful send starts a countdown, while the go-in
 * button validates phone and code before logging in. A successful login saves the user as JSON
 * plus the token in preferences and closes the screen. View tags carry state: the check icon's tag
 * is whether the agreement box is ticked, and each input's tag is false while it shows an error.
 */
package com.evledex.richwifilib.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.evledex.richwifilib.base.BaseMvpActivity;
import com.evledex.richwifilib.bean.AreaIdBean;
import com.evledex.richwifilib.bean.LoginBean;

import app.wifi.core.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableRes;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.binding.LoginBinding;
import app.presenter.LoginPresenter;
import app.wifi.core.util.PhoneUtils;
import app.util.PrefsManager;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.drarovel.view.LoginView;
import app.drarovel.widget.CountdownListener;

public class LoginActivity extends BaseMvpActivity<LoginBinding, LoginView, LoginPresenter> implements LoginView,View.OnClickListener {


    private Animation shakeAnimation;
    /**
     * Fallback id sent with the code request when loading the area id fails or returns no records.
     */
    private String areaId = "100";


    @Override
    public void onAreaSelected(AreaIdBean bean, boolean state) {
        // Only a successful load with at least one record replaces the id, and the first record
        // wins.
        if (state) {
            if (bean.getRecords().size() > 0)
                areaId = bean.getRecords().get(0).getAreaId();
        }
    }

    @Override
    public void onResult(Object o, boolean state) {
        if (!state) {
            ToastUtils.showToast(this, getString(StringRes.failed_to_send_sms_verification_code));
            return;
        }
        ToastUtils.showToast(this, getString(StringRes.sent_successfully));
        // Clears the send label while the countdown text shows in its place.
        binding.sendCodeText.setText("");
        binding.countDownText.setVisibility(View.VISIBLE);
        binding.countDownText.startCountDown(createCountDownListener());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unticked to start; onClick flips this Boolean and the icon together.
        binding.checkIcon.setTag(false);
        binding.backText.setOnClickListener(this);
        binding.sendCodeText.setOnClickListener(this);
        binding.checkIcon.setOnClickListener(this);
        binding.protocolText.setOnClickListener(this);
        binding.goInText.setOnClickListener(this);
        binding.sendCodeText.setOnClickListener(this);
        binding.phoneInput.addTextChangedListener(createPhoneWatcher());
        // true means normal colour; loginOrSendCode sets it false and paints the text red.
        binding.phoneInput.setTag(true);
        binding.codeInput.addTextChangedListener(createCodeWatcher());
        binding.codeInput.setTag(true);
        shakeAnimation = AnimationUtils.loadAnimation(this, AnimRes.shake);
    }

    private TextWatcher createCodeWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first edit after an error restores the normal text colour and tag; later
                // edits do nothing.
                if (!(boolean)  binding.codeInput.getTag()) {
                    binding.codeInput.setTag(true);
                    binding.codeInput.setTextColor(getResources().getColor(ColorRes.color_222222));
                }
            }
        };
    }

    /**
     * Runs when the countdown started in onResult ends, bringing the send label back as a resend
     * prompt.
     */
    private CountdownListener createCountDownListener() {
        return new CountdownListener() {
            @Override
            public void onComplete() {
                binding.sendCodeText.setText(StringRes.resend);
                binding.countDownText.setVisibility(View.GONE);
            }
        };
    }

    private TextWatcher createPhoneWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!(boolean) binding.phoneInput.getTag()) {
                    binding.phoneInput.setTag(true);
                    binding.phoneInput.setTextColor(getResources().getColor(ColorRes.color_222222));
                }
            }
        };
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initDestroy() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.actv_login_back){
            finish();

        }else if (view.getId() == ViewIds.aciv_login_check || view.getId() == ViewIds.actv_login_protocol){
            // Tapping either the icon or the protocol text toggles the tick.
            if ((boolean) binding.checkIcon.getTag()) {
                binding.checkIcon.setTag(false);
                binding.checkIcon.setImageResource(DrawableRes.icon_check_unselected);
                return;
            }
            binding.checkIcon.setTag(true);
            binding.checkIcon.setImageResource(DrawableRes.icon_check_selected);

        }else if (view.getId() == ViewIds.actv_login_goIn){
            loginOrSendCode(false);

        }else if (view.getId() == ViewIds.actv_login_sendCode){
            // The send-code path needs only a valid phone number.
            loginOrSendCode(true);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the area id is reloaded each time the screen comes back.
        presenter.loadAreaId();
    }

    private void loginOrSendCode(boolean register) {
        String strPhone = binding.phoneInput.getText().toString().trim();
        String strCode = binding.codeInput.getText().toString().trim();
        // Blank or invalid numbers get red hint and text, a false tag, a toast and a shake; the
        // phone watcher clears the colour on the next edit.
        if (StringUtils.isBlank(strPhone) || !PhoneUtils.isValidPhone(strPhone)) {
            binding.phoneInput.setHint(StringRes.please_enter_the_correct_number);
            ToastUtils.showToast(this, getString(StringRes.please_enter_the_correct_number));
            binding.phoneInput.setHintTextColor(getResources().getColor(ColorRes.color_ff4747));
            binding.phoneInput.setTextColor(getResources().getColor(ColorRes.color_ff4747));
            binding.phoneInput.setTag(false);
            binding.phoneInput.startAnimation(shakeAnimation);
            return;
        }
        if (register) {
            // The code request uses the loaded or fallback areaId; the countdown starts only when
            // onResult reports success.
            presenter.register(areaId, strPhone);
            return;
        }

        // A missing code gets the same red shake, without a toast.
        if (StringUtils.isBlank(strCode)) {
            binding.codeInput.setHint(StringRes.please_enter_the_verification_code);
            binding.codeInput.setHintTextColor(getResources().getColor(ColorRes.color_ff4747));
            binding.codeInput.setTextColor(getResources().getColor(ColorRes.color_ff4747));
            binding.codeInput.setTag(false);
            binding.codeInput.startAnimation(shakeAnimation);
            return;
        }
        presenter.login(strPhone, strCode);
    }

    @Override
    public void onLoginResult(LoginBean bean, boolean state) {
        if (!state) {
            ToastUtils.showToast(this, getString(StringRes.login_failed));
            return;
        }
        ToastUtils.showToast(this, getString(StringRes.login_succeeded));
        // The account is the phone field's text, set on the bean before it is serialised so it
        // lands in USER_DATA.
        bean.setAccount(binding.phoneInput.getText().toString());
        Gson gson = new Gson();
        String strJson = gson.toJson(bean);
        PrefsManager.getInstance().put("USER_DATA", strJson);
        // The token is also stored on its own under TOKEN.
        PrefsManager.getInstance().put("TOKEN", bean.getToken());
        finish();
    }
}
