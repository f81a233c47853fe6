/*
 * Click listener that gives a dialog button one of several behaviours, chosen by an action code
 * fixed at construction. Codes 0 to 5 call DialogNewThemeManager handlers that take only the
 * dialog and the clicked view. Any other code goes to a helper in another package.
 */
package com.belritec.android.component;

import android.app.AlertDialog;
import android.view.View;

import us.zoom.zapp.misc.BasicModeUIMgr;

public final class DialogButtonListener implements View.OnClickListener {
  public final int action;

  public final AlertDialog dialog;

  public DialogButtonListener(AlertDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        DialogNewThemeManager.twoOptionDismiss(this.dialog, view);
        return;
      case 1:
        DialogNewThemeManager.twoOptionSecondaryDismiss(this.dialog, view);
        return;
      case 2:
        DialogNewThemeManager.singleButtonDismiss(this.dialog, view);
        return;
      case 3:
        DialogNewThemeManager.examResultDismiss(this.dialog, view);
        return;
      case 4:
        DialogNewThemeManager.twoOptionOnlineLessonDismiss(this.dialog, view);
        return;
      case 5:
        DialogNewThemeManager.simpleDismiss(this.dialog, view);
        return;
      // Catch-all for every code outside 0 to 5, negatives included.
      default:
        BasicModeUIMgr.b(this.dialog, view);
        return;
    }
  }
}
