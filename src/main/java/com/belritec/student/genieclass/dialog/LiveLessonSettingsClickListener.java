/*
 * One OnClickListener class serves three click handlers of LiveLessonSettingsBottomDialog. The
 * dialog and id are set once at construction. Each click forwards the dialog and the clicked view
 * to the static handler the id selects, then returns.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

// Routes a click to one of the settings dialog's handlers, chosen by listenerId.
public final class LiveLessonSettingsClickListener implements View.OnClickListener {
    public final int listenerId;
    public final LiveLessonSettingsBottomDialog dialog;

    public LiveLessonSettingsClickListener(LiveLessonSettingsBottomDialog liveLessonSettingsBottomDialog, int i) {
        this.listenerId = i;
        this.dialog = liveLessonSettingsBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        LiveLessonSettingsBottomDialog liveLessonSettingsBottomDialog = this.dialog;
        switch (i) {
            case 0:
                LiveLessonSettingsBottomDialog.onBindView$lambda$5(liveLessonSettingsBottomDialog, view);
                return;
            case 1:
                LiveLessonSettingsBottomDialog.onBindView$lambda$4(liveLessonSettingsBottomDialog, view);
                return;
            // Id 2 and any other value outside 0 and 1 run onBindView$lambda$3. Handler suffixes
            // run opposite to the ids: id 0 runs lambda$5 and id 1 runs lambda$4.
            default:
                LiveLessonSettingsBottomDialog.onBindView$lambda$3(liveLessonSettingsBottomDialog, view);
                return;
        }
    }
}
