/*
 * Dispatches QuestionHeaderView clicks to the close handler or the information handler, chosen by
 * the branch code fixed at construction.
 */
package com.belritec.student.geniesmart.presentation.question.view;

import android.view.View;

// Routes clicks to the QuestionHeaderView handler chosen by branch.
public final class QuestionHeaderViewClickListener implements View.OnClickListener {
  public final int branch;

  public final QuestionHeaderView view;

  public QuestionHeaderViewClickListener(QuestionHeaderView view, int branch) {
    this.branch = branch;
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branch 0 goes to the close handler; every other value goes to the information handler.
    switch (this.branch) {
      case 0:
        QuestionHeaderView.onCloseClicked(view, clickedView);
        break;
      default:
        QuestionHeaderView.onInformationClicked(view, clickedView);
        break;
    }
  }
}
