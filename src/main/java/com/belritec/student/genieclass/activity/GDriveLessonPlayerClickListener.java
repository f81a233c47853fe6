/*
 * Sends a view click to one of three static handlers on GDriveLessonPlayerActivity, passing along
 * the activity and the clicked view. Which handler runs is fixed by the index given at
 * construction.
 */
package com.belritec.student.genieclass.activity;

import android.view.View;

/* Click listener that dispatches to the activity handler selected by index. */
public final class GDriveLessonPlayerClickListener implements View.OnClickListener {
  public final int index;

  public final com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity activity;

  public GDriveLessonPlayerClickListener(
      com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Index 0 runs the back handler and 1 the quiz handler. Any other index, such as 2 or -1, runs
    // onCreateWsButtonClick.
    switch (index) {
      case 0:
        com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity.onBackButtonClick(activity, view);
        return;
      case 1:
        com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity.onQuizButtonClick(activity, view);
        return;
      default:
        com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity.onCreateWsButtonClick(activity, view);
        return;
    }
  }
}
