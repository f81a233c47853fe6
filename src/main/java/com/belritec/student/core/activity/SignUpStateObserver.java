/*
 * Feeds sign-up view-model states into SignUpActivity as a Function1, returning whatever the
 * chosen handler returns.
 */
package com.belritec.student.core.activity;

import com.belritec.student.core.viewmodel.account.SignUpViewModel;

import kotlin.jvm.functions.Function1;

public final class SignUpStateObserver implements Function1 {
    public final int mode;
    public final SignUpActivity activity;

    public SignUpStateObserver(SignUpActivity signUpActivity, int mode) {
        this.mode = mode;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts to UiState and any other mode to CountryCodeState; the cast fails with
        // ClassCastException if the argument has the other type.
        switch (this.mode) {
            case 0:
                return SignUpActivity.handleUiState(this.activity, (SignUpViewModel.UiState) obj);
            default:
                return SignUpActivity.handleCountryCodeState(this.activity, (SignUpViewModel.CountryCodeState) obj);
        }
    }
}
