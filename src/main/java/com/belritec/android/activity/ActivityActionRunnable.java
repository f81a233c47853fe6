/*
 * Wraps one of four activity callbacks as a Runnable. The kind given to the constructor picks
 * which static method run calls, and the stored target is cast to that method's parameter type.
 */
package com.belritec.android.activity;

import com.belritec.android.databinding.PopupGaMessageSettingBinding;

public final class ActivityActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds other than 0, 1 and 2 all reach the SubscriptionPlanActivity call. A target of the
        // wrong type fails with ClassCastException here when run executes, not at construction.
        switch (this.kind) {
            case 0:
                ChatRoomPinnedActivity.observeViewModel$lambda$3$lambda$2((ChatRoomPinnedActivity) this.target);
                return;
            case 1:
                GenieAskChatNewActivity.showMessageOptions$lambda$42$lambda$41((PopupGaMessageSettingBinding) this.target);
                return;
            case 2:
                MediaRecordingActivity.startCamera$lambda$14((MediaRecordingActivity) this.target);
                return;
            default:
                SubscriptionPlanActivity.initRecycleView$lambda$3((SubscriptionPlanActivity) this.target);
                return;
        }
    }
}
