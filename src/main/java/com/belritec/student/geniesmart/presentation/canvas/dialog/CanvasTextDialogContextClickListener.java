package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.content.Context;
import android.view.View;

/**
 * Carries a Context captured at construction. That Context is handed to the handler together with
 * the clicked view.
 */
public final class CanvasTextDialogContextClickListener implements View.OnClickListener {
    public final int index;

    public final CanvasTextDialog dialog;
    public final Context context;

    public CanvasTextDialogContextClickListener(CanvasTextDialog canvasTextDialog, Context context, int i) {
        this.index = i;
        this.dialog = canvasTextDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Context context = this.context;
        CanvasTextDialog canvasTextDialog = this.dialog;
        // Index 0 selects onContextClick0, and every other index selects onContextClick1.
        switch (i) {
            case 0:
                CanvasTextDialog.onContextClick0(canvasTextDialog, context, view);
                return;
            default:
                CanvasTextDialog.onContextClick1(canvasTextDialog, context, view);
                return;
        }
    }
}
