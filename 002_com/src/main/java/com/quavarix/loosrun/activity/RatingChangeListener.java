/*
 * When the user sets a star rating, it reveals the condition, input, count and submit layouts and
 * requests the evaluation options for that rating.
 */
package com.quavarix.loosrun.activity;

import android.view.View;
import android.widget.RatingBar;

/** 用户评星后展开评价选项, 并按星级请求可选的评价 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final OrderDetailsActivity activity;

    RatingChangeListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Code-driven setRating calls, such as OrderInfoCallback filling in an order already
        // rated, pass fromUser false and are ignored, so the form does not open for them.
        if (!fromUser) {
            return;
        }
        activity.conditionLayout.setVisibility(View.VISIBLE);
        activity.inputLayout.setVisibility(View.VISIBLE);
        activity.showNumberLayout.setVisibility(View.VISIBLE);
        activity.submitLayout.setVisibility(View.VISIBLE);
        activity.requestEvaluationService(rating);
    }
}
