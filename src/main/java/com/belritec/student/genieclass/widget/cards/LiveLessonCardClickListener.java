/*
 * Lets one click listener class serve three clicks on a LiveLessonCardWidget. The action fixed at
 * construction picks which static widget handler receives the widget and the clicked view.
 */
package com.belritec.student.genieclass.widget.cards;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class LiveLessonCardClickListener implements View.OnClickListener {
    public final int action;
    public final LiveLessonCardWidget widget;

    public LiveLessonCardClickListener(LiveLessonCardWidget liveLessonCardWidget, int action) {
        this.action = action;
        this.widget = liveLessonCardWidget;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the card handler and 1 to the reminder handler; every other value, for example
        // 2, reaches handleQuizClick.
        switch (this.action) {
            case 0:
                LiveLessonCardWidget.handleCardClick(this.widget, view);
                return;
            case 1:
                LiveLessonCardWidget.handleReminderClick(this.widget, view);
                return;
            default:
                LiveLessonCardWidget.handleQuizClick(this.widget, view);
                return;
        }
    }
}
