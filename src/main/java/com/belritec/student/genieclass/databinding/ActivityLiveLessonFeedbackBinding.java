/*
 * Gives typed access to the views of the live lesson feedback layout, so callers avoid repeated
 * lookups. Callers inflate the layout through either inflate overload, or pass an already inflated
 * view to bind. bind looks up each child by ID and builds an immutable holder. A required view
 * missing from the hierarchy makes bind throw. Three views are looked up without a check and may
 * be null. getRoot returns the root, which bind casts to ConstraintLayout.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.BannerAfterFeedbackView;
import com.belritec.student.genieclass.widget.rating.RatingOptionWidget;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class ActivityLiveLessonFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnSubmit;

  @NonNull
  public final RatingOptionWidget cb1;

  @NonNull
  public final RatingOptionWidget cb2;

  @NonNull
  public final RatingOptionWidget cb3;

  @NonNull
  public final RatingOptionWidget cb4;

  @NonNull
  public final RatingOptionWidget cb5;

  @NonNull
  public final RatingOptionWidget cb6;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout inputFeedback;

  /**
   * This field and the next two keep whatever the lookup returned, which may be null, so callers
   * must null-check them before use.
   */
  @Nullable
  public final ImageView ivIllustration;

  @Nullable
  public final LinearLayout layoutOptions;

  @Nullable
  public final LinearLayout llCheckboxGroup;

  @NonNull
  public final LinearLayout llFeedbackWrapper;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final BannerAfterFeedbackView viewAfterFeedbackBanner;

  /**
   * Assigns without checks; the non-null guarantees on fields rely on bind rejecting missing
   * required views first.
   */
  private ActivityLiveLessonFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnSubmit, @NonNull RatingOptionWidget cb1,
      @NonNull RatingOptionWidget cb2, @NonNull RatingOptionWidget cb3,
      @NonNull RatingOptionWidget cb4, @NonNull RatingOptionWidget cb5,
      @NonNull RatingOptionWidget cb6, @NonNull EditText etContent,
      @NonNull FrameLayout inputFeedback, @Nullable ImageView ivIllustration,
      @Nullable LinearLayout layoutOptions, @Nullable LinearLayout llCheckboxGroup,
      @NonNull LinearLayout llFeedbackWrapper, @NonNull TextView tvFeedbackTitle,
      @NonNull TextView tvInfo, @NonNull BannerAfterFeedbackView viewAfterFeedbackBanner) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.etContent = etContent;
    this.inputFeedback = inputFeedback;
    this.ivIllustration = ivIllustration;
    this.layoutOptions = layoutOptions;
    this.llCheckboxGroup = llCheckboxGroup;
    this.llFeedbackWrapper = llFeedbackWrapper;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvInfo = tvInfo;
    this.viewAfterFeedbackBanner = viewAfterFeedbackBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLessonFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLessonFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because an attaching
    // inflate would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_live_lesson_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLessonFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error; nullable views are optional.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // Checks run in field order, so only the first missing view is reported. For example, if
    // btn_submit and cb1 are found but cb2 is not, the block breaks with id equal to R.id.cb2 and
    // the remaining views are never looked up.
    missingId: {
      id = R.id.btn_submit;
      ShadowButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb1;
      RatingOptionWidget cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      RatingOptionWidget cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      RatingOptionWidget cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      RatingOptionWidget cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      RatingOptionWidget cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.cb6;
      RatingOptionWidget cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.input_feedback;
      FrameLayout inputFeedback = ViewBindings.findChildViewById(rootView, id);
      if (inputFeedback == null) {
        break missingId;
      }

      // No null check follows, so an absent illustration neither breaks out nor is reported; the
      // same holds for the next two lookups.
      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_checkbox_group;
      LinearLayout llCheckboxGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_feedback_wrapper;
      LinearLayout llFeedbackWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackWrapper == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_after_feedback_banner;
      BannerAfterFeedbackView viewAfterFeedbackBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterFeedbackBanner == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityLiveLessonFeedbackBinding((ConstraintLayout) rootView, btnSubmit, cb1, cb2,
          cb3, cb4, cb5, cb6, etContent, inputFeedback, ivIllustration, layoutOptions,
          llCheckboxGroup, llFeedbackWrapper, tvFeedbackTitle, tvInfo, viewAfterFeedbackBanner);
    }
    // Turns the numeric ID into its resource name, so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
