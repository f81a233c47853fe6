/*
 * Maps the five state types of SubscriptionDetailViewModel onto SubscriptionDetailActivity
 * handlers and returns the handler's result. One instance is used per state stream, and its index
 * selects both the handler and the nested state type the argument is cast to.
 */
package com.belritec.android.activity;

import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Function for SubscriptionDetailActivity.
 * Handles state changes from SubscriptionDetailViewModel.
 */
public final class SubscriptionDetailStateFunction implements Function1 {

    public final int action;
    public final SubscriptionDetailActivity activity;

    public SubscriptionDetailStateFunction(SubscriptionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The casts by index are: 0 UiState, 1 ErrorState, 2 SubscriptionDialogConfig, 3
        // SubjectDetailUiState, and any other index PaymentWsCreditState. An instance attached to
        // the wrong stream throws ClassCastException on its first value.
        switch (action) {
            case 0:
                return SubscriptionDetailActivity.onUiStateChanged(
                        activity, (SubscriptionDetailViewModel.UiState) p1);
            case 1:
                return SubscriptionDetailActivity.onErrorStateChanged(
                        activity, (SubscriptionDetailViewModel.ErrorState) p1);
            case 2:
                return SubscriptionDetailActivity.onSubscriptionDialogConfigChanged(
                        activity, (SubscriptionDetailViewModel.SubscriptionDialogConfig) p1);
            case 3:
                return SubscriptionDetailActivity.onSubjectDetailChanged(
                        activity, (SubscriptionDetailViewModel.SubjectDetailUiState) p1);
            default:
                return SubscriptionDetailActivity.onPaymentWsCreditChanged(
                        activity, (SubscriptionDetailViewModel.PaymentWsCreditState) p1);
        }
    }
}
