/*
 * Dispatches AnswerFormView clicks to one of five handlers, chosen by the branch code fixed at
 * construction. The handlers toggle math tools, submit, preview, request a hint, or open teacher
 * chat.
 */
package com.belritec.student.geniesmart.presentation.question.view;

import android.view.View;

// Routes clicks to the AnswerFormView handler chosen by branch.
public final class AnswerFormViewClickListener implements View.OnClickListener {
  public final int branch;

  public final AnswerFormView view;

  public AnswerFormViewClickListener(AnswerFormView view, int branch) {
    this.branch = branch;
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView) {
    // Branches 0 to 3 are matched exactly; 4 and any other value go to the teacher-chat handler.
    switch (this.branch) {
      case 0:
        AnswerFormView.onToggleMathToolsClicked(view, clickedView);
        break;
      case 1:
        AnswerFormView.onSubmitClicked(view, clickedView);
        break;
      case 2:
        AnswerFormView.onPreviewClicked(view, clickedView);
        break;
      case 3:
        AnswerFormView.onHintClicked(view, clickedView);
        break;
      default:
        AnswerFormView.onTeacherChatClicked(view, clickedView);
        break;
    }
  }
}
