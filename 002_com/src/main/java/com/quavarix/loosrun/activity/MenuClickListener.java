/*
 * Opens the home drawer from the left edge. This works even while HomeDrawerListener keeps the
 * drawer locked closed against swipes.
 */
package com.quavarix.loosrun.activity;

import android.view.Gravity;
import android.view.View;

/** 打开侧边菜单 */
class MenuClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    MenuClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
