/*
 * Click listener shared by GBBottomSheet and GBSnackbar that routes each click to a static handler
 * chosen by type, casting the stored KeyEvent.Callback to the matching view class before the call.
 */
package com.belritec.student.core.view.dialog;

import android.view.KeyEvent;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects which handler runs on click; 0 and 1 target a GBBottomSheet, others a GBSnackbar
    public final int type;
    public final KeyEvent.Callback target;

    public DialogActionClickListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // This cast throws ClassCastException unless the stored target really is a
                // GBBottomSheet, so types 0 and 1 must be paired with a bottom sheet.
                GBBottomSheet.handlePrimaryClick((GBBottomSheet) this.target, it);
                return;
            case 1:
                GBBottomSheet.handleSecondaryClick((GBBottomSheet) this.target, it);
                return;
            default:
                GBSnackbar.handleActionClick((GBSnackbar) this.target, it);
                return;
        }
    }
}
