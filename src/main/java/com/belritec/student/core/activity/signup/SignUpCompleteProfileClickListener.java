/*
 * Routes view clicks on the complete-profile screen to static handlers on
 * SignUpCompleteProfileActivity. One class serves five handlers: each instance stores an id, and
 * onClick switches on that id to pick a handler, passing the held activity and the clicked view.
 */
package com.belritec.student.core.activity.signup;

import android.view.View;

public final class SignUpCompleteProfileClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int lambdaId;
    public final SignUpCompleteProfileActivity activity;

    public SignUpCompleteProfileClickListener(SignUpCompleteProfileActivity signUpCompleteProfileActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpCompleteProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 map to create account, academic level, subject level and password toggle. Id
        // 4 and any other value, such as -1, fall to the confirm-password toggle.
        switch (this.lambdaId) {
            case 0:
                SignUpCompleteProfileActivity.onCreateAccountClicked(this.activity, view);
                return;
            case 1:
                SignUpCompleteProfileActivity.onAcademicLevelClicked(this.activity, view);
                return;
            case 2:
                SignUpCompleteProfileActivity.onSubjectLevelClicked(this.activity, view);
                return;
            case 3:
                SignUpCompleteProfileActivity.onTogglePasswordClicked(this.activity, view);
                return;
            default:
                SignUpCompleteProfileActivity.onConfirmPasswordToggleClicked(this.activity, view);
                return;
        }
    }
}
