/*
 * Runs the login screen's three back-end calls, which are the area list, the SMS code request and
 * the login, through AppCommonModule. It forwards each answer to the attached LoginView with a
 * true or false flag. AppCommonModule delivers every callback on the main thread. Each callback
 * checks getView() for null first, so an answer that arrives with no view is dropped.
 */
package app.presenter;

import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.api.AppCommonModule.ApiCallback;
import com.evledex.richwifilib.bean.AreaIdBean;
import com.evledex.richwifilib.bean.LoginBean;

import app.base.ui.BasePresenter;
import app.drarovel.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void loadAreaId() {
        AppCommonModule.getAreaIds(new ApiCallback<AreaIdBean>() {
            @Override
            public void onSuccess(AreaIdBean data) {
                // The area list asked for here is the first page of at most ten areas, as
                // AppCommonModule.getAreaIds builds the request.
                if (getView() != null) getView().onAreaSelected(data, true);
            }

            @Override
            public void onFailure(String message) {
                // A failure passes null data and false, so the view never sees the failure
                // message.
                if (getView() != null) getView().onAreaSelected(null, false);
            }
        });
    }

    /**
     * Asks the back end to send a verification code to the phone.
     */
    public void register(String areaId, String phone) {
        AppCommonModule.sendSmsCode(areaId, phone, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (getView() != null) getView().onResult(data, true);
            }

            @Override
            public void onFailure(String message) {
                // Unlike the area and login calls, a failure here hands the failure message to the
                // view in place of data.
                if (getView() != null) getView().onResult(message, false);
            }
        });
    }

    public void login(String phone, String code) {
        AppCommonModule.login(phone, code, new ApiCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                if (getView() != null) getView().onLoginResult(data, true);
            }

            @Override
            public void onFailure(String message) {
                // As with the area list, the failure message is dropped and the view gets null
                // with false.
                if (getView() != null) getView().onLoginResult(null, false);
            }
        });
    }
}
