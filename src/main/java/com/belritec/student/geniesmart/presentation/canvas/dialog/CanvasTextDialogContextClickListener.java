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
        // Index 0 cancels the text, and every other index inserts it.
        switch (i) {
            case 0:
                canvasTextDialog.onCancelTextClicked(context);
                return;
            default:
                canvasTextDialog.onInsertTextClicked(context);
                return;
        }
    }
}
