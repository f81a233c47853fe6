/*
 * Routes each ValueAnimator frame to one of four spotlight update handlers on the LiveKit lesson
 * activity. The handler is picked by a mode fixed at construction, so one class drives show and
 * hide animations for both the full and the minimal spotlight.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonAnimatorListener(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator anim) {
        // Modes 0 to 2 are matched explicitly. Mode 3 and any other value run the minimal
        // spotlight show update.
        switch (this.mode) {
            case 0:
                LiveLessonLiveKitActivity.onFullSpotlightShowUpdate(activity, anim);
                break;
            case 1:
                LiveLessonLiveKitActivity.onMinimalSpotlightHideUpdate(activity, anim);
                break;
            case 2:
                LiveLessonLiveKitActivity.onFullSpotlightHideUpdate(activity, anim);
                break;
            default:
                LiveLessonLiveKitActivity.onMinimalSpotlightShowUpdate(activity, anim);
                break;
        }
    }
}
