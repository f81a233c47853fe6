/*
 * Holds typed references to the views of the layout_mcq_widget layout, so callers can reach them
 * without calling findViewById themselves. Callers get an instance in one of two ways: from
 * inflate, which builds the layout and passes it to bind, or from bind on a view tree that already
 * exists. bind resolves every view once, in a fixed order, and either returns a fully populated
 * binding or throws, so a binding never has a missing field. All fields are final and are set only
 * by the private constructor, so the references stay fixed for the binding's lifetime.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.inclassquiz.MCQButtonView;

public final class LayoutMcqWidgetBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout. getRoot returns it, and layoutMcqWidget points to the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four answer buttons are MCQButtonView instances. If the view under one of these IDs is
   * another class, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MCQButtonView btnMcq1;

  @NonNull
  public final MCQButtonView btnMcq2;

  @NonNull
  public final MCQButtonView btnMcq3;

  @NonNull
  public final MCQButtonView btnMcq4;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivNiceTry;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMcqWidget;

  @NonNull
  public final LinearLayout llBtnAction;

  @NonNull
  public final LinearLayout llBtnAnswer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llResultLabels;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LottieAnimationView lottieQuizResult;

  @NonNull
  public final FrameLayout rlQuizResult;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimer;

  private LayoutMcqWidgetBinding(@NonNull LinearLayout rootView, @NonNull MCQButtonView btnMcq1,
      @NonNull MCQButtonView btnMcq2, @NonNull MCQButtonView btnMcq3,
      @NonNull MCQButtonView btnMcq4, @NonNull TextView btnSubmit, @NonNull ImageView imgTimer,
      @NonNull ImageView ivBubble, @NonNull ImageView ivNiceTry,
      @NonNull LinearLayout layoutMcqWidget, @NonNull LinearLayout llBtnAction,
      @NonNull LinearLayout llBtnAnswer, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llResultLabels, @NonNull LinearLayout llTimer,
      @NonNull LottieAnimationView lottieQuizResult, @NonNull FrameLayout rlQuizResult,
      @NonNull TextView tvBubble, @NonNull TextView tvInfo, @NonNull TextView tvResult,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnMcq1 = btnMcq1;
    this.btnMcq2 = btnMcq2;
    this.btnMcq3 = btnMcq3;
    this.btnMcq4 = btnMcq4;
    this.btnSubmit = btnSubmit;
    this.imgTimer = imgTimer;
    this.ivBubble = ivBubble;
    this.ivNiceTry = ivNiceTry;
    this.layoutMcqWidget = layoutMcqWidget;
    this.llBtnAction = llBtnAction;
    this.llBtnAnswer = llBtnAnswer;
    this.llInfo = llInfo;
    this.llResultLabels = llResultLabels;
    this.llTimer = llTimer;
    this.lottieQuizResult = lottieQuizResult;
    this.rlQuizResult = rlQuizResult;
    this.tvBubble = tvBubble;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static LayoutMcqWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters for the root, while the false
   * flag keeps the root detached. The root is added with addView only when attachToParent is true,
   * so a null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static LayoutMcqWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mcq_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 19 views under rootView by ID, in the order of the field list, and takes
   * layoutMcqWidget from rootView itself. If several views are missing, only the earliest in this
   * order is reported. rootView must be a LinearLayout, or the casts throw a ClassCastException.
   */
  @NonNull
  public static LayoutMcqWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.btn_mcq_1;
      MCQButtonView btnMcq1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMcq1 == null) {
        break missingId;
      }

      id = R.id.btn_mcq_2;
      MCQButtonView btnMcq2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMcq2 == null) {
        break missingId;
      }

      id = R.id.btn_mcq_3;
      MCQButtonView btnMcq3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMcq3 == null) {
        break missingId;
      }

      id = R.id.btn_mcq_4;
      MCQButtonView btnMcq4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMcq4 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_nice_try;
      ImageView ivNiceTry = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceTry == null) {
        break missingId;
      }

      // The cast comes after the eight lookups above it, so a root that is not a LinearLayout but
      // also lacks, say, btn_mcq_1 reports the missing ID instead of a ClassCastException.
      LinearLayout layoutMcqWidget = (LinearLayout) rootView;

      id = R.id.ll_btn_action;
      LinearLayout llBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAction == null) {
        break missingId;
      }

      id = R.id.ll_btn_answer;
      LinearLayout llBtnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAnswer == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_result_labels;
      LinearLayout llResultLabels = ViewBindings.findChildViewById(rootView, id);
      if (llResultLabels == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.lottie_quiz_result;
      LottieAnimationView lottieQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (lottieQuizResult == null) {
        break missingId;
      }

      id = R.id.rl_quiz_result;
      FrameLayout rlQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (rlQuizResult == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, which is why every constructor argument can
      // be non-null.
      return new LayoutMcqWidgetBinding((LinearLayout) rootView, btnMcq1, btnMcq2, btnMcq3, btnMcq4,
          btnSubmit, imgTimer, ivBubble, ivNiceTry, layoutMcqWidget, llBtnAction, llBtnAnswer,
          llInfo, llResultLabels, llTimer, lottieQuizResult, rlQuizResult, tvBubble, tvInfo,
          tvResult, tvTimer);
    }
    // getResourceName turns the integer ID into its package:type/name form, so a missing
    // btn_submit is reported by a name ending in id/btn_submit rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view; its message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
