/*
 * Holds typed references to the views of the activity_exam_result layout: a retry image, an add
 * button row, a result list, a swipe-refresh container and a skeleton placeholder bound through
 * its own nested binding. inflate inflates the layout and hands the root to bind, which checks
 * each required id in order. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView_;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final LinearLayout llBtnAddExamResult;

  /**
   * Same object as rootView_: bind passes the root cast twice, so both fields point to one
   * CoordinatorLayout.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvExamResults;

  /**
   * Nested binding built by SkeletonExamResultBinding.bind from the view under R.id.skeleton,
   * giving typed access to the placeholder's own children.
   */
  @NonNull
  public final SkeletonExamResultBinding skeleton;

  @NonNull
  public final SwipeRefreshLayout srExamResult;

  private ActivityExamResultBinding(
          @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView_,
          @NonNull ImageView btnRetry, @NonNull LinearLayout llBtnAddExamResult,
          @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
          @NonNull RecyclerView rvExamResults, @NonNull SkeletonExamResultBinding skeleton,
          @NonNull SwipeRefreshLayout srExamResult) {
    this.rootView_ = rootView_;
    this.btnRetry = btnRetry;
    this.llBtnAddExamResult = llBtnAddExamResult;
    this.rootView = rootView;
    this.rvExamResults = rvExamResults;
    this.skeleton = skeleton;
    this.srExamResult = srExamResult;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // break missingId leaves the block with id set to the failed lookup. The five views are
    // checked in the order btn_retry, ll_btn_add_exam_result, rv_exam_results, skeleton,
    // sr_exam_result.
    missingId: {
      id = R.id.btn_retry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ll_btn_add_exam_result;
      LinearLayout llBtnAddExamResult = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAddExamResult == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after btn_retry and
      // ll_btn_add_exam_result were found.
      androidx.coordinatorlayout.widget.CoordinatorLayout rootView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) rootView;

      id = R.id.rv_exam_results;
      RecyclerView rvExamResults = ViewBindings.findChildViewById(rootView, id);
      if (rvExamResults == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonExamResultBinding binding_skeleton = SkeletonExamResultBinding.bind(skeleton);

      id = R.id.sr_exam_result;
      SwipeRefreshLayout srExamResult = ViewBindings.findChildViewById(rootView, id);
      if (srExamResult == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityExamResultBinding((CoordinatorLayout) rootView, btnRetry,
              llBtnAddExamResult, rootView2, rvExamResults, binding_skeleton, srExamResult);
    }
    // Turns the failed id into its resource name for the message; for example, a missing
    // rv_exam_results is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
