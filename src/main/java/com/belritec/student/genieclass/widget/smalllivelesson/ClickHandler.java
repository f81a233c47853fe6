/*
 * Lets one click listener class serve two clicks on a SmallLiveLessonChatWidget. The widget and
 * the clicked view go to the static handler picked by the action.
 */
package com.belritec.student.genieclass.widget.smalllivelesson;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final SmallLiveLessonChatWidget widget;

    public ClickHandler(SmallLiveLessonChatWidget smallLiveLessonChatWidget, int action) {
        this.action = action;
        this.widget = smallLiveLessonChatWidget;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects onCloseClick; every other value, such as 1, goes to
        // onScrollToBottomClick.
        switch (this.action) {
            case 0:
                SmallLiveLessonChatWidget.onCloseClick(this.widget, view);
                return;
            default:
                SmallLiveLessonChatWidget.onScrollToBottomClick(this.widget, view);
                return;
        }
    }
}
