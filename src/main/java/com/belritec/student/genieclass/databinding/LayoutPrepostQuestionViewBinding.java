/*
 * Binds the views of the inflated question layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate method inflates the layout and hands the root to bind.
 * bind resolves each required child id in a fixed order and builds the object only when every
 * lookup succeeds. The first missing id stops the sequence and is reported as a
 * NullPointerException that names that id. All fields are final and set once, so the object
 * reflects the view tree as it stood when bind ran.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.prepost.PrePostMCQLayout;
import com.belritec.student.genieclass.widget.prepost.PrePostQuizMCQAnswerWidget;
import com.lorlalin.jlatexmath.MathView;

public final class LayoutPrepostQuestionViewBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the same object as
   * nestedSvQuestionView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowButton btnNext;

  @NonNull
  public final MathView contentView;

  @NonNull
  public final MathView correctAnswerView;

  @NonNull
  public final MathView explanationView;

  @NonNull
  public final RoundLinearLayout layoutCorrectAnswer;

  @NonNull
  public final RoundLinearLayout layoutExplanation;

  @NonNull
  public final RoundLinearLayout layoutYourAnswer;

  @NonNull
  public final PrePostMCQLayout llQuestionAnswerLayout;

  @NonNull
  public final RadioButton mcqAnswer;

  @NonNull
  public final PrePostQuizMCQAnswerWidget mcqAnswerForm;

  /**
   * Holds the root cast to NestedScrollView rather than a looked-up child, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final NestedScrollView nestedSvQuestionView;

  @NonNull
  public final ConstraintLayout questionView;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutPrepostQuestionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowButton btnNext, @NonNull MathView contentView,
      @NonNull MathView correctAnswerView, @NonNull MathView explanationView,
      @NonNull RoundLinearLayout layoutCorrectAnswer, @NonNull RoundLinearLayout layoutExplanation,
      @NonNull RoundLinearLayout layoutYourAnswer, @NonNull PrePostMCQLayout llQuestionAnswerLayout,
      @NonNull RadioButton mcqAnswer, @NonNull PrePostQuizMCQAnswerWidget mcqAnswerForm,
      @NonNull NestedScrollView nestedSvQuestionView, @NonNull ConstraintLayout questionView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentView = contentView;
    this.correctAnswerView = correctAnswerView;
    this.explanationView = explanationView;
    this.layoutCorrectAnswer = layoutCorrectAnswer;
    this.layoutExplanation = layoutExplanation;
    this.layoutYourAnswer = layoutYourAnswer;
    this.llQuestionAnswerLayout = llQuestionAnswerLayout;
    this.mcqAnswer = mcqAnswer;
    this.mcqAnswerForm = mcqAnswerForm;
    this.nestedSvQuestionView = nestedSvQuestionView;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepostQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepostQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the call returns the
    // layout root rather than the parent and bind receives it; the parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_prepost_question_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrepostQuestionViewBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out while id still holds the id that was
    // tried, so the code after the block reports the first missing view; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_next;
      ShadowButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_view;
      MathView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.correct_answer_view;
      MathView correctAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerView == null) {
        break missingId;
      }

      id = R.id.explanation_view;
      MathView explanationView = ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      id = R.id.layout_correct_answer;
      RoundLinearLayout layoutCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.layout_explanation;
      RoundLinearLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.layout_your_answer;
      RoundLinearLayout layoutYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourAnswer == null) {
        break missingId;
      }

      id = R.id.ll_question_answer_layout;
      PrePostMCQLayout llQuestionAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionAnswerLayout == null) {
        break missingId;
      }

      id = R.id.mcq_answer;
      RadioButton mcqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswer == null) {
        break missingId;
      }

      id = R.id.mcq_answer_form;
      PrePostQuizMCQAnswerWidget mcqAnswerForm = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswerForm == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the scroll view that
      // carries this id is bound by casting rootView; a root of any other type throws
      // ClassCastException.
      NestedScrollView nestedSvQuestionView = (NestedScrollView) rootView;

      id = R.id.question_view;
      ConstraintLayout questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as nestedSvQuestionView.
      return new LayoutPrepostQuestionViewBinding((NestedScrollView) rootView, btnNext, contentView,
          correctAnswerView, explanationView, layoutCorrectAnswer, layoutExplanation,
          layoutYourAnswer, llQuestionAnswerLayout, mcqAnswer, mcqAnswerForm, nestedSvQuestionView,
          questionView);
    }
    // getResourceName gives the package:type/entry form, so if content_view is missing the message
    // ends with ':id/content_view'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
