/*
 * Adapts QuestionActivity callbacks to Kotlin's Function1 so they can be passed where a
 * one-argument function is expected. The branch code set at construction picks both the handler
 * and the type the untyped argument is cast to. The handler's return value becomes the result of
 * invoke.
 */
package com.belritec.student.geniesmart.presentation.question;

import androidx.activity.OnBackPressedCallback;

import com.belritec.student.geniesmart.di.module.Resource;

import kotlin.jvm.functions.Function1;

// Routes a one-argument callback to the QuestionActivity handler chosen by branch.
public final class QuestionActivityInvoker implements Function1 {
  public final int branch;

  public final QuestionActivity activity;

  public QuestionActivityInvoker(QuestionActivity activity, int branch) {
    this.branch = branch;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    // Each case casts value to the type its handler takes, so pairing a branch with the wrong
    // argument type throws ClassCastException at call time. Branch 8 and any other unlisted value
    // go to the completion handler.
    switch (this.branch) {
      case 0:
        return QuestionActivity.onContentState(activity, (QuestionViewModel.StateContent) value);
      case 1:
        return QuestionActivity.handleBackPress(activity, (OnBackPressedCallback) value);
      case 2:
        return QuestionActivity.onHintWarningChanged(activity, (Boolean) value);
      case 3:
        return QuestionActivity.onUploadImageState(activity, (QuestionViewModel.StateUploadImage) value);
      case 4:
        return QuestionActivity.onSubmitAnswerState(activity, (QuestionViewModel.StateSubmitAnswer) value);
      case 5:
        return QuestionActivity.onDictionaryState(activity, (QuestionViewModel.StateDictionary) value);
      case 6:
        return QuestionActivity.handleResource(activity, (Resource) value);
      case 7:
        return QuestionActivity.onTimerState(activity, (QuestionViewModel.StateTimer) value);
      default:
        return QuestionActivity.onCompletionState(activity, (QuestionViewModel.CompletionState) value);
    }
  }
}
