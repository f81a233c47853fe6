/*
 * Forwards dialog show events on the complete-profile screen to the activity. Id 0 calls
 * onLevelDialogShown and any other id calls onSubjectDialogShown, each with the held activity and
 * the dialog just shown.
 */
package com.belritec.student.core.activity.signup;

import android.content.DialogInterface;

public final class SignUpCompleteProfileShowListener implements DialogInterface.OnShowListener {
    // Selects which show handler this instance runs
    public final int lambdaId;
    public final SignUpCompleteProfileActivity activity;

    public SignUpCompleteProfileShowListener(SignUpCompleteProfileActivity signUpCompleteProfileActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpCompleteProfileActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The switch defaults rather than failing, so an id such as 5 still reaches the subject
        // handler.
        switch (this.lambdaId) {
            case 0:
                SignUpCompleteProfileActivity.onLevelDialogShown(this.activity, dialogInterface);
                return;
            default:
                SignUpCompleteProfileActivity.onSubjectDialogShown(this.activity, dialogInterface);
                return;
        }
    }
}
