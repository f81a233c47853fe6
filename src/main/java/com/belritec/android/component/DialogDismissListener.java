/*
 * Dismiss listener that forwards a dialog's dismissal to the owner object stored as target, chosen
 * by action code. The target is typed Object and cast in each case, so its class must match the
 * code: 0 WorksheetGenerateLoadingManager, 1 SimpleDialog, 2 SipInCallActivity, any other
 * PBXFaxNewFaxFragment.
 */
package com.belritec.android.component;

import android.content.DialogInterface;

import com.belritec.student.core.dialog.SimpleDialog;
import com.belrozo.videobox.view.sip.SipInCallActivity;
import com.belrozo.videobox.view.sip.efax.newfax.PBXFaxNewFaxFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int action;

  public final Object target;

  public DialogDismissListener(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    switch (action) {
      case 0:
        // A target of the wrong class makes this cast throw ClassCastException when the dialog is
        // dismissed, not when the listener is built.
        WorksheetGenerateLoadingManager.onLoadingDismissed((WorksheetGenerateLoadingManager) target, dialogInterface);
        return;
      case 1:
        SimpleDialog.handleDismiss((SimpleDialog) target, dialogInterface);
        return;
      case 2:
        SipInCallActivity.o((SipInCallActivity) target, dialogInterface);
        return;
      default:
        PBXFaxNewFaxFragment.f((PBXFaxNewFaxFragment) target, dialogInterface);
        return;
    }
  }
}
