/*
 * Binds the views of the activity_pre_post_quiz layout to typed final fields, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through an inflate
 * overload, which passes the new root on to bind, or hands an already inflated root straight to
 * bind. bind looks up each required child by id and builds the holder only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it twice.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.view.prepost.QuizBannerCompletionView;
import com.belritec.student.genieclass.widget.BannerAfterFeedbackView;

public final class ActivityPrePostQuizBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same view object that
   * llQuestionPage holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListQuestion;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayout layoutTimer;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout llQuestionPage;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitleAppbar;

  @NonNull
  public final BannerAfterFeedbackView viewBannerAfterFeedback;

  @NonNull
  public final QuizBannerCompletionView viewBannerPrepost;

  @NonNull
  public final ViewPager vpQuestion;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityPrePostQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivListQuestion, @NonNull ImageView ivTimer,
      @NonNull LinearLayout layoutTimer, @NonNull ConstraintLayout llQuestionPage,
      @NonNull LinearLayout toolbar, @NonNull TextView tvTimer, @NonNull TextView tvTitleAppbar,
      @NonNull BannerAfterFeedbackView viewBannerAfterFeedback,
      @NonNull QuizBannerCompletionView viewBannerPrepost, @NonNull ViewPager vpQuestion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivListQuestion = ivListQuestion;
    this.ivTimer = ivTimer;
    this.layoutTimer = layoutTimer;
    this.llQuestionPage = llQuestionPage;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
    this.tvTitleAppbar = tvTitleAppbar;
    this.viewBannerAfterFeedback = viewBannerAfterFeedback;
    this.viewBannerPrepost = viewBannerPrepost;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePostQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes LayoutInflater return the layout's own root, with
   * parent used only for layout params. The root is then added to parent here. When attachToParent
   * is true, parent is dereferenced and must be non-null.
   */
  @NonNull
  public static ActivityPrePostQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_post_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePostQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id holds the lookup that returned
    // null. The checks run in field order, and that order decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_list_question;
      ImageView ivListQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivListQuestion == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException, before the remaining lookups run.
      ConstraintLayout llQuestionPage = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title_appbar;
      TextView tvTitleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAppbar == null) {
        break missingId;
      }

      id = R.id.view_banner_after_feedback;
      BannerAfterFeedbackView viewBannerAfterFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAfterFeedback == null) {
        break missingId;
      }

      id = R.id.view_banner_prepost;
      QuizBannerCompletionView viewBannerPrepost = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerPrepost == null) {
        break missingId;
      }

      id = R.id.vp_question;
      ViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      return new ActivityPrePostQuizBinding((ConstraintLayout) rootView, ivBack, ivListQuestion,
          ivTimer, layoutTimer, llQuestionPage, toolbar, tvTimer, tvTitleAppbar,
          viewBannerAfterFeedback, viewBannerPrepost, vpQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
