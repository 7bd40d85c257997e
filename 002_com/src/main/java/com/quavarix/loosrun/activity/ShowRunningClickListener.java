package com.quavarix.loosrun.activity;

import android.view.View;

/** 刷新附近的嗖嗖 */
class ShowRunningClickListener implements View.OnClickListener {
    private final HomePageActivity home;

    ShowRunningClickListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.loadTeams();
    }
}
