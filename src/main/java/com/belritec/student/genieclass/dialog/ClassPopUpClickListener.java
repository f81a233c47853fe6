/*
 * One OnClickListener type serves two ClassPopUp handlers. The pop-up and an id are fixed at
 * construction, and onClick forwards the pop-up and the clicked view to the static handler that
 * the id selects.
 */
package com.belritec.student.genieclass.dialog;

import android.view.View;

// Routes a click to one of the pop-up's handlers, chosen by listenerId.
public final class ClassPopUpClickListener implements View.OnClickListener {
    public final int listenerId;
    public final ClassPopUp popUp;

    public ClassPopUpClickListener(ClassPopUp classPopUp, int i) {
        this.listenerId = i;
        this.popUp = classPopUp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.listenerId;
        ClassPopUp classPopUp = this.popUp;
        switch (i) {
            case 0:
                ClassPopUp.onBindView$lambda$2(classPopUp, view);
                return;
            // Any id other than 0 lands on onBindView$lambda$0, not just id 1.
            default:
                ClassPopUp.onBindView$lambda$0(classPopUp, view);
                return;
        }
    }
}
