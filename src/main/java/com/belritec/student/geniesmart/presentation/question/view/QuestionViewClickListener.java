/*
 * Dispatches QuestionView clicks to one of three handlers, selected by the branch code set at
 * construction: moving to the next question, opening chat, or requesting a hint.
 */
package com.belritec.student.geniesmart.presentation.question.view;

import android.view.View;

// Routes clicks to the QuestionView handler chosen by branch.
public final class QuestionViewClickListener implements View.OnClickListener {
  public final int branch;

  public final QuestionView view;

  public QuestionViewClickListener(QuestionView view, int branch) {
    this.branch = branch;
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branches 0 and 1 are matched exactly; 2 and any other value go to the hint request.
    switch (this.branch) {
      case 0:
        QuestionView.selectNextQuestion(view, clickedView);
        break;
      case 1:
        QuestionView.openChat(view, clickedView);
        break;
      default:
        QuestionView.requestHint(view, clickedView);
        break;
    }
  }
}
