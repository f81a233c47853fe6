/*
 * Dispatches clicks on the OTP-entry screen to static methods of SignUpEnterOTPActivity, passing
 * the held activity and the clicked view. The id set in the constructor picks the continue,
 * navigate-to-sign-up, resend or privacy handler.
 */
package com.belritec.student.core.activity.signup;

import android.view.View;

public final class SignUpEnterOTPClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs
    public final int lambdaId;
    public final SignUpEnterOTPActivity activity;

    public SignUpEnterOTPClickListener(SignUpEnterOTPActivity signUpEnterOTPActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpEnterOTPActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 3 and any id outside 0 to 2, for example 7, reach onPrivacyClicked through the
        // default branch.
        switch (this.lambdaId) {
            case 0:
                SignUpEnterOTPActivity.onContinueClicked(this.activity, view);
                return;
            case 1:
                SignUpEnterOTPActivity.navigateToSignUp(this.activity, view);
                return;
            case 2:
                SignUpEnterOTPActivity.onResendClicked(this.activity, view);
                return;
            default:
                SignUpEnterOTPActivity.onPrivacyClicked(this.activity, view);
                return;
        }
    }
}
