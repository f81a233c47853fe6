/*
 * Implements Function1 so SampleMainActivity can receive notification or subject-subscription
 * states from its view model, with the mode deciding which handler and cast apply.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModel;

import kotlin.jvm.functions.Function1;

public final class SampleMainStateObserver implements Function1 {
    public final int mode;
    public final SampleMainActivity activity;

    public SampleMainStateObserver(SampleMainActivity sampleMainActivity, int mode) {
        this.mode = mode;
        this.activity = sampleMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 expects a NotificationState; every other mode expects a SubjectSubscriptionState,
        // and a wrong argument type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return SampleMainActivity.onNotificationStateChanged(this.activity, (SampleMainViewModel.NotificationState) obj);
            default:
                return SampleMainActivity.onSubjectSubscriptionStateChanged(this.activity, (SampleMainViewModel.SubjectSubscriptionState) obj);
        }
    }
}
