/*
 * Supplies one of three results for the Wowza lesson activity when invoked: mode 0 plays the audio
 * message, mode 1 calls runShowFailedCreateWsDialog, and any other mode builds the view model
 * factory. Whatever the helper returns is passed back.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonWowzaSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final LiveLessonWowzaActivity activity;

    public LiveLessonWowzaSupplier(LiveLessonWowzaActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return LiveLessonWowzaActivity.runPlayAudioMessage(activity);
            case 1:
                return LiveLessonWowzaActivity.runShowFailedCreateWsDialog(activity);
            default:
                return LiveLessonWowzaActivity.createLiveLessonVmFactory(activity);
        }
    }
}
