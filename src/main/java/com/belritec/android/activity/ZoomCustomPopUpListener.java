/*
 * Popup button listener for a ZoomCustomActivity that implements two primary-button interfaces
 * with a single method. This lets the same instance be handed to either popup type.
 */
package com.belritec.android.activity;

import com.belritec.student.core.view.GBPopUp;
import com.belritec.student.genieclass.dialog.ClassPopUp;

public final class ZoomCustomPopUpListener implements GBPopUp.OnPopUpPrimaryButtonAction, ClassPopUp.OnPopUpPrimaryButtonAction, ClassPopUp.OnPopUpSecondaryButtonAction {
    public final int kind;
    public final ZoomCustomActivity activity;

    public ZoomCustomPopUpListener(ZoomCustomActivity zoomCustomActivity, int i) {
        this.kind = i;
        this.activity = zoomCustomActivity;
    }

    @Override // com.belritec.student.core.view.GBPopUp.OnPopUpPrimaryButtonAction, com.belritec.student.genieclass.dialog.ClassPopUp.OnPopUpPrimaryButtonAction
    public final void onPrimaryButtonClick() {
        // Kind 0 runs checkAllPermissions$lambda$2$lambda$1. Any other value runs
        // showLeavePopUp$lambda$16$lambda$15.
        switch (this.kind) {
            case 0:
                ZoomCustomActivity.checkAllPermissions$lambda$2$lambda$1(this.activity);
                return;
            default:
                ZoomCustomActivity.showLeavePopUp$lambda$16$lambda$15(this.activity);
                return;
        }
    }

    @Override // com.belritec.student.genieclass.dialog.ClassPopUp.OnPopUpSecondaryButtonAction
    public final void onSecondaryButtonClick() {
        // Ignores kind: every instance runs showLeavePopUp$lambda$16$lambda$14 here, whatever
        // value it was built with.
        ZoomCustomActivity.showLeavePopUp$lambda$16$lambda$14(this.activity);
    }
}
