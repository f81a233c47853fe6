/*
 * Turns a click into a call on EditContactInfoActivity's back or save handler, with the
 * constructor's mode choosing which.
 */
package com.belritec.student.core.activity;

import android.view.View;

public final class EditContactInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final EditContactInfoActivity activity;

    public EditContactInfoClickListener(EditContactInfoActivity editContactInfoActivity, int mode) {
        this.mode = mode;
        this.activity = editContactInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EditContactInfoActivity editContactInfoActivity = this.activity;
        // Only mode 0 goes back; any other mode, such as 1 or an out-of-range value, still
        // triggers save.
        switch (mode) {
            case 0:
                EditContactInfoActivity.onBackClicked(editContactInfoActivity, view);
                return;
            default:
                EditContactInfoActivity.onSaveClicked(editContactInfoActivity, view);
                return;
        }
    }
}
