/*
 * Passes clicks to static error-display methods on CoreWarningActivity, handing each one the
 * Class2SmartDialogManager held by this listener rather than an activity, together with the
 * clicked view.
 */
package com.belritec.student.core.activity;

import android.view.View;

import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager;

public final class CoreWarningDialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Used by every branch of onClick, so the same manager instance receives each error request
     * made through this listener.
     */
    public final Class2SmartDialogManager manager;

    public CoreWarningDialogClickListener(Class2SmartDialogManager class2SmartDialogManager, int mode) {
        this.mode = mode;
        this.manager = class2SmartDialogManager;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Class2SmartDialogManager class2SmartDialogManager = this.manager;
        // Modes 0 to 2 show the Haha, Numbers and Pair errors; every other mode shows the
        // long-text error.
        switch (mode) {
            case 0:
                CoreWarningActivity.showHahaError(class2SmartDialogManager, view);
                return;
            case 1:
                CoreWarningActivity.showNumbersError(class2SmartDialogManager, view);
                return;
            case 2:
                CoreWarningActivity.showPairError(class2SmartDialogManager, view);
                return;
            default:
                CoreWarningActivity.showLongTextError(class2SmartDialogManager, view);
                return;
        }
    }
}
