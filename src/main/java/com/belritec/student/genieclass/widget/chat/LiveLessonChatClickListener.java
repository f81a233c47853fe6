/*
 * Lets one click listener class serve two clicks on a LiveLessonChatWidget. The widget and the
 * clicked view go to the static handler that the action picks.
 */
package com.belritec.student.genieclass.widget.chat;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class LiveLessonChatClickListener implements View.OnClickListener {
    public final int action;
    public final LiveLessonChatWidget widget;

    public LiveLessonChatClickListener(LiveLessonChatWidget liveLessonChatWidget, int action) {
        this.action = action;
        this.widget = liveLessonChatWidget;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects onScrollToBottomClick; any other value, such as 1 or 5, goes to
        // onExpandCollapseClick.
        switch (this.action) {
            case 0:
                LiveLessonChatWidget.onScrollToBottomClick(this.widget, v);
                return;
            default:
                LiveLessonChatWidget.onExpandCollapseClick(this.widget, v);
                return;
        }
    }
}
