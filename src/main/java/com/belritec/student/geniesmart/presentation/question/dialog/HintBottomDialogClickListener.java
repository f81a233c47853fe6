/*
 * Dispatches HintBottomDialog clicks to one of three handlers, chosen by the branch code set at
 * construction: acknowledging the hint, rating it up, or rating it down.
 */
package com.belritec.student.geniesmart.presentation.question.dialog;

import android.view.View;

// Routes clicks to the HintBottomDialog handler chosen by branch.
public final class HintBottomDialogClickListener implements View.OnClickListener {
  public final int branch;

  public final HintBottomDialog dialog;

  public HintBottomDialogClickListener(HintBottomDialog dialog, int branch) {
    this.branch = branch;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View clickedView) {
    // Value 2, and any other unlisted code, falls through to the rate-down handler.
    switch (this.branch) {
      case 0:
        HintBottomDialog.onGotItClicked(dialog, clickedView);
        break;
      case 1:
        HintBottomDialog.onRateUpClicked(dialog, clickedView);
        break;
      default:
        HintBottomDialog.onRateDownClicked(dialog, clickedView);
        break;
    }
  }
}
