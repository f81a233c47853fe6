/*
 * Routes a click to one of two static action handlers on CanvasTextDialog, chosen by the index
 * fixed at construction, and passes the dialog and the clicked view.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.view.View;

public final class CanvasTextDialogActionClickListener implements View.OnClickListener {
    public final int index;

    public final CanvasTextDialog dialog;

    public CanvasTextDialogActionClickListener(CanvasTextDialog canvasTextDialog, int i) {
        this.index = i;
        this.dialog = canvasTextDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CanvasTextDialog canvasTextDialog = this.dialog;
        switch (i) {
            case 0:
                CanvasTextDialog.onActionClick0(canvasTextDialog, view);
                return;
            // Any index other than 0 runs onActionClick1, so this fallback covers more than index
            // 1.
            default:
                CanvasTextDialog.onActionClick1(canvasTextDialog, view);
                return;
        }
    }
}
