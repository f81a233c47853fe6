/*
 * Sends a view click to one of two static handlers on CameraPreviewSmallLiveLessonActivity, chosen
 * by the index fixed at construction, and passes along the activity and the clicked view.
 */
package com.belritec.student.genieclass.activity;

import android.view.View;

/* Click listener that dispatches to the activity handler selected by index. */
public final class CameraPreviewSmallLiveLessonClickListener implements View.OnClickListener {
  public final int index;

  public final com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity activity;

  public CameraPreviewSmallLiveLessonClickListener(
      com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity activity,
      int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Index 0 runs handleJoinClassClick. Every other value, for example 1, 5 or -1, falls to
    // handleAllowAccessClick, so any index but 0 selects the allow-access handler.
    switch (index) {
      case 0:
        com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity.handleJoinClassClick(activity, view);
        return;
      default:
        com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity.handleAllowAccessClick(activity, view);
        return;
    }
  }
}
