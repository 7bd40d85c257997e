/*
 * Handles a tap on a home service tile. A signed-out user goes to the login screen, and a
 * signed-in user has the tile position passed to checkOrderExists. The position is not kept across
 * login, so the tile must be tapped again afterwards.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** 九宫格服务点击: 未登录去登录, 否则查询是否有进行中的订单 */
class HomeListItemClickListener implements AdapterView.OnItemClickListener {
    private final HomePageActivity home;

    HomeListItemClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!home.userManager.isLoggedIn()) {
            home.startActivity(new Intent(home, LoginActivity.class));
        } else {
            home.checkOrderExists(position);
        }
    }
}
