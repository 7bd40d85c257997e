/*
 * Changes the home drawer's lock mode to follow its state. While open it is unlocked so a swipe
 * can close it. After closing it is locked closed, so only an openDrawer call, such as the menu
 * button's, can show it again.
 */
package com.quavarix.loosrun.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/** 侧边菜单打开时可滑动关闭, 关闭后锁定 */
class HomeDrawerListener implements DrawerLayout.DrawerListener {
    private final HomePageActivity home;

    HomeDrawerListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        home.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        home.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
