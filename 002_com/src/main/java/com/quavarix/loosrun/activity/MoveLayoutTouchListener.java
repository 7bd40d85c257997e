/*
 * Drags the floating box once the finger has moved more than 10 pixels from the press point on
 * either axis. Press coordinates and the drag flag are stored on the home activity. Returning the
 * flag lets a drag consume the events, while a plain tap returns false so the click listener still
 * fires.
 */
package com.quavarix.loosrun.activity;

import android.view.MotionEvent;
import android.view.View;

/** 悬浮框拖动; 未移动时交给点击事件 */
class MoveLayoutTouchListener implements View.OnTouchListener {
    private final HomePageActivity home;

    MoveLayoutTouchListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                home.downX = event.getRawX();
                home.downY = event.getRawY();
                home.touchActive = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - home.downX;
                float dy = event.getRawY() - home.downY;
                if (home.touchActive || Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    home.touchActive = true;
                    // X is clamped between 0 and screenWidth minus the box width. Y is not
                    // clamped.
                    v.setX(Math.max(0, Math.min(home.screenWidth - v.getWidth(), v.getX() + dx)));
                    v.setY(v.getY() + dy);
                    home.downX = event.getRawX();
                    home.downY = event.getRawY();
                }
                break;
            default:
                break;
        }
        return home.touchActive;
    }
}
