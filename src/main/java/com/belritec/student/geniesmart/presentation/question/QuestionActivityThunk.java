/*
 * Adapts no-argument QuestionActivity actions to Kotlin's Function0. The branch code fixed at
 * construction selects which static handler runs, and that handler's return value is returned from
 * invoke.
 */
package com.belritec.student.geniesmart.presentation.question;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the QuestionActivity handler chosen by branch.
public final class QuestionActivityThunk implements Function0 {
  public final int branch;

  public final QuestionActivity activity;

  public QuestionActivityThunk(QuestionActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    // Branches 0 to 4 map to the hint, completion and timed-worksheet handlers; any other value
    // supplies the view-model factory.
    switch (this.branch) {
      case 0:
        return QuestionActivity.onHintShown(activity);
      case 1:
        return QuestionActivity.finishWithCompletion(activity);
      case 2:
        return QuestionActivity.proceedTimedWorksheet(activity);
      case 3:
        return QuestionActivity.restartTimedWorksheet(activity);
      case 4:
        return QuestionActivity.completeTimedWorksheet(activity);
      default:
        return QuestionActivity.provideVmFactory(activity);
    }
  }
}
