/*
 * Sends a view click to one of four static handlers on RecordedLessonPlayerActivity, passing along
 * the activity and the clicked view. The handler is chosen by the index fixed at construction.
 */
package com.belritec.student.genieclass.activity;

import android.view.View;

/* Click listener that dispatches to the activity handler selected by index. */
public final class RecordedLessonPlayerClickListener implements View.OnClickListener {
  public final int index;

  public final com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity;

  public RecordedLessonPlayerClickListener(
      com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Index 0 runs back, 1 quiz and 2 create-Ws. Any other index, for example 3 or -1, runs
    // onFullScreenClicked, so a value outside 0 to 2 selects full screen.
    switch (index) {
      case 0:
        com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onBackClicked(activity, view);
        return;
      case 1:
        com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onQuizClicked(activity, view);
        return;
      case 2:
        com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onCreateWsClicked(activity, view);
        return;
      default:
        com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onFullScreenClicked(activity, view);
        return;
    }
  }
}
