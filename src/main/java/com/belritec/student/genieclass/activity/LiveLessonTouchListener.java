/*
 * Sends touches to a static handler chosen by mode and holds no activity. Mode 0 goes to the
 * LiveKit spotlight handler and any other mode to the Wowza one; the returned boolean tells
 * Android whether the touch was consumed.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonTouchListener implements android.view.View.OnTouchListener {
    public final int mode;

    public LiveLessonTouchListener(int m) {
        this.mode = m;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        switch (this.mode) {
            case 0:
                return LiveLessonLiveKitActivity.onSpotlightTouch(view, event);
            default:
                return LiveLessonWowzaActivity.onWowzaTouch(view, event);
        }
    }
}
