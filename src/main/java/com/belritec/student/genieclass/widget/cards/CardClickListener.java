/*
 * Lets one View.OnClickListener class serve three clicks on a RecordedLessonCardShowMoreWidget.
 * The int given at construction picks the static handler, which is called with the widget and the
 * clicked view.
 */
package com.belritec.student.genieclass.widget.cards;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class CardClickListener implements View.OnClickListener {
    public final int action;
    public final RecordedLessonCardShowMoreWidget widget;

    public CardClickListener(RecordedLessonCardShowMoreWidget recordedLessonCardShowMoreWidget, int action) {
        this.action = action;
        this.widget = recordedLessonCardShowMoreWidget;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are matched exactly; any other value, such as 2 or -1, falls through to
        // handleCreateWsClick.
        switch (this.action) {
            case 0:
                RecordedLessonCardShowMoreWidget.handleCardClick(this.widget, it);
                return;
            case 1:
                RecordedLessonCardShowMoreWidget.handleQuizClick(this.widget, it);
                return;
            default:
                RecordedLessonCardShowMoreWidget.handleCreateWsClick(this.widget, it);
                return;
        }
    }
}
