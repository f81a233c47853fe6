/*
 * Primary-button action for a GBPopUp that forwards the click to one of two static DialogUtil
 * handlers, passing along the stored callback and exception; type 0 selects passApiErrorCode and
 * any other value selects invokeWithError.
 */
package com.belritec.student.core.util;

import com.belritec.student.core.view.GBPopUp;

import kotlin.jvm.functions.Function1;

public final class DialogPrimaryAction implements GBPopUp.OnPopUpPrimaryButtonAction {
    // Selects which DialogUtil handler runs on click
    public final int type;
    public final Function1 onRetryLogin;
    public final Exception exception;

    public DialogPrimaryAction(Function1 function1, Exception exception, int type) {
        this.type = type;
        this.onRetryLogin = function1;
        this.exception = exception;
    }

    @Override
    public final void onPrimaryButtonClick() {
        switch (this.type) {
            case 0:
                DialogUtil.passApiErrorCode(this.onRetryLogin, this.exception);
                return;
            // Every type other than 0, negative values included, falls through to this branch.
            default:
                DialogUtil.invokeWithError(this.onRetryLogin, this.exception);
                return;
        }
    }
}
