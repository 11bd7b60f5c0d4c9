/*
 * Shows a full-height list of the navigation links on a route, which back presses and outside
 * touches can close. The constructor flattens every step's links into one list in step order.
 * initView gives that list to RouteDetailsAdapter in a vertical RecyclerView and makes the
 * completion text close the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviStep;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseDialogFragment;
import app.binding.RouteDetailsBinding;
import app.resources.LayoutRes;
import app.util.ScreenUtils;
import app.wifi.search.RouteDetailsAdapter;

public class RouteDetailsDialog extends BaseDialogFragment implements View.OnClickListener {

    public RouteDetailsBinding binding;

    public List<AMapNaviLink> links;

    /**
     * steps must be non-null. Each step's links are appended in order, so steps holding 2 and 3
     * links give a five-item list.
     */
    public RouteDetailsDialog(List<AMapNaviStep> steps) {
        List<AMapNaviLink> linkList = new ArrayList<>();
        for (AMapNaviStep step : steps) {
            linkList.addAll(step.getLinks());
        }
        this.links = linkList;
    }

    @Override
    public View createContentView(View rootView) {
        binding = RouteDetailsBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.dialog_route_details;
    }

    @Override
    public int getDialogHeight() {
        // The factor 1.00f makes the height exactly the screen height.
        return (int) (1.00f * ScreenUtils.getScreenHeight(getContext()));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        RouteDetailsAdapter adapter = new RouteDetailsAdapter(links, getContext());
        binding.detailsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.detailsList.setAdapter(adapter);
        binding.detailsCompleteText.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onClick(View v) {

    }
}
