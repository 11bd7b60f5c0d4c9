package app.drarovel.view;

import com.evledex.richwifilib.bean.HeatEnumBean;
import com.evledex.richwifilib.bean.NewHeatChartBean;

import java.util.List;

import app.base.ui.BaseView;

/**
 * The heat map's answers: the enum lists or why they failed, and the heat cells or why they failed.
 */
public interface HeatChartView extends BaseView {

    void showHeatType(HeatEnumBean enumBean);

    /**
     * Failure of the enum load; showError below is for the heat-cell load.
     */
    void showMessage(String message);

    void showHeatChart(List<NewHeatChartBean> list);

    void showError(String message);
}
