/*
 * Routes three SubscriptionDetailActivity button clicks to static handlers, passing the held
 * activity and the clicked view.
 */
package com.belritec.android.activity;

import android.view.View;

/**
 * Click listener for SubscriptionDetailActivity; the action index selects the handler.
 */
public final class SubscriptionDetailClickListener implements View.OnClickListener {

    public final int action;
    public final SubscriptionDetailActivity activity;

    public SubscriptionDetailClickListener(SubscriptionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 and 1 are matched explicitly; any other value goes to onPriceOptionsClick, so
        // an unknown index is not ignored and reaches that handler.
        switch (action) {
            case 0:
                SubscriptionDetailActivity.onBackClick(activity, v);
                break;
            case 1:
                SubscriptionDetailActivity.onOpenPlanClick(activity, v);
                break;
            default:
                SubscriptionDetailActivity.onPriceOptionsClick(activity, v);
                break;
        }
    }
}
