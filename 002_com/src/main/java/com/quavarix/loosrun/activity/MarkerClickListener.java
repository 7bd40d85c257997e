/*
 * Maps a tapped map marker back to its driver record. It searches every name-to-marker map for the
 * marker by identity, then finds the first driver entry whose "name" equals that key and shows its
 * details. When nothing matches, or no markers exist yet, it returns false to report the tap as
 * not handled.
 */
package com.quavarix.loosrun.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import java.util.HashMap;

/** 点击嗖嗖的地图标记: 显示该嗖嗖的详情 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    private final NearbySouSouActivity activity;

    MarkerClickListener(NearbySouSouActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (activity.markerMaps == null) {
            return false;
        }
        for (HashMap<String, Marker> markerMap : activity.markerMaps) {
            for (String name : markerMap.keySet()) {
                if (markerMap.get(name) == marker) {
                    for (HashMap<String, String> driver : activity.driverMapList) {
                        if (name.equals(driver.get("name"))) {
                            activity.showDriverDetail(driver);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
