/*
 * Forwards three SubscriptionPlanViewModel state types to SubscriptionPlanActivity, casting each
 * value to the nested type its index expects and returning the handler's result.
 */
package com.belritec.android.activity;

import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Function for SubscriptionPlanActivity.
 * Handles state changes from SubscriptionPlanViewModel.
 */
public final class SubscriptionPlanStateFunction implements Function1 {

    public final int action;
    public final SubscriptionPlanActivity activity;

    public SubscriptionPlanStateFunction(SubscriptionPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 0 takes UiState, 1 SubjectPlanUiState and any other index ErrorState; a mismatch
        // between index and stream throws ClassCastException on the first emission.
        switch (action) {
            case 0:
                return SubscriptionPlanActivity.onUiStateChanged(
                        activity, (SubscriptionPlanViewModel.UiState) p1);
            case 1:
                return SubscriptionPlanActivity.onSubjectPlanChanged(
                        activity, (SubscriptionPlanViewModel.SubjectPlanUiState) p1);
            default:
                return SubscriptionPlanActivity.handleErrorState(
                        activity, (SubscriptionPlanViewModel.ErrorState) p1);
        }
    }
}
