/*
 * Forwards dialog dismissals on the complete-profile screen to the activity. Id 0 reaches
 * onLevelDialogDismissed and every other id reaches onSubjectDialogDismissed, each given the held
 * activity and the dismissed dialog.
 */
package com.belritec.student.core.activity.signup;

import android.content.DialogInterface;

public final class SignUpCompleteProfileDismissListener implements DialogInterface.OnDismissListener {
    // Selects which dismiss handler this instance runs
    public final int lambdaId;
    /**
     * Strong reference, so the activity stays reachable for as long as the dialog keeps this
     * listener.
     */
    public final SignUpCompleteProfileActivity activity;

    public SignUpCompleteProfileDismissListener(SignUpCompleteProfileActivity signUpCompleteProfileActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpCompleteProfileActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.lambdaId) {
            case 0:
                SignUpCompleteProfileActivity.onLevelDialogDismissed(this.activity, dialogInterface);
                return;
            default:
                SignUpCompleteProfileActivity.onSubjectDialogDismissed(this.activity, dialogInterface);
                return;
        }
    }
}
