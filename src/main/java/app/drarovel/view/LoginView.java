package app.drarovel.view;

import com.evledex.richwifilib.bean.AreaIdBean;
import com.evledex.richwifilib.bean.LoginBean;

import app.base.ui.BaseView;

/**
 * Each callback carries the answer and whether the request succeeded.
 */
public interface LoginView extends BaseView {

    /**
     * Check state first: false means the request failed.
     */
    void onAreaSelected(AreaIdBean bean, boolean state);

    void onResult(Object o, boolean state);

    void onLoginResult(LoginBean bean, boolean state);
}
