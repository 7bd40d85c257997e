/*
 * Closes every open drawer of the home screen's drawer layout when the view this listener is set
 * on is clicked.
 */
package com.quavarix.loosrun.activity;

import android.view.View;

/** 关闭侧边菜单 */
class ToolbarClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    ToolbarClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.drawerLayout.closeDrawers();
    }
}
