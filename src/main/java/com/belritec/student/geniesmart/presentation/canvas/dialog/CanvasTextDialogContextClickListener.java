/*
 * Handles a click in the text dialog by calling an instance method on CanvasTextDialog with the
 * stored Context rather than the clicked view, which the handler ignores.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.content.Context;
import android.view.View;

public final class CanvasTextDialogContextClickListener implements View.OnClickListener {
    public final int index;

    public final CanvasTextDialog dialog;
    public final Context context;

    /**
     * The Context is kept so that the chosen dialog method receives it when the click happens, not
     * at construction.
     */
    public CanvasTextDialogContextClickListener(CanvasTextDialog canvasTextDialog, Context context, int index) {
        this.index = index;
        this.dialog = canvasTextDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 cancels the text, and every other index inserts it.
        switch (this.index) {
            case 0:
                this.dialog.onCancelTextClicked(this.context);
                return;
            default:
                this.dialog.onInsertTextClicked(this.context);
                return;
        }
    }
}
