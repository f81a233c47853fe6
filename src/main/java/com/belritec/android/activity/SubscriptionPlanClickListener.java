/*
 * Routes six click handlers of SubscriptionPlanActivity, passing the held activity and the clicked
 * view.
 */
package com.belritec.android.activity;

import android.view.View;

/**
 * Click listener for SubscriptionPlanActivity; the action index selects the handler.
 */
public final class SubscriptionPlanClickListener implements View.OnClickListener {

    public final int action;
    public final SubscriptionPlanActivity activity;

    public SubscriptionPlanClickListener(SubscriptionPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Indices 0 to 4 are matched explicitly; any other value goes to onRefundPolicyClick, so
        // an index above 5 is not caught and behaves exactly like index 5.
        switch (action) {
            case 0:
                SubscriptionPlanActivity.onBackClick(activity, v);
                break;
            case 1:
                SubscriptionPlanActivity.onSubscribeButtonClick(activity, v);
                break;
            case 2:
                // Indices 3 to 5 are three separate policy handlers, distinct from the toggle at
                // index 2.
                SubscriptionPlanActivity.onPoliciesToggleClick(activity, v);
                break;
            case 3:
                SubscriptionPlanActivity.onTermsClick(activity, v);
                break;
            case 4:
                SubscriptionPlanActivity.onPrivacyPolicyClick(activity, v);
                break;
            default:
                SubscriptionPlanActivity.onRefundPolicyClick(activity, v);
                break;
        }
    }
}
