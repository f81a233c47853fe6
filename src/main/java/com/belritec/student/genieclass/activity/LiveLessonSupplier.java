/*
 * Lazily supplies a value for the LiveKit lesson activity. Mode 0 resolves the view model factory
 * and any other mode calls onOpenCreateWsPage; the result is returned as is.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonSupplier(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LiveLessonLiveKitActivity.resolveViewModelFactory(activity);
            default:
                return LiveLessonLiveKitActivity.onOpenCreateWsPage(activity);
        }
    }
}
