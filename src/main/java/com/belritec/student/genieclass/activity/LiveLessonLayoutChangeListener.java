/*
 * Passes layout changes of a LiveKit lesson view to the activity with the new and old bounds
 * unchanged, so the handler can compare them. Mode 0 serves the drag-and-drop board and any other
 * mode serves the blank board.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonLayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonLayoutChangeListener(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onLayoutChange(android.view.View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Modes 1, 2 or -1 all take the blank board path.
        switch (this.mode) {
            case 0:
                LiveLessonLiveKitActivity.onDragDropBoardLayoutChange(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                LiveLessonLiveKitActivity.onBlankBoardLayoutChange(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }
}
