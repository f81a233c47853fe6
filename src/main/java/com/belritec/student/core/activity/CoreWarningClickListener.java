/*
 * Calls one of two snack-bar helpers on CoreWarningActivity when a view is clicked, picking the
 * helper from the mode stored at construction.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class CoreWarningClickListener implements View.OnClickListener {
    public final int mode;
    public final CoreWarningActivity activity;

    public CoreWarningClickListener(CoreWarningActivity coreWarningActivity, int mode) {
        this.mode = mode;
        this.activity = coreWarningActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CoreWarningActivity coreWarningActivity = this.activity;
        // Mode 0 shows the error-flow snack bar; any other mode shows the Lorem one.
        switch (mode) {
            case 0:
                CoreWarningActivity.showErrorFlowSnackBar(coreWarningActivity, view);
                return;
            default:
                CoreWarningActivity.showLoremSnackBar(coreWarningActivity, view);
                return;
        }
    }
}
