/*
 * Sends onboarding clicks to OnBoardingActivity's sign-up handler for mode 0 or to its login
 * handler otherwise.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int mode;
    public final OnBoardingActivity activity;

    /**
     * Both fields are final, so an instance cannot be rebound to another button's handler after
     * construction.
     */
    public OnBoardingClickListener(OnBoardingActivity onBoardingActivity, int mode) {
        this.mode = mode;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        OnBoardingActivity onBoardingActivity = this.activity;
        // Any mode except 0, including values above 1, ends in the login handler.
        switch (mode) {
            case 0:
                OnBoardingActivity.handleSignUpClick(onBoardingActivity, view);
                return;
            default:
                OnBoardingActivity.handleLoginClick(onBoardingActivity, view);
                return;
        }
    }
}
