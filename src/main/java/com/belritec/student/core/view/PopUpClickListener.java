/*
 * Click listener bound to one GBPopUp that routes each click, with the clicked view, to the
 * pop-up's static primary handler when type is 0 and to its secondary handler for any other value.
 */
package com.belritec.student.core.view;

import android.view.View;

public final class PopUpClickListener implements View.OnClickListener {
    // Selects which GBPopUp handler runs on click
    public final int type;
    public final GBPopUp popUp;

    public PopUpClickListener(GBPopUp gBPopUp, int type) {
        this.type = type;
        this.popUp = gBPopUp;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                GBPopUp.handlePrimaryClick(this.popUp, it);
                return;
            default:
                GBPopUp.handleSecondaryClick(this.popUp, it);
                return;
        }
    }
}
