/*
 * Opens the nearby screen from the home screen, passing the current longitude, latitude, address
 * and city as extras.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;

/** 附近的嗖嗖: 带上当前位置打开地图页 */
class ShowRunningClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    ShowRunningClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(home, NearbySouSouActivity.class);
        // The receiving screen reads these values by exactly these keys, spelling included, so a
        // renamed key breaks the hand-off.
        intent.putExtra("lontitude", home.longitude);
        intent.putExtra("latitude", home.latitude);
        // The address comes from a static field of HomePageActivity, not from this instance.
        intent.putExtra("hUserAddress", HomePageActivity.address);
        intent.putExtra("city", home.cityName);
        home.startActivity(intent);
    }
}
