/*
 * Receives each location fix. It copies latitude, longitude and city into the home activity and
 * the address into a static field, then calls loadTeams. The city label is updated only when a
 * city is present, but loadTeams runs on every fix.
 */
package com.quavarix.loosrun.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/** 定位结果: 显示城市, 按位置查询附近的嗖嗖 */
class LocationCallback implements BDLocationListener {
    private final HomePageActivity home;

    LocationCallback(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        home.latitude = location.getLatitude();
        home.longitude = location.getLongitude();
        HomePageActivity.address = location.getAddrStr();
        home.cityName = location.getCity();
        if (home.cityName != null) {
            home.cityView.setText(home.cityName);
        }
        home.loadTeams();
    }
}
