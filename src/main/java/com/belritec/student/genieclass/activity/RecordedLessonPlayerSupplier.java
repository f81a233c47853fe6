/*
 * Acts as a no-argument Kotlin function. It calls one of two static RecordedLessonPlayerActivity
 * functions, chosen by the stored index, and returns its result.
 */
package com.belritec.student.genieclass.activity;

import kotlin.jvm.functions.Function0;

/* Supplier that dispatches to the activity function selected by index. */
public final class RecordedLessonPlayerSupplier implements Function0 {
  public final int index;

  public final com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity;

  public RecordedLessonPlayerSupplier(
      com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    // Index 0 returns the view model factory from provideVmFactory. Any other index calls
    // openCreateWsPage and returns whatever it returns.
    switch (index) {
      case 0:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.provideVmFactory(activity);
      default:
        return com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity.openCreateWsPage(activity);
    }
  }
}
