/*
 * Wraps the question main view layout, whose root is a FrameLayout, in an object with typed
 * fields. The fields are an error container, a retry row and its TextView, a QuestionView, and a
 * nested binding for the shimmer child. Both inflate overloads end in bind, which finds each child
 * by id, stops at the first one missing, and builds the shimmer binding from the found view before
 * constructing this object.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.question.view.QuestionView;

public final class LayoutGsmQuestionMainViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llErrorQuestion;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final QuestionView questionView;

  /**
   * This field holds a nested binding object rather than a View, so callers reach the shimmer's
   * own children through it instead of through this class.
   */
  @NonNull
  public final LayoutQuestionShimmerBinding shimmer;

  @NonNull
  public final TextView tvRetry;

  private LayoutGsmQuestionMainViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llErrorQuestion, @NonNull LinearLayout llRetry,
      @NonNull QuestionView questionView, @NonNull LayoutQuestionShimmerBinding shimmer,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llErrorQuestion = llErrorQuestion;
    this.llRetry = llRetry;
    this.questionView = questionView;
    this.shimmer = shimmer;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGsmQuestionMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGsmQuestionMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back. The view is attached below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gsm_question_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGsmQuestionMainViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_error_question;
      LinearLayout llErrorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llErrorQuestion == null) {
        break missingId;
      }

      id = R.id.ll_retry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.question_view;
      QuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The shimmer child is looked up as a plain View because checking its concrete type is left
      // to LayoutQuestionShimmerBinding.bind.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind. A failure inside the shimmer layout
      // therefore propagates with that binding's own message, not through this method's
      // missing-view exception.
      LayoutQuestionShimmerBinding shimmerBinding = LayoutQuestionShimmerBinding.bind(shimmer);

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup and the nested bind have
      // succeeded.
      return new LayoutGsmQuestionMainViewBinding((FrameLayout) rootView, llErrorQuestion, llRetry,
          questionView, shimmerBinding, tvRetry);
    }
    // This line is reached only through break. id then holds the id of the direct lookup that
    // returned null, for example R.id.tv_retry when the retry text is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
