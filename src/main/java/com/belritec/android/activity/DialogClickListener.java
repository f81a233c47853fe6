/*
 * Sends a dialog button press to one of four static handlers in three activities, chosen by
 * caseIndex. Indices 0 and 1 go to the GenieAskChatNewActivity confirm and permission handlers,
 * and 2 goes to NpsSurveyActivity.dismissDialog. Any other value, such as 3, goes to
 * WeeklyProgressActivity.dismissDialog.
 */
package com.belritec.android.activity;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    /**
     * No activity is stored, so each handler receives only the dialog and the which value passed
     * to onClick.
     */
    public DialogClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.caseIndex) {
            case 0:
                GenieAskChatNewActivity.onConfirmDialogClick(dialogInterface, which);
                return;
            case 1:
                GenieAskChatNewActivity.onPermissionDialogClick(dialogInterface, which);
                return;
            case 2:
                NpsSurveyActivity.dismissDialog(dialogInterface, which);
                return;
            default:
                WeeklyProgressActivity.dismissDialog(dialogInterface, which);
                return;
        }
    }
}
