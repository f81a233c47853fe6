/*
 * Binds the skeleton_exam_result layout. inflate creates the tree and calls bind, which looks up
 * one ShimmerFrameLayout, shimmer_exam_result, among the root's descendants. The FrameLayout root
 * is kept both as rootView and as skeletonExamResult. A missing shimmer child makes bind throw
 * with that ID's resource name.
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

public final class SkeletonExamResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerExamResult;

  /**
   * Refers to the root view itself; getRoot and this field return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout skeletonExamResult;

  private SkeletonExamResultBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerExamResult, @NonNull FrameLayout skeletonExamResult) {
    this.rootView = rootView;
    this.shimmerExamResult = shimmerExamResult;
    this.skeletonExamResult = skeletonExamResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot false keeps inflate returning the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.skeleton_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonExamResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below with id set
    // to shimmer_exam_result.
    missingId: {
      id = R.id.shimmer_exam_result;
      ShimmerFrameLayout shimmerExamResult = ViewBindings.findChildViewById(rootView, id);
      if (shimmerExamResult == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root is the view this field names; a non-FrameLayout
      // root throws ClassCastException.
      FrameLayout skeletonExamResult = (FrameLayout) rootView;

      return new SkeletonExamResultBinding((FrameLayout) rootView, shimmerExamResult,
          skeletonExamResult);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
