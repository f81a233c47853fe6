/*
 * Forwards two framework callbacks to QuestionActivity: a swipe-to-refresh gesture, and an
 * activity result that is cast to ActivityResult and handed to the gallery handler.
 */
package com.belritec.student.geniesmart.presentation.question;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Forwards swipe-refresh and activity-result callbacks to QuestionActivity.
public final class QuestionActivityRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
  public final QuestionActivity activity;

  public QuestionActivityRefreshCallback(QuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The raw ActivityResultCallback delivers the result as Object, so this cast only succeeds if
    // the launcher produces ActivityResult values.
    QuestionActivity.onGalleryResult(activity, (ActivityResult) result);
  }

  @Override
  public final void onRefresh() {
    QuestionActivity.onRefreshSwipe(activity);
  }
}
