/*
 * Routes login-screen clicks to four static handlers on LoginActivity, with each listener instance
 * bound to one handler through its fixed mode.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        LoginActivity loginActivity = this.activity;
        // Mode 0 toggles password visibility, 1 signs up and 2 logs in; all other values, such as
        // 3 or -1, open forgot password.
        switch (mode) {
            case 0:
                LoginActivity.onTogglePasswordClick(loginActivity, view);
                return;
            case 1:
                LoginActivity.onSignUpClick(loginActivity, view);
                return;
            case 2:
                LoginActivity.onLoginClick(loginActivity, view);
                return;
            default:
                LoginActivity.onForgotPasswordClick(loginActivity, view);
                return;
        }
    }
}
