/*
 * Dispatches clicks on the language screen to ChangeLanguageActivity's static handlers, one
 * listener instance per button, with the final mode field picking the handler for the instance's
 * whole life.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangeLanguageActivity activity;

    public ChangeLanguageClickListener(ChangeLanguageActivity changeLanguageActivity, int mode) {
        this.mode = mode;
        this.activity = changeLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChangeLanguageActivity changeLanguageActivity = this.activity;
        // Modes 0, 1 and 2 map to back, English and Vietnamese; any other mode, not just 3 but
        // also 9 or -1, selects Indonesia.
        switch (mode) {
            case 0:
                ChangeLanguageActivity.onBackClicked(changeLanguageActivity, view);
                return;
            case 1:
                ChangeLanguageActivity.onEnglishClicked(changeLanguageActivity, view);
                return;
            case 2:
                ChangeLanguageActivity.onVietnameseClicked(changeLanguageActivity, view);
                return;
            default:
                ChangeLanguageActivity.onIndonesiaClicked(changeLanguageActivity, view);
                return;
        }
    }
}
