/*
 * When a Kotlin caller invokes it as a no-argument function, it returns whatever the selected
 * static provider yields for one of nine activity types. The index fixes both the cast applied to
 * the stored activity and the provider that is called, so the two constructor arguments must
 * agree. The provider runs again on every invoke, and nothing is cached here.
 */
package com.belritec.android.activity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

/**
 * Shared factory callback for several activities; the action index selects the
 * activity type and its provider.
 */
public final class ActivityFactoryCallback implements Function0 {

    public final int action;
    public final AppCompatActivity activity;

    public ActivityFactoryCallback(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 7 map to the listed activities; any other value returns ZoomActivity's
        // provider result.
        switch (action) {
            case 0:
                return ChatRoomAttachmentActivityNew.resolveVmFactory((ChatRoomAttachmentActivityNew) activity);
            case 1:
                return ChatRoomPinnedActivity.getPinnedVmFactory((ChatRoomPinnedActivity) activity);
            case 2:
                return ChatRoomSettingActivity.provideVmFactory((ChatRoomSettingActivity) activity);
            case 3:
                return ExamResultActivity.vmFactoryOf((ExamResultActivity) activity);
            case 4:
                return PreviewVideoActivity.provideViewModelFactory((PreviewVideoActivity) activity);
            case 5:
                return SubscriptionDetailActivity.provideFactory((SubscriptionDetailActivity) activity);
            case 6:
                return SubscriptionPlanActivity.provideVmFactory((SubscriptionPlanActivity) activity);
            case 7:
                return SubscriptionSubjectsActivity.resolveVmFactory((SubscriptionSubjectsActivity) activity);
            default:
                return ZoomActivity.provideVmFactory((ZoomActivity) activity);
        }
    }
}
