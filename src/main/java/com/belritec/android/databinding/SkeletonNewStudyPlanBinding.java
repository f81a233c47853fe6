/*
 * Wraps the skeleton_new_study_plan layout. The FrameLayout root is inflated or supplied, bind
 * finds the ShimmerFrameLayout child with id shimmer_study_plan, and the result holds that child
 * plus the root. The public skeletonStudyPlan field and getRoot return the same FrameLayout
 * instance.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.android.R;

public final class SkeletonNewStudyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerStudyPlan;

  /**
   * Alias of rootView, assigned by casting the root in bind, not by searching for an id.
   */
  @NonNull
  public final FrameLayout skeletonStudyPlan;

  private SkeletonNewStudyPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerStudyPlan, @NonNull FrameLayout skeletonStudyPlan) {
    this.rootView = rootView;
    this.shimmerStudyPlan = shimmerStudyPlan;
    this.skeletonStudyPlan = skeletonStudyPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonNewStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNewStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_new_study_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a tree from inflate is checked for the same
    // required child as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static SkeletonNewStudyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_study_plan;
      ShimmerFrameLayout shimmerStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStudyPlan == null) {
        break missingId;
      }

      FrameLayout skeletonStudyPlan = (FrameLayout) rootView;

      return new SkeletonNewStudyPlanBinding((FrameLayout) rootView, shimmerStudyPlan,
          skeletonStudyPlan);
    }
    // Reached only when shimmer_study_plan is absent. The exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
