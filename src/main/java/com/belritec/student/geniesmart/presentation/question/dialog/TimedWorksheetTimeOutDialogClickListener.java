/*
 * Dispatches TimedWorksheetTimeOutDialog clicks to the continue handler or the submit handler,
 * chosen by the branch code given at construction.
 */
package com.belritec.student.geniesmart.presentation.question.dialog;

import android.view.View;

// Routes clicks to the TimedWorksheetTimeOutDialog handler chosen by branch.
public final class TimedWorksheetTimeOutDialogClickListener implements View.OnClickListener {
  public final int branch;

  public final TimedWorksheetTimeOutDialog dialog;

  public TimedWorksheetTimeOutDialogClickListener(TimedWorksheetTimeOutDialog dialog, int branch) {
    this.branch = branch;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View clickedView) {
    // Only 0 reaches the continue handler; any other value goes to the submit handler.
    switch (this.branch) {
      case 0:
        TimedWorksheetTimeOutDialog.onContinueClicked(dialog, clickedView);
        break;
      default:
        TimedWorksheetTimeOutDialog.onSubmitClicked(dialog, clickedView);
        break;
    }
  }
}
