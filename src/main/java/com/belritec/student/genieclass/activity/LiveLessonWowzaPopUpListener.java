/*
 * Wires both buttons of a class pop-up to the Wowza lesson activity; there is no mode.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.dialog.ClassPopUp;

public final class LiveLessonWowzaPopUpListener implements ClassPopUp.OnPopUpSecondaryButtonAction, ClassPopUp.OnPopUpPrimaryButtonAction {
    public final LiveLessonWowzaActivity activity;

    public LiveLessonWowzaPopUpListener(LiveLessonWowzaActivity act) {
        this.activity = act;
    }

    /**
     * The secondary button, not the primary, calls runCreateWsConfirmation. The primary button
     * leaves the lesson.
     */
    @Override
    public final void onSecondaryButtonClick() {
        LiveLessonWowzaActivity.runCreateWsConfirmation(activity);
    }

    @Override
    public final void onPrimaryButtonClick() {
        LiveLessonWowzaActivity.onLeaveLessonTriggered(activity);
    }
}
