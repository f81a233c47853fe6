/*
 * Click listener for the exam result dialog that passes the stored listener, checkbox and dialog,
 * plus the clicked view, to one of two DialogNewThemeManager handlers. Action 0 runs
 * examResultYesClick, and every other code runs examResultNotYetClick.
 */
package com.belritec.android.component;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.belritec.android.listener.OnExamResultDialogCheckChangeListener;

public final class CheckBoxDialogListener implements View.OnClickListener {
  public final int action;

  public final AlertDialog dialog;

  public final CheckBox box;

  public final OnExamResultDialogCheckChangeListener listener;

  /**
   * References are stored as given, with no null checks, and reused for every click.
   */
  public CheckBoxDialogListener(OnExamResultDialogCheckChangeListener listener, CheckBox box, AlertDialog dialog,
      int action) {
    this.action = action;
    this.listener = listener;
    this.box = box;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        DialogNewThemeManager.examResultYesClick(this.listener, this.box, this.dialog, view);
        return;
      default:
        DialogNewThemeManager.examResultNotYetClick(this.listener, this.box, this.dialog, view);
        return;
    }
  }
}
