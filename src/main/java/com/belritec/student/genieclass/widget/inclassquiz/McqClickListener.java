/*
 * Lets one click listener class serve three clicks on an MCQWidget. The widget and the clicked
 * view go to the static handler chosen by the action.
 */
package com.belritec.student.genieclass.widget.inclassquiz;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class McqClickListener implements View.OnClickListener {
    public final int action;
    public final MCQWidget widget;

    public McqClickListener(MCQWidget mcqWidget, int action) {
        this.action = action;
        this.widget = mcqWidget;
    }

    @Override
    public final void onClick(View it) {
        // 0 goes to onMultipleMcqClick and 1 to onSubmitClick; any other value reaches
        // onDefaultMcqClick.
        switch (this.action) {
            case 0:
                MCQWidget.onMultipleMcqClick(this.widget, it);
                return;
            case 1:
                MCQWidget.onSubmitClick(this.widget, it);
                return;
            default:
                MCQWidget.onDefaultMcqClick(this.widget, it);
                return;
        }
    }
}
