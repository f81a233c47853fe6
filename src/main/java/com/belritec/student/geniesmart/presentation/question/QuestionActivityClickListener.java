/*
 * Dispatches a view click to one of three static QuestionActivity handlers. The branch code fixed
 * at construction picks the handler, so one listener class can serve several buttons.
 */
package com.belritec.student.geniesmart.presentation.question;

import android.view.View;

// Routes clicks to the QuestionActivity handler chosen by branch.
public final class QuestionActivityClickListener implements View.OnClickListener {
  public final int branch;

  public final QuestionActivity activity;

  public QuestionActivityClickListener(QuestionActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branch 0 reloads questions and branch 1 shows the question dialog. Value 2, or any other
    // unlisted value, goes to the back handler.
    switch (this.branch) {
      case 0:
        QuestionActivity.reloadQuestions(activity, clickedView);
        break;
      case 1:
        QuestionActivity.showQuestionDialog(activity, clickedView);
        break;
      default:
        QuestionActivity.onBackClicked(activity, clickedView);
        break;
    }
  }
}
