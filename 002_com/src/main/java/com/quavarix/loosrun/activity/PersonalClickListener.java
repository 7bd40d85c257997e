/*
 * Avatar click on the home page: a logged-out user goes to the login screen, and a logged-in user
 * gets the drawer opened from the left edge.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

/** 头像点击: 未登录去登录, 否则打开侧边菜单 */
class PersonalClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    PersonalClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (!home.userManager.isLoggedIn()) {
            home.startActivity(new Intent(home, LoginActivity.class));
        } else {
            home.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
