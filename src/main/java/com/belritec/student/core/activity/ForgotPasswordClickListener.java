/*
 * Relays clicks from the forgot-password screen to ForgotPasswordActivity, calling its back
 * handler for mode 0.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        // Every mode other than 0 runs the reset handler, so mode 1 and any out-of-range value
        // behave the same.
        switch (mode) {
            case 0:
                ForgotPasswordActivity.onBackClick(forgotPasswordActivity, view);
                return;
            default:
                ForgotPasswordActivity.onResetClick(forgotPasswordActivity, view);
                return;
        }
    }
}
