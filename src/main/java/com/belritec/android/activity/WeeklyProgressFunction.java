/*
 * Handles the two outcomes of a request for WeeklyProgressActivity, with one instance used as the
 * success callback and another as the error callback.
 */
package com.belritec.android.activity;

import kotlin.jvm.functions.Function1;

/**
 * Function for WeeklyProgressActivity.
 * Handles the response and the error.
 */
public final class WeeklyProgressFunction implements Function1 {

    public final int action;
    public final WeeklyProgressActivity activity;

    public WeeklyProgressFunction(WeeklyProgressActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 0 casts to api.ApiResponse; any other index treats the argument as a Throwable and
        // calls the error handler.
        switch (action) {
            case 0:
                return WeeklyProgressActivity.onRedirectUrlResponse(
                        activity, (api.ApiResponse) p1);
            default:
                return WeeklyProgressActivity.onRedirectUrlError(
                        activity, (Throwable) p1);
        }
    }
}
