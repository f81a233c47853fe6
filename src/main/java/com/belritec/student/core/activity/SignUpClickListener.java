/*
 * Forwards sign-up screen clicks to SignUpActivity's static handlers, each listener fixed to one
 * handler by its mode.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int mode) {
        this.mode = mode;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SignUpActivity signUpActivity = this.activity;
        // Mode 0 handles the country-code click, 1 goes next and 2 navigates to login; every other
        // mode, such as 3 or -1, handles the privacy click.
        switch (mode) {
            case 0:
                SignUpActivity.onCountryCodeClick(signUpActivity, view);
                return;
            case 1:
                SignUpActivity.onNextClick(signUpActivity, view);
                return;
            case 2:
                SignUpActivity.navigateToLogin(signUpActivity, view);
                return;
            default:
                SignUpActivity.onPrivacyClick(signUpActivity, view);
                return;
        }
    }
}
