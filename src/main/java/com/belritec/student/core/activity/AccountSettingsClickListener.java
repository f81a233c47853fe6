/*
 * Routes clicks on the account settings screen to one of three static handlers on
 * AccountSettingsActivity, chosen by a mode fixed at construction, so one listener class can serve
 * several buttons.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class AccountSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountSettingsActivity activity;

    public AccountSettingsClickListener(AccountSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AccountSettingsActivity accountSettingsActivity = this.activity;
        // Mode 0 goes back and 1 edits contact info; every other value, such as 2, 7 or -1, falls
        // through to change password.
        switch (mode) {
            case 0:
                AccountSettingsActivity.onBackClicked(accountSettingsActivity, view);
                return;
            case 1:
                AccountSettingsActivity.onEditContactInfoClicked(accountSettingsActivity, view);
                return;
            default:
                AccountSettingsActivity.onChangePasswordClicked(accountSettingsActivity, view);
                return;
        }
    }
}
