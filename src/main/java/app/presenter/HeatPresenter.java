/*
 * Fetches the heat map's data through AppCommonModule and passes each answer to the attached
 * HeatChartView. The two loads are independent, so they can run in either order.
 */
package app.presenter;

import com.evledex.richwifilib.api.AppCommonModule;
import com.evledex.richwifilib.api.AppCommonModule.ApiCallback;
import com.evledex.richwifilib.bean.HeatEnumBean;
import com.evledex.richwifilib.bean.HeatQueryBean;
import com.evledex.richwifilib.bean.NewHeatChartBean;

import java.util.List;

import app.base.ui.BasePresenter;
import app.drarovel.view.HeatChartView;

public class HeatPresenter extends BasePresenter<HeatChartView> {

    /**
     * Loads the operator and network lists.
     */
    public void loadEnumData() {
        AppCommonModule.getHeatEnum(new ApiCallback<HeatEnumBean>() {
            @Override
            public void onSuccess(HeatEnumBean data) {
                // An answer that comes back while getView gives null is dropped rather than
                // delivered.
                if (getView() != null) getView().showHeatType(data);
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) getView().showMessage(message);
            }
        });
    }

    /**
     * Loads the heat cells in the query's area that match its filters.
     */
    public void loadHeatChart(HeatQueryBean queryBean) {
        AppCommonModule.getHeatChart(queryBean, new ApiCallback<List<NewHeatChartBean>>() {
            @Override
            public void onSuccess(List<NewHeatChartBean> data) {
                if (getView() != null) getView().showHeatChart(data);
            }

            @Override
            public void onFailure(String message) {
                // Chart failures go to showError, while enum failures go to showMessage, so the
                // view can handle the two apart.
                if (getView() != null) getView().showError(message);
            }
        });
    }
}
