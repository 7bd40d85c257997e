/*
 * Reacts to taps on home-page carousel items by passing the item's target to the system as an
 * ACTION_VIEW intent.
 */
package com.quavarix.loosrun.activity;

import android.content.Intent;
import android.net.Uri;

import com.quavarix.loosrun.activity.image.sarousel.CarouselItem;
import com.quavarix.loosrun.activity.image.sarousel.CycleViewPager;

/** 轮播图点击: 打开图片的链接 */
class CarouselPageListener implements CycleViewPager.CarouselPageCallback {
    private final HomePageActivity home;

    CarouselPageListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onPageClick(CarouselItem item, int position) {
        // Only targets that start with "http" are opened, which also covers "https"; a null or any
        // other target makes the tap do nothing.
        if (item.getTarget() != null && item.getTarget().startsWith("http")) {
            home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getTarget())));
        }
    }
}
