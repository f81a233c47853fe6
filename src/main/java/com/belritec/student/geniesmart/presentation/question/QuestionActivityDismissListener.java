/*
 * Dispatches a dialog dismissal to one of two static QuestionActivity handlers, chosen by the
 * branch code set at construction, and passes the dismissed dialog through unchanged.
 */
package com.belritec.student.geniesmart.presentation.question;

import android.content.DialogInterface;

// Routes dialog dismissals to the QuestionActivity handler chosen by branch.
public final class QuestionActivityDismissListener implements DialogInterface.OnDismissListener {
  public final int branch;

  public final QuestionActivity activity;

  public QuestionActivityDismissListener(QuestionActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    // Only 0 selects the hint handler; every other value, negatives included, goes to the answer
    // handler.
    switch (this.branch) {
      case 0:
        QuestionActivity.onHintDialogDismissed(activity, dialogInterface);
        break;
      default:
        QuestionActivity.onAnswerDialogDismissed(activity, dialogInterface);
        break;
    }
  }
}
