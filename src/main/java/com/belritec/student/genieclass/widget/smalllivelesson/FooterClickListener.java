/*
 * Lets one click listener class serve six footer buttons of a FooterActionsWidget. The action
 * fixed at construction picks the static handler that receives the widget and the clicked view.
 */
package com.belritec.student.genieclass.widget.smalllivelesson;

import android.view.View;

// Forwards a click to the widget handler selected by action.
public final class FooterClickListener implements View.OnClickListener {
    public final int action;
    public final FooterActionsWidget widget;

    public FooterClickListener(FooterActionsWidget footerActionsWidget, int action) {
        this.action = action;
        this.widget = footerActionsWidget;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 4 map in order to expand, chat, leave, mic and settings. Every other value,
        // such as 5 or -1, goes to handleFullScreenClick, so an action number outside 0 to 4 never
        // fails and always acts as full screen.
        switch (this.action) {
            case 0:
                FooterActionsWidget.handleExpandClick(this.widget, view);
                return;
            case 1:
                FooterActionsWidget.handleChatClick(this.widget, view);
                return;
            case 2:
                FooterActionsWidget.handleLeaveClick(this.widget, view);
                return;
            case 3:
                FooterActionsWidget.handleMicClick(this.widget, view);
                return;
            case 4:
                FooterActionsWidget.handleSettingsClick(this.widget, view);
                return;
            default:
                FooterActionsWidget.handleFullScreenClick(this.widget, view);
                return;
        }
    }
}
