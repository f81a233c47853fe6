/*
 * Routes each ValueAnimator frame on the Wowza lesson screen to one of six handlers, picked by a
 * mode fixed at construction. The handlers cover showing and hiding the full and minimal
 * spotlight, a spotlight update, and expanding and collapsing chat.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonWowzaAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final LiveLessonWowzaActivity activity;

    public LiveLessonWowzaAnimatorListener(LiveLessonWowzaActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator anim) {
        // Modes 0 to 4 each have their own handler. Mode 5 and any other value run the chat
        // collapse update, so a mistyped mode silently drives chat collapse.
        switch (this.mode) {
            case 0:
                LiveLessonWowzaActivity.onHideFullSizeSpotlightUpdate(activity, anim);
                break;
            case 1:
                LiveLessonWowzaActivity.onShowMinimalSpotlightUpdate(activity, anim);
                break;
            case 2:
                LiveLessonWowzaActivity.onSpotlightAnimationUpdate(activity, anim);
                break;
            case 3:
                LiveLessonWowzaActivity.onExpandChatAnimationUpdate(activity, anim);
                break;
            case 4:
                LiveLessonWowzaActivity.onHideMinimalSpotlightUpdate(activity, anim);
                break;
            default:
                LiveLessonWowzaActivity.onCollapseChatAnimationUpdate(activity, anim);
                break;
        }
    }
}
