/*
 * Handles both buttons of class pop-ups and GB pop-ups for the LiveKit lesson activity; a single
 * mode decides what each button does.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.dialog.ClassPopUp;

public final class LiveLessonPopUpListener implements ClassPopUp.OnPopUpPrimaryButtonAction, ClassPopUp.OnPopUpSecondaryButtonAction, com.belritec.student.core.view.GBPopUp.OnPopUpSecondaryButtonAction, com.belritec.student.core.view.GBPopUp.OnPopUpPrimaryButtonAction {
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonPopUpListener(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onSecondaryButtonClick() {
        // There is no case 0 here. Mode 0, and any mode other than 1 or 2, closes the
        // multiple-device dialog, which pairs with the confirm action that mode 0 gets on the
        // primary button.
        switch (this.mode) {
            case 1:
                LiveLessonLiveKitActivity.onAuthErrorCloseClicked(activity);
                break;
            case 2:
                LiveLessonLiveKitActivity.onCreateWsDeclined(activity);
                break;
            default:
                LiveLessonLiveKitActivity.onMultipleDeviceDialogClosed(activity);
                break;
        }
    }

    @Override
    public final void onPrimaryButtonClick() {
        // Only mode 0 confirms the multiple-device dialog. Modes 1, 2 and any other value share
        // onDialogPrimaryClicked.
        switch (this.mode) {
            case 0:
                LiveLessonLiveKitActivity.onMultipleDeviceDialogConfirmed(activity);
                break;
            default:
                LiveLessonLiveKitActivity.onDialogPrimaryClicked(activity);
                break;
        }
    }
}
