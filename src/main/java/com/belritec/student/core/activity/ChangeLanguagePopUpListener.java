/*
 * Connects a pop-up's two buttons to ChangeLanguageActivity: the primary button confirms or
 * retries depending on mode, while the secondary button dismisses the error whatever the mode.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.view.GBPopUp;

public final class ChangeLanguagePopUpListener implements GBPopUp.OnPopUpPrimaryButtonAction, GBPopUp.OnPopUpSecondaryButtonAction {
    public final int mode;
    public final ChangeLanguageActivity activity;

    public ChangeLanguagePopUpListener(ChangeLanguageActivity changeLanguageActivity, int mode) {
        this.mode = mode;
        this.activity = changeLanguageActivity;
    }

    @Override
    public final void onPrimaryButtonClick() {
        int mode = this.mode;
        ChangeLanguageActivity changeLanguageActivity = this.activity;
        // Mode 0 confirms the pop-up; every other mode retries the language selection.
        switch (mode) {
            case 0:
                ChangeLanguageActivity.onPopUpConfirmed(changeLanguageActivity);
                return;
            default:
                ChangeLanguageActivity.retryLanguageSelection(changeLanguageActivity);
                return;
        }
    }

    @Override
    public final void onSecondaryButtonClick() {
        // The mode is ignored here, so confirm and retry instances both dismiss through the same
        // handler.
        ChangeLanguageActivity.onErrorDismissed(this.activity);
    }
}
