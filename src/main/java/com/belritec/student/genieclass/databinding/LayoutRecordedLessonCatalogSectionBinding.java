/*
 * Binds the recorded lesson catalog section layout, whose root is a FrameLayout, to typed fields:
 * an illustration image, a loading container with a Lottie animation view, an empty-state
 * LinearLayout and a RecyclerView. inflate builds the tree and hands the root to bind. bind looks
 * up each view by id in a fixed order and passes them to the private constructor. A missing
 * required view stops bind with a NullPointerException naming its id, so no binding is returned
 * with a null field.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.genieclass.R;

public final class LayoutRecordedLessonCatalogSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout after the lookups, so the layout must have a
   * FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout llNoRecordedLesson;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RecyclerView rvWrapper;

  private LayoutRecordedLessonCatalogSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull ConstraintLayout layoutLoading,
      @NonNull LinearLayout llNoRecordedLesson, @NonNull LottieAnimationView loadingLottie,
      @NonNull RecyclerView rvWrapper) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.layoutLoading = layoutLoading;
    this.llNoRecordedLesson = llNoRecordedLesson;
    this.loadingLottie = loadingLottie;
    this.rvWrapper = rvWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordedLessonCatalogSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordedLessonCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater match the root's layout params to
    // the parent while addView below does the attaching. A null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.layout_recorded_lesson_catalog_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordedLessonCatalogSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one records its id before searching. If layout_loading
    // and iv_illustration are present but ll_no_recorded_lesson is not, the break leaves id at
    // R.id.ll_no_recorded_lesson, and loading_lottie and rv_wrapper are never searched.
    missingId: {
      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Finding layout_loading does not guarantee loading_lottie; each id is checked on its own.
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_recorded_lesson;
      LinearLayout llNoRecordedLesson = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecordedLesson == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rv_wrapper;
      RecyclerView rvWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvWrapper == null) {
        break missingId;
      }

      // The FrameLayout cast runs only when all five views were found, so a wrong root type
      // surfaces as a ClassCastException.
      return new LayoutRecordedLessonCatalogSectionBinding((FrameLayout) rootView, ivIllustration,
          layoutLoading, llNoRecordedLesson, loadingLottie, rvWrapper);
    }
    // Turns the recorded id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
