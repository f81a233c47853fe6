/*
 * Gives typed access to the live lesson catalog section: an illustration, a loading overlay with a
 * Lottie animation, an empty-state layout, the RecyclerView of lesson cards and a banner label.
 * inflate creates the tree from layout_live_lesson_catalog_section and calls bind. bind finds the
 * six children by id in a fixed order and stops at the first missing one. The root
 * ConstraintLayout has no named field and is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.genieclass.R;

public final class LayoutLiveLessonCatalogSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LinearLayout llNoLiveLesson;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RecyclerView rvLiveLessonCards;

  @NonNull
  public final TextView tvTextBanner;

  private LayoutLiveLessonCatalogSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustration, @NonNull ConstraintLayout layoutLoading,
      @NonNull LinearLayout llNoLiveLesson, @NonNull LottieAnimationView loadingLottie,
      @NonNull RecyclerView rvLiveLessonCards, @NonNull TextView tvTextBanner) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.layoutLoading = layoutLoading;
    this.llNoLiveLesson = llNoLiveLesson;
    this.loadingLottie = loadingLottie;
    this.rvLiveLessonCards = rvLiveLessonCards;
    this.tvTextBanner = tvTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLessonCatalogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLessonCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_lesson_catalog_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLessonCatalogSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The six lookups run in field order, and a null result breaks out at once with id naming that
    // child.
    missingId: {
      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_live_lesson;
      LinearLayout llNoLiveLesson = ViewBindings.findChildViewById(rootView, id);
      if (llNoLiveLesson == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rv_live_lesson_cards;
      RecyclerView rvLiveLessonCards = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveLessonCards == null) {
        break missingId;
      }

      id = R.id.tv_text_banner;
      TextView tvTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBanner == null) {
        break missingId;
      }

      // The root is cast only here, after all six children were found. A wrong root type shows up
      // as a ClassCastException only when no child is missing.
      return new LayoutLiveLessonCatalogSectionBinding((ConstraintLayout) rootView, ivIllustration,
          layoutLoading, llNoLiveLesson, loadingLottie, rvLiveLessonCards, tvTextBanner);
    }
    // id is left at the failing lookup, so the message reports that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
