/*
 * Acts as a one-argument Kotlin function. It passes an observed state object to one of four static
 * RecordedLessonPlayerActivity handlers, chosen by the index given at construction, and returns
 * that handler's result.
 */
package com.belritec.student.genieclass.activity;

import kotlin.jvm.functions.Function1;

/* State observer that dispatches to the activity handler selected by index. */
public final class RecordedLessonPlayerStateHandler implements Function1 {
  public final int index;

  public final com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity;

  public RecordedLessonPlayerStateHandler(
      com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final java.lang.Object invoke(java.lang.Object state) {
    // Each case casts the state to the LessonVideoPlayerViewModel type its handler takes: UiState
    // for 0, UiPrePostPopUpState for 1, ErrorState for 2, and UiClass2SmartState for any other
    // index. An object of the wrong type for the stored index throws ClassCastException.
    switch (index) {
      case 0:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onUiStateChanged(activity, (com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel.UiState)state);
      case 1:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onPrePostPopUpStateChanged(activity, (com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel.UiPrePostPopUpState)state);
      case 2:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onErrorStateChanged(activity, (com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel.ErrorState)state);
      default:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.onClass2SmartStateChanged(activity, (com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel.UiClass2SmartState)state);
    }
  }
}
