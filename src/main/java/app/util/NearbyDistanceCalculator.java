/*
 * Annotates each bean with its straight-line distance from a given point, in metres or kilometres.
 * It changes the beans in place and returns the same list.
 */
package app.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.evledex.richwifilib.bean.DraroVelBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyDistanceCalculator
{
    public static List<DraroVelBean> computeDistances(List<DraroVelBean> data, LatLng desLatLng)
    {
        // Null or empty input yields a new empty list rather than the argument.
        if (data == null || data.size() == 0)
        {
            return new ArrayList<>();
        }
        for (DraroVelBean datum : data)
        {
            double apLatitude = datum.getLatitude();
            double apLongitude = datum.getLongitude();
            // calculateLineDistance returns metres, and the value is formatted to two decimals
            // before the threshold test.
            String distance = DecimalUtils.formatTwoDecimals(String.valueOf(AMapUtils.calculateLineDistance(desLatLng, new LatLng(apLatitude, apLongitude))));
            String unit = "米";
            // Only values strictly over 100 switch to kilometres, so exactly 100 stays in 米 while
            // 150 is converted and shown in 公里.
            if (Double.parseDouble(distance) > 100)
            {
                distance = DecimalUtils.divideToScale(distance, "1000", 2);
                unit = "公里";
            }
            datum.setDistance(distance);
            datum.setUnit(unit);
        }
        return data;
    }
}
