/*
 * Dispatches CompletionDialog clicks to either the load-more handler or the review-worksheet
 * handler, chosen by the branch code fixed at construction.
 */
package com.belritec.student.geniesmart.presentation.question.dialog;

import android.view.View;

// Routes clicks to the CompletionDialog handler chosen by branch.
public final class CompletionDialogClickListener implements View.OnClickListener {
  public final int branch;

  public final CompletionDialog dialog;

  public CompletionDialogClickListener(CompletionDialog dialog, int branch) {
    this.branch = branch;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View clickedView) {
    // Only 0 maps to load-more; every other value goes to the review-worksheet handler.
    switch (this.branch) {
      case 0:
        CompletionDialog.onLoadMoreClicked(dialog, clickedView);
        break;
      default:
        CompletionDialog.onReviewWorksheetClicked(dialog, clickedView);
        break;
    }
  }
}
