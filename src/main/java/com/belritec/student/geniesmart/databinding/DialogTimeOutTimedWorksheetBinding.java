/*
 * Binds dialog_time_out_timed_worksheet to seven typed children under a FrameLayout root: three
 * ShadowButtons (continue, submit and sbLottie), one ImageView, one LottieAnimationView and two
 * TextViews. Callers obtain it through inflate or bind. inflate always hands the new view to bind,
 * which checks each child in turn and builds the immutable holder through the private constructor
 * only after all seven are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogTimeOutTimedWorksheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton btnContinueWorksheet;

  @NonNull
  public final ShadowButton btnSubmitWorksheet;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final LottieAnimationView lavComplete;

  /**
   * A ShadowButton, not an animation view; the LottieAnimationView in this layout is lavComplete.
   */
  @NonNull
  public final ShadowButton sbLottie;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameter order matches the field order and the argument order at the end of bind; all three
   * must change together when a view is added.
   */
  private DialogTimeOutTimedWorksheetBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnContinueWorksheet, @NonNull ShadowButton btnSubmitWorksheet,
      @NonNull ImageView imv1, @NonNull LottieAnimationView lavComplete,
      @NonNull ShadowButton sbLottie, @NonNull TextView tv1, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnContinueWorksheet = btnContinueWorksheet;
    this.btnSubmitWorksheet = btnSubmitWorksheet;
    this.imv1 = imv1;
    this.lavComplete = lavComplete;
    this.sbLottie = sbLottie;
    this.tv1 = tv1;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeOutTimedWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeOutTimedWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true it is added to parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_time_out_timed_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeOutTimedWorksheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // Checks run in the order of the field declarations. For example, if btn_continue_worksheet
      // is found and btn_submit_worksheet is not, the block exits at the second check and that id
      // is reported, even if imv1 or later ids are missing too.
      id = R.id.btn_continue_worksheet;
      // ViewBindings.findChildViewById looks through the descendants of rootView, not rootView
      // itself.
      ShadowButton btnContinueWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWorksheet == null) {
        break missingId;
      }

      id = R.id.btn_submit_worksheet;
      ShadowButton btnSubmitWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWorksheet == null) {
        break missingId;
      }

      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.lav_complete;
      LottieAnimationView lavComplete = ViewBindings.findChildViewById(rootView, id);
      if (lavComplete == null) {
        break missingId;
      }

      id = R.id.sb_lottie;
      ShadowButton sbLottie = ViewBindings.findChildViewById(rootView, id);
      if (sbLottie == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The FrameLayout cast requires that root type; otherwise ClassCastException is thrown once
      // all seven lookups have succeeded.
      return new DialogTimeOutTimedWorksheetBinding((FrameLayout) rootView, btnContinueWorksheet,
          btnSubmitWorksheet, imv1, lavComplete, sbLottie, tv1, tvDescription);
    }
    // Every break follows the assignment of the id that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
