/*
 * One OnClickListener class serves three click handlers of LiveLessonSettingsPopUp. The pop-up and
 * id are fixed at construction, and onClick forwards the pop-up and the clicked view to the
 * handler the id selects.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

// Routes a click to one of the settings pop-up's handlers, chosen by listenerId.
public final class LiveLessonSettingsPopUpClickListener implements View.OnClickListener {
    public final int listenerId;
    public final LiveLessonSettingsPopUp popUp;

    public LiveLessonSettingsPopUpClickListener(LiveLessonSettingsPopUp liveLessonSettingsPopUp, int i) {
        this.listenerId = i;
        this.popUp = liveLessonSettingsPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        LiveLessonSettingsPopUp liveLessonSettingsPopUp = this.popUp;
        switch (i) {
            case 0:
                LiveLessonSettingsPopUp.onBindView$lambda$3(liveLessonSettingsPopUp, view);
                return;
            case 1:
                LiveLessonSettingsPopUp.onBindView$lambda$2(liveLessonSettingsPopUp, view);
                return;
            // Any id other than 0 or 1 runs onBindView$lambda$4. Handler suffixes do not follow id
            // order: id 0 runs lambda$3 and id 1 runs lambda$2.
            default:
                LiveLessonSettingsPopUp.onBindView$lambda$4(liveLessonSettingsPopUp, view);
                return;
        }
    }
}
