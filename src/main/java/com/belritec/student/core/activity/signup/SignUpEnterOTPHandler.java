/*
 * Function1 wrapper for the OTP screen's two value callbacks. Id 0 casts the argument to
 * SignUpViewModel.UiState and passes it to onUiStateChanged; any other id casts it to String and
 * passes it to setResendEstimationText.
 */
package com.belritec.student.core.activity.signup;

import com.belritec.student.core.viewmodel.account.SignUpViewModel;

import kotlin.jvm.functions.Function1;

public final class SignUpEnterOTPHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final SignUpEnterOTPActivity activity;

    public SignUpEnterOTPHandler(SignUpEnterOTPActivity signUpEnterOTPActivity, int i) {
        this.lambdaId = i;
        this.activity = signUpEnterOTPActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes either cast, so the behaviour on null depends on the activity
        // method that receives it.
        switch (this.lambdaId) {
            case 0:
                return SignUpEnterOTPActivity.onUiStateChanged(this.activity, (SignUpViewModel.UiState) obj);
            default:
                return SignUpEnterOTPActivity.setResendEstimationText(this.activity, (String) obj);
        }
    }
}
