/*
 * Lets one click listener class route three clicks on a RecordedLessonCardWidget. The action set
 * in the constructor picks the static forwarding method, which receives the widget and the clicked
 * view.
 */
package com.belritec.student.genieclass.widget.cards;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class RecordedLessonCardClickListener implements View.OnClickListener {
    public final int action;
    public final RecordedLessonCardWidget widget;

    public RecordedLessonCardClickListener(RecordedLessonCardWidget recordedLessonCardWidget, int action) {
        this.action = action;
        this.widget = recordedLessonCardWidget;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1, such as 2 or 9, all fall through to
        // forwardCreateWorksheetClick.
        switch (this.action) {
            case 0:
                RecordedLessonCardWidget.forwardCardClick(this.widget, view);
                return;
            case 1:
                RecordedLessonCardWidget.forwardQuizClick(this.widget, view);
                return;
            default:
                RecordedLessonCardWidget.forwardCreateWorksheetClick(this.widget, view);
                return;
        }
    }
}
