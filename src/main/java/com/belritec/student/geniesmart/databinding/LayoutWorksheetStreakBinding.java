/*
 * Gives typed access to the views of layout_worksheet_streak under a ConstraintLayout root: a
 * FrameLayout, three ImageViews, a RecyclerView, a TextView and an included sub-layout exposed as
 * a LayoutShimmerStreakBinding. inflate creates the root and hands it to bind, which finds each
 * view by ID in a fixed order and only then calls the private constructor. The shimmer child is
 * found as a plain View and passed to LayoutShimmerStreakBinding.bind before construction. Any
 * absent view stops binding with a NullPointerException naming that view's resource.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class LayoutWorksheetStreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentStreak;

  @NonNull
  public final ImageView ivBackgroundStreak;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Wraps the view found under R.id.shimmer, so the views inside it are reached through this
   * nested binding instead of through fields of this class.
   */
  @NonNull
  public final LayoutShimmerStreakBinding shimmer;

  @NonNull
  public final RecyclerView streakRecyclerView;

  @NonNull
  public final TextView tvInfoStreak;

  private LayoutWorksheetStreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentStreak, @NonNull ImageView ivBackgroundStreak,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull LayoutShimmerStreakBinding shimmer, @NonNull RecyclerView streakRecyclerView,
      @NonNull TextView tvInfoStreak) {
    this.rootView = rootView;
    this.contentStreak = contentStreak;
    this.ivBackgroundStreak = ivBackgroundStreak;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.shimmer = shimmer;
    this.streakRecyclerView = streakRecyclerView;
    this.tvInfoStreak = tvInfoStreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksheetStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksheetStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params, while
    // addView below does any attaching, so bind sees the layout root itself.
    View root = inflater.inflate(R.layout.layout_worksheet_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksheetStreakBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view; if both
    // iv_left_arrow and iv_right_arrow are missing, only iv_left_arrow is reported.
    missingId: {
      id = R.id.content_streak;
      FrameLayout contentStreak = ViewBindings.findChildViewById(rootView, id);
      if (contentStreak == null) {
        break missingId;
      }

      id = R.id.iv_background_streak;
      ImageView ivBackgroundStreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundStreak == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View because this step only checks that the ID is present; the nested
      // binding takes it from here.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets a real view, and it
      // runs before the last two lookups, so it is done even if streakRecyclerView or
      // tv_info_streak turns out to be missing.
      LayoutShimmerStreakBinding binding_shimmer = LayoutShimmerStreakBinding.bind(shimmer);

      id = R.id.streakRecyclerView;
      RecyclerView streakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streakRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_info_streak;
      TextView tvInfoStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStreak == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWorksheetStreakBinding((ConstraintLayout) rootView, contentStreak,
          ivBackgroundStreak, ivLeftArrow, ivRightArrow, binding_shimmer, streakRecyclerView,
          tvInfoStreak);
    }
    // The resource name, of the form package:id/entry, replaces the bare int so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
