/*
 * Shared click listener for the Wowza lesson screen. The mode chosen at construction selects which
 * init click handler on the activity receives the clicked view.
 */
package com.belritec.student.genieclass.activity;

public final class LiveLessonWowzaClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final LiveLessonWowzaActivity activity;

    public LiveLessonWowzaClickListener(LiveLessonWowzaActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The mode does not follow the handler numbers: 0 calls handleInitClick5, 1 calls
        // handleInitClick1, 5 calls handleInitClick2, and 8 calls handleInitClick13. Mode 9, or
        // any value outside 0 to 8, falls through to handleInitEventClick. When wiring a view,
        // check this mapping rather than the number in the handler's name.
        switch (this.mode) {
            case 0:
                LiveLessonWowzaActivity.handleInitClick5(activity, view);
                break;
            case 1:
                LiveLessonWowzaActivity.handleInitClick1(activity, view);
                break;
            case 2:
                LiveLessonWowzaActivity.handleInitClick7(activity, view);
                break;
            case 3:
                LiveLessonWowzaActivity.handleInitClick8(activity, view);
                break;
            case 4:
                LiveLessonWowzaActivity.handleInitClick9(activity, view);
                break;
            case 5:
                LiveLessonWowzaActivity.handleInitClick2(activity, view);
                break;
            case 6:
                LiveLessonWowzaActivity.handleInitClick3(activity, view);
                break;
            case 7:
                LiveLessonWowzaActivity.handleInitClick4(activity, view);
                break;
            case 8:
                LiveLessonWowzaActivity.handleInitClick13(activity, view);
                break;
            default:
                LiveLessonWowzaActivity.handleInitEventClick(activity, view);
                break;
        }
    }
}
