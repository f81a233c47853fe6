/*
 * Lets one click listener class serve the submit, delete and back buttons of a DragDropWidget. It
 * calls the static handler chosen by the action with the widget and the clicked view.
 */
package com.belritec.student.genieclass.widget.inclassquiz;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final DragDropWidget widget;

    public ButtonClickListener(DragDropWidget dragDropWidget, int action) {
        this.action = action;
        this.widget = dragDropWidget;
    }

    @Override
    public final void onClick(View it) {
        // Any value besides 0 and 1, for example 2, goes to onBackClick.
        switch (this.action) {
            case 0:
                DragDropWidget.onSubmitClick(this.widget, it);
                return;
            case 1:
                DragDropWidget.onDeleteClick(this.widget, it);
                return;
            default:
                DragDropWidget.onBackClick(this.widget, it);
                return;
        }
    }
}
