/*
 * Acts as a no-argument Kotlin function that calls one of two static ShowMoreCatalogActivity
 * functions, chosen by the stored index, and returns the result.
 */
package com.belritec.student.genieclass.activity;

import kotlin.jvm.functions.Function0;

/* Supplier that dispatches to the activity function selected by index. */
public final class ShowMoreCatalogSupplier implements Function0 {
  public final int index;

  public final com.belritec.student.genieclass.activity.ShowMoreCatalogActivity activity;

  public ShowMoreCatalogSupplier(
      com.belritec.student.genieclass.activity.ShowMoreCatalogActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @java.lang.Override
  public final java.lang.Object invoke() {
    // The index order differs from RecordedLessonPlayerSupplier: here 0 runs
    // onFailedCreateWsContinue, and any other index supplies the view model factory.
    switch (index) {
      case 0:
        return com.belritec.student.genieclass.activity.ShowMoreCatalogActivity.onFailedCreateWsContinue(activity);
      default:
        return com.belritec.student.genieclass.activity.ShowMoreCatalogActivity.provideViewModelFactory(activity);
    }
  }
}
