/*
 * Holds typed references to the views of the activity_quiz_report layout, whose root is a
 * LinearLayout. An inflate overload creates the layout and passes its root to bind, or a caller
 * binds an existing root directly. bind searches the root's children for nine ids in a fixed order
 * and constructs the holder only if all of them are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.view.prepost.AchievementBadgeView;

public final class ActivityQuizReportBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. Unlike the other fields, it is the view passed to
   * bind, not a searched child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AchievementBadgeView badgeBubbles;

  @NonNull
  public final AchievementBadgeView badgePostQuiz;

  @NonNull
  public final AchievementBadgeView badgePreQuiz;

  @NonNull
  public final ShadowButton btnAction;

  @NonNull
  public final LinearLayout llBadges;

  @NonNull
  public final LinearLayout llConceptList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAchievedConcept;

  @NonNull
  public final TextView tvTitleLearntConcept;

  /**
   * Private, so the only path to an instance is bind, which guarantees that every argument is
   * non-null.
   */
  private ActivityQuizReportBinding(@NonNull LinearLayout rootView,
      @NonNull AchievementBadgeView badgeBubbles, @NonNull AchievementBadgeView badgePostQuiz,
      @NonNull AchievementBadgeView badgePreQuiz, @NonNull ShadowButton btnAction,
      @NonNull LinearLayout llBadges, @NonNull LinearLayout llConceptList,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAchievedConcept,
      @NonNull TextView tvTitleLearntConcept) {
    this.rootView = rootView;
    this.badgeBubbles = badgeBubbles;
    this.badgePostQuiz = badgePostQuiz;
    this.badgePreQuiz = badgePreQuiz;
    this.btnAction = btnAction;
    this.llBadges = llBadges;
    this.llConceptList = llConceptList;
    this.tvTitle = tvTitle;
    this.tvTitleAchievedConcept = tvTitleAchievedConcept;
    this.tvTitleLearntConcept = tvTitleLearntConcept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: no layout params come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false returns the layout's own root rather than parent. Adding
   * it manually afterward gives the same attached result. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityQuizReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break leaves id pointing at the view that was not found.
    // Because the order is fixed, it reports the earliest missing one.
    missingId: {
      id = R.id.badge_bubbles;
      AchievementBadgeView badgeBubbles = ViewBindings.findChildViewById(rootView, id);
      if (badgeBubbles == null) {
        break missingId;
      }

      id = R.id.badge_post_quiz;
      AchievementBadgeView badgePostQuiz = ViewBindings.findChildViewById(rootView, id);
      if (badgePostQuiz == null) {
        break missingId;
      }

      id = R.id.badge_pre_quiz;
      AchievementBadgeView badgePreQuiz = ViewBindings.findChildViewById(rootView, id);
      if (badgePreQuiz == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_badges;
      LinearLayout llBadges = ViewBindings.findChildViewById(rootView, id);
      if (llBadges == null) {
        break missingId;
      }

      id = R.id.ll_concept_list;
      LinearLayout llConceptList = ViewBindings.findChildViewById(rootView, id);
      if (llConceptList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_achieved_concept;
      TextView tvTitleAchievedConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAchievedConcept == null) {
        break missingId;
      }

      id = R.id.tv_title_learnt_concept;
      TextView tvTitleLearntConcept = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLearntConcept == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups succeed. A wrongly typed root
      // therefore surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityQuizReportBinding((LinearLayout) rootView, badgeBubbles, badgePostQuiz,
          badgePreQuiz, btnAction, llBadges, llConceptList, tvTitle, tvTitleAchievedConcept,
          tvTitleLearntConcept);
    }
    // Converts the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
