/*
 * Serves as both the popup primary-button action and an activity result callback for
 * AccountFragment. The popup button confirms logout, and the activity result goes to the bubbles
 * handler.
 */
package com.belritec.student.core.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belritec.student.core.view.GBPopUp;

public final class AccountFragmentPopUpListener
        implements GBPopUp.OnPopUpPrimaryButtonAction, ActivityResultCallback {
    public final AccountFragment fragment;

    public AccountFragmentPopUpListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        // The result object is cast to ActivityResult, so this callback expects a result from an
        // activity launch.
        AccountFragment.onBubblesResult(this.fragment, (ActivityResult) p0);
    }

    @Override
    public final void onPrimaryButtonClick() {
        AccountFragment.onLogoutConfirmed(this.fragment);
    }
}
