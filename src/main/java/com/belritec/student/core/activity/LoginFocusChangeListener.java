/*
 * Passes focus gains and losses of the login fields to LoginActivity, together with the view and
 * the hasFocus flag unchanged.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final LoginActivity activity;

    public LoginFocusChangeListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        LoginActivity loginActivity = this.activity;
        // Mode 0 reports the username field; any other mode reports the password field.
        switch (mode) {
            case 0:
                LoginActivity.onUsernameFocusChanged(loginActivity, view, hasFocus);
                return;
            default:
                LoginActivity.onPasswordFocusChanged(loginActivity, view, hasFocus);
                return;
        }
    }
}
