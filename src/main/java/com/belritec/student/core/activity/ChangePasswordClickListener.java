/*
 * Forwards clicks on the change-password screen to static handlers on ChangePasswordActivity; the
 * mode set in the constructor decides which of five handlers a given instance calls.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int mode) {
        this.mode = mode;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChangePasswordActivity changePasswordActivity = this.activity;
        // Modes 1 to 3 toggle the current, new and confirm password fields and mode 0 goes back;
        // anything else, including 4, 10 or a negative number, saves.
        switch (mode) {
            case 0:
                ChangePasswordActivity.onBackClick(changePasswordActivity, view);
                return;
            case 1:
                ChangePasswordActivity.onToggleCurrentPasswordClick(changePasswordActivity, view);
                return;
            case 2:
                ChangePasswordActivity.onToggleNewPasswordClick(changePasswordActivity, view);
                return;
            case 3:
                ChangePasswordActivity.onToggleConfirmPasswordClick(changePasswordActivity, view);
                return;
            default:
                ChangePasswordActivity.onSaveClick(changePasswordActivity, view);
                return;
        }
    }
}
