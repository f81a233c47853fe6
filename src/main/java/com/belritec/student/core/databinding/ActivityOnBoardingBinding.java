/*
 * Holds typed references to the on-boarding screen's views so callers can reach them without their
 * own lookups. Either inflate overload creates the layout and passes it to bind. bind can also be
 * called on a view tree that is already inflated. It resolves every required child by id in a
 * fixed order and then builds the holder through the private constructor. Beyond those final view
 * references the holder keeps no state, and a layout that lacks any listed id makes bind throw
 * instead of returning a partly filled holder.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.student.core.R;
import com.belritec.student.core.view.ShadowButton;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and is non-null afterward.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnLogin;

  @NonNull
  public final FrameLayout flIndicators;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivActiveIndicator;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final ImageView ivIndicator4;

  @NonNull
  public final ImageView ivIndicator5;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llWrapperIndicators;

  @NonNull
  public final ImageView tvBelritecLogo;

  @NonNull
  public final TextView tvNewToBelritec;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final ViewPager vpIllustrartion;

  /**
   * Takes the views in the same order bind finds them and performs no checks of its own, so bind
   * is the only place that guarantees they are non-null.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnLogin, @NonNull FrameLayout flIndicators,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivActiveIndicator, @NonNull ImageView ivIndicator1,
      @NonNull ImageView ivIndicator2, @NonNull ImageView ivIndicator3,
      @NonNull ImageView ivIndicator4, @NonNull ImageView ivIndicator5,
      @NonNull LinearLayout llSignUp, @NonNull LinearLayout llWrapperIndicators,
      @NonNull ImageView tvBelritecLogo, @NonNull TextView tvNewToBelritec,
      @NonNull TextView tvSignUp, @NonNull ViewPager vpIllustrartion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.flIndicators = flIndicators;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivActiveIndicator = ivActiveIndicator;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.ivIndicator4 = ivIndicator4;
    this.ivIndicator5 = ivIndicator5;
    this.llSignUp = llSignUp;
    this.llWrapperIndicators = llWrapperIndicators;
    this.tvBelritecLogo = tvBelritecLogo;
    this.tvNewToBelritec = tvNewToBelritec;
    this.tvSignUp = tvSignUp;
    this.vpIllustrartion = vpIllustrartion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container and the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so LayoutInflater can build
    // layout params for the root from it. If inflate attached the view, it would return the
    // parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so at a break id still names the absent view;
      // with btn_login present but fl_indicators absent, the block exits with id equal to
      // R.id.fl_indicators and the later ids are never checked.
      id = R.id.btn_login;
      // findChildViewById looks among rootView's children and their descendants, not at rootView
      // itself, and yields null when no view has the id.
      ShadowButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fl_indicators;
      FrameLayout flIndicators = ViewBindings.findChildViewById(rootView, id);
      if (flIndicators == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_active_indicator;
      ImageView ivActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveIndicator == null) {
        break missingId;
      }

      id = R.id.iv_indicator_1;
      ImageView ivIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      ImageView ivIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_3;
      ImageView ivIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_4;
      ImageView ivIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_5;
      ImageView ivIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator5 == null) {
        break missingId;
      }

      id = R.id.ll_sign_up;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.ll_wrapper_indicators;
      LinearLayout llWrapperIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llWrapperIndicators == null) {
        break missingId;
      }

      id = R.id.tv_belritec_logo;
      ImageView tvBelritecLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvBelritecLogo == null) {
        break missingId;
      }

      id = R.id.tv_new_to_belritec;
      TextView tvNewToBelritec = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToBelritec == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.vp_illustrartion;
      ViewPager vpIllustrartion = ViewBindings.findChildViewById(rootView, id);
      if (vpIllustrartion == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnLogin, flIndicators,
          guideline1, guideline2, ivActiveIndicator, ivIndicator1, ivIndicator2, ivIndicator3,
          ivIndicator4, ivIndicator5, llSignUp, llWrapperIndicators, tvBelritecLogo,
          tvNewToBelritec, tvSignUp, vpIllustrartion);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // absent view; throwing here keeps bind's @NonNull result contract instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
