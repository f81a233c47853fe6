/*
 * Routes a click to the positive, negative or close handler of a SimpleDialog. The handler is
 * chosen by the id fixed at construction, so one class serves all three buttons.
 */
package com.belritec.student.core.dialog;

import android.view.View;

public final class SimpleDialogClickListener
        implements View.OnClickListener {
    public final int id;
    public final SimpleDialog dialog;

    public SimpleDialogClickListener(SimpleDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SimpleDialog dialog = this.dialog;
        // For example, id 0 calls handlePositiveClick and id 1 calls handleNegativeClick. Any
        // other id, such as 2 or -1, falls to handleCloseClick.
        switch (i) {
            case 0:
                SimpleDialog.handlePositiveClick(dialog, view);
                return;
            case 1:
                SimpleDialog.handleNegativeClick(dialog, view);
                return;
            default:
                SimpleDialog.handleCloseClick(dialog, view);
                return;
        }
    }
}
