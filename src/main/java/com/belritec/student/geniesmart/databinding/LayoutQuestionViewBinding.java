/*
 * Holds typed references to the views of the question screen layout, which has a NestedScrollView
 * at its root. The inflate overloads build the view tree from R.layout.layout_question_view and
 * pass its root to bind. bind looks up each required child id in a fixed order. It either returns
 * a binding with every reference set or throws a NullPointerException that names the first id it
 * could not find. Every field is final and set once by the private constructor, so callers read
 * the views straight from the fields and the root through getRoot.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.question.view.QuestionHeaderView;
import com.belritec.student.geniesmart.presentation.template.view.MathWebView;
import com.lorlalin.jlatexmath.MathView;

public final class LayoutQuestionViewBinding implements ViewBinding {
  /**
   * The scroll container that getRoot returns. It is private, so callers reach it only through the
   * ViewBinding accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View answerMarginView;

  /**
   * This is a nested binding for the answer_mcq_view subtree rather than a raw view, so callers
   * reach that subtree through ItemMcqQuestionBinding instead of a plain View.
   */
  @NonNull
  public final ItemMcqQuestionBinding answerMcqView;

  @NonNull
  public final RoundLinearLayout answerSqView;

  @NonNull
  public final MathWebView answerView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FrameLayout btnHint;

  @NonNull
  public final ShadowButton btnNext;

  @NonNull
  public final FrameLayout btnTeacherChat;

  @NonNull
  public final MathView contentView;

  @NonNull
  public final MathView explanationView;

  @NonNull
  public final ImageView imvChatIcon;

  @NonNull
  public final LottieAnimationView ivBtnHint;

  @NonNull
  public final RoundedFrameLayout ivNotification;

  @NonNull
  public final ImageView ivShowQuestionPartDropdown;

  @NonNull
  public final QuestionHeaderView lHeader;

  @NonNull
  public final LottieAnimationView lavComplete;

  @NonNull
  public final RoundLinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutChallengeFriend;

  @NonNull
  public final RoundLinearLayout layoutExplanation;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutReportQuestion;

  @NonNull
  public final RoundLinearLayout layoutSolution;

  @NonNull
  public final RoundedFrameLayout llExplanationPremium;

  @NonNull
  public final RoundedFrameLayout llMarkingBanner;

  @NonNull
  public final RoundedFrameLayout llOnlineSolution;

  @NonNull
  public final MathView llQuestionPartContent;

  @NonNull
  public final RoundLinearLayout llShowQuestionPart;

  @NonNull
  public final LinearLayout llShowQuestionPartDropdown;

  @NonNull
  public final RecyclerView rvAnswerImages;

  @NonNull
  public final ShadowButton sbLottie;

  @NonNull
  public final ShadowButton sbTeacherChat;

  @NonNull
  public final MathView solutionView;

  @NonNull
  public final TextView tvFullQuestion;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkingBanner;

  @NonNull
  public final TextView tvSolutionCorrect;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this. The constructor only stores the references and does no lookup of its own.
   */
  private LayoutQuestionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull View answerMarginView, @NonNull ItemMcqQuestionBinding answerMcqView,
      @NonNull RoundLinearLayout answerSqView, @NonNull MathWebView answerView,
      @NonNull LinearLayout background, @NonNull FrameLayout btnHint, @NonNull ShadowButton btnNext,
      @NonNull FrameLayout btnTeacherChat, @NonNull MathView contentView,
      @NonNull MathView explanationView, @NonNull ImageView imvChatIcon,
      @NonNull LottieAnimationView ivBtnHint, @NonNull RoundedFrameLayout ivNotification,
      @NonNull ImageView ivShowQuestionPartDropdown, @NonNull QuestionHeaderView lHeader,
      @NonNull LottieAnimationView lavComplete, @NonNull RoundLinearLayout layoutAnswer,
      @NonNull LinearLayout layoutChallengeFriend, @NonNull RoundLinearLayout layoutExplanation,
      @NonNull LinearLayout layoutOptions, @NonNull LinearLayout layoutReportQuestion,
      @NonNull RoundLinearLayout layoutSolution,
      @NonNull RoundedFrameLayout llExplanationPremium,
      @NonNull RoundedFrameLayout llMarkingBanner, @NonNull RoundedFrameLayout llOnlineSolution,
      @NonNull MathView llQuestionPartContent, @NonNull RoundLinearLayout llShowQuestionPart,
      @NonNull LinearLayout llShowQuestionPartDropdown, @NonNull RecyclerView rvAnswerImages,
      @NonNull ShadowButton sbLottie, @NonNull ShadowButton sbTeacherChat,
      @NonNull MathView solutionView, @NonNull TextView tvFullQuestion, @NonNull TextView tvMark,
      @NonNull TextView tvMarkingBanner, @NonNull TextView tvSolutionCorrect) {
    this.rootView = rootView;
    this.answerMarginView = answerMarginView;
    this.answerMcqView = answerMcqView;
    this.answerSqView = answerSqView;
    this.answerView = answerView;
    this.background = background;
    this.btnHint = btnHint;
    this.btnNext = btnNext;
    this.btnTeacherChat = btnTeacherChat;
    this.contentView = contentView;
    this.explanationView = explanationView;
    this.imvChatIcon = imvChatIcon;
    this.ivBtnHint = ivBtnHint;
    this.ivNotification = ivNotification;
    this.ivShowQuestionPartDropdown = ivShowQuestionPartDropdown;
    this.lHeader = lHeader;
    this.lavComplete = lavComplete;
    this.layoutAnswer = layoutAnswer;
    this.layoutChallengeFriend = layoutChallengeFriend;
    this.layoutExplanation = layoutExplanation;
    this.layoutOptions = layoutOptions;
    this.layoutReportQuestion = layoutReportQuestion;
    this.layoutSolution = layoutSolution;
    this.llExplanationPremium = llExplanationPremium;
    this.llMarkingBanner = llMarkingBanner;
    this.llOnlineSolution = llOnlineSolution;
    this.llQuestionPartContent = llQuestionPartContent;
    this.llShowQuestionPart = llShowQuestionPart;
    this.llShowQuestionPartDropdown = llShowQuestionPartDropdown;
    this.rvAnswerImages = rvAnswerImages;
    this.sbLottie = sbLottie;
    this.sbTeacherChat = sbTeacherChat;
    this.solutionView = solutionView;
    this.tvFullQuestion = tvFullQuestion;
    this.tvMark = tvMark;
    this.tvMarkingBanner = tvMarkingBanner;
    this.tvSolutionCorrect = tvSolutionCorrect;
  }

  /**
   * Returns the same view that was passed to bind, already cast to NestedScrollView, so callers
   * can use its scrolling methods without casting again.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater has no container to
   * turn the root's layout attributes into LayoutParams, so the caller must supply them when
   * adding the view.
   */
  @NonNull
  public static LayoutQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is given, the inflater uses it only to build the root's LayoutParams, and
   * attaching happens here through addView. When attachToParent is true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere. rootView
   * must itself be a NestedScrollView, or the cast in the return throws ClassCastException after
   * all the lookups have succeeded.
   */
  @NonNull
  public static LayoutQuestionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // Ids are checked in the order below, and the first absent one is reported. For example, if
      // both answer_view and btn_hint are missing, the error names answer_view because its lookup
      // comes first.
      id = R.id.answer_margin_view;
      View answerMarginView = ViewBindings.findChildViewById(rootView, id);
      if (answerMarginView == null) {
        break missingId;
      }

      id = R.id.answer_mcq_view;
      // Looked up as a plain View because it is handed to ItemMcqQuestionBinding.bind rather than
      // stored directly.
      View answerMcqView = ViewBindings.findChildViewById(rootView, id);
      if (answerMcqView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws surfaces ahead of the checks
      // for answer_sq_view and every id after it.
      ItemMcqQuestionBinding bindingAnswerMcqView = ItemMcqQuestionBinding.bind(answerMcqView);

      id = R.id.answer_sq_view;
      // findChildViewById is generic in its return type, so the assignment casts to
      // RoundLinearLayout. A view with this id but another class fails here with
      // ClassCastException, not with the missing-id error. The same holds for every typed lookup
      // that follows.
      RoundLinearLayout answerSqView = ViewBindings.findChildViewById(rootView, id);
      if (answerSqView == null) {
        break missingId;
      }

      id = R.id.answer_view;
      MathWebView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_hint;
      FrameLayout btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShadowButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_teacher_chat;
      FrameLayout btnTeacherChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherChat == null) {
        break missingId;
      }

      id = R.id.content_view;
      MathView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.explanation_view;
      MathView explanationView = ViewBindings.findChildViewById(rootView, id);
      if (explanationView == null) {
        break missingId;
      }

      id = R.id.imv_chat_icon;
      ImageView imvChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_btn_hint;
      LottieAnimationView ivBtnHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHint == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      RoundedFrameLayout ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_show_question_part_dropdown;
      ImageView ivShowQuestionPartDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivShowQuestionPartDropdown == null) {
        break missingId;
      }

      id = R.id.l_header;
      // The custom header view is located by id like the platform widgets; no extra setup happens
      // on it here.
      QuestionHeaderView lHeader = ViewBindings.findChildViewById(rootView, id);
      if (lHeader == null) {
        break missingId;
      }

      id = R.id.lav_complete;
      LottieAnimationView lavComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavComplete == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      RoundLinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layout_challenge_friend;
      LinearLayout layoutChallengeFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeFriend == null) {
        break missingId;
      }

      id = R.id.layout_explanation;
      RoundLinearLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_report_question;
      LinearLayout layoutReportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportQuestion == null) {
        break missingId;
      }

      id = R.id.layout_solution;
      RoundLinearLayout layoutSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolution == null) {
        break missingId;
      }

      id = R.id.ll_explanation_premium;
      RoundedFrameLayout llExplanationPremium = ViewBindings.findChildViewById(rootView, id);
      if (llExplanationPremium == null) {
        break missingId;
      }

      id = R.id.ll_marking_banner;
      RoundedFrameLayout llMarkingBanner = ViewBindings.findChildViewById(rootView, id);
      if (llMarkingBanner == null) {
        break missingId;
      }

      id = R.id.ll_online_solution;
      RoundedFrameLayout llOnlineSolution = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineSolution == null) {
        break missingId;
      }

      id = R.id.ll_question_part_content;
      MathView llQuestionPartContent = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionPartContent == null) {
        break missingId;
      }

      id = R.id.ll_show_question_part;
      RoundLinearLayout llShowQuestionPart = ViewBindings.findChildViewById(rootView, id);
      if (llShowQuestionPart == null) {
        break missingId;
      }

      id = R.id.ll_show_question_part_dropdown;
      LinearLayout llShowQuestionPartDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llShowQuestionPartDropdown == null) {
        break missingId;
      }

      id = R.id.rv_answer_images;
      // Only the RecyclerView itself is bound; any adapter or layout manager is left to the
      // caller.
      RecyclerView rvAnswerImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerImages == null) {
        break missingId;
      }

      id = R.id.sb_lottie;
      ShadowButton sbLottie = ViewBindings.findChildViewById(rootView, id);
      if (sbLottie == null) {
        break missingId;
      }

      id = R.id.sb_teacher_chat;
      ShadowButton sbTeacherChat = ViewBindings.findChildViewById(rootView, id);
      if (sbTeacherChat == null) {
        break missingId;
      }

      id = R.id.solution_view;
      MathView solutionView = ViewBindings.findChildViewById(rootView, id);
      if (solutionView == null) {
        break missingId;
      }

      id = R.id.tv_full_question;
      TextView tvFullQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFullQuestion == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_marking_banner;
      TextView tvMarkingBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkingBanner == null) {
        break missingId;
      }

      id = R.id.tv_solution_correct;
      TextView tvSolutionCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionCorrect == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The argument order must match the constructor's
      // parameter list, and answer_mcq_view is passed as its nested binding rather than the raw
      // view.
      return new LayoutQuestionViewBinding((NestedScrollView) rootView, answerMarginView,
          bindingAnswerMcqView, answerSqView, answerView, background, btnHint, btnNext, btnTeacherChat,
          contentView, explanationView, imvChatIcon, ivBtnHint, ivNotification,
          ivShowQuestionPartDropdown, lHeader, lavComplete, layoutAnswer, layoutChallengeFriend,
          layoutExplanation, layoutOptions, layoutReportQuestion, layoutSolution, llExplanationPremium,
          llMarkingBanner, llOnlineSolution, llQuestionPartContent, llShowQuestionPart,
          llShowQuestionPartDropdown, rvAnswerImages, sbLottie, sbTeacherChat, solutionView,
          tvFullQuestion, tvMark, tvMarkingBanner, tvSolutionCorrect);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the @NonNull contract of every field: no binding is ever
    // returned holding a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
