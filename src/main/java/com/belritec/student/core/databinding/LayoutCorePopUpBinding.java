/*
 * Exposes the pop-up layout's views as typed fields: two buttons, an illustration image, a Lottie
 * animation view, a spacer, a scroll view with content text, a title, and two ConstraintLayouts.
 * bind resolves nine children by id in field order and returns one instance whose references do
 * not change; the inflate overloads only produce the root and pass it to bind. flWrapper and the
 * root are one object, while clWrapper is a separate descendant found by id.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.R;
import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;

public final class LayoutCorePopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final GBTextButton btnSecondary;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final ConstraintLayout flWrapper;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final LottieAnimationView ivLottieSubmit;

  @NonNull
  public final Space space;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCorePopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnPrimary, @NonNull GBTextButton btnSecondary,
      @NonNull ConstraintLayout clWrapper, @NonNull ConstraintLayout flWrapper,
      @NonNull ImageView ivIllustration, @NonNull LottieAnimationView ivLottieSubmit,
      @NonNull Space space, @NonNull ScrollView svContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clWrapper = clWrapper;
    this.flWrapper = flWrapper;
    this.ivIllustration = ivIllustration;
    this.ivLottieSubmit = ivLottieSubmit;
    this.space = space;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCorePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCorePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false. addView adds the view
    // once when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_core_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCorePopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break always leaves id on the child that was not
    // found. For example, if space and tv_title are both missing, space is reported.
    missingId: {
      id = R.id.btn_primary;
      ShadowButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      GBTextButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cl_wrapper;
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as this field, so no id check applies. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout flWrapper = (ConstraintLayout) rootView;

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_lottie_submit;
      LottieAnimationView ivLottieSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieSubmit == null) {
        break missingId;
      }

      id = R.id.space;
      // Even the spacer is required; a layout without it makes bind throw rather than leave the
      // field null.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten fields are filled here or nothing is returned, so every field a caller sees is
      // non-null.
      return new LayoutCorePopUpBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          clWrapper, flWrapper, ivIllustration, ivLottieSubmit, space, svContent, tvContent,
          tvTitle);
    }
    // Runs only after a break. The full resource name of the missing id, for example one ending in
    // id/iv_lottie_submit, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
