/*
 * Holds typed references to the views of the fill-in-the-blank widget layout, whose root is a
 * LinearLayout, so callers reach each view without repeated lookups. Both inflate overloads build
 * the tree from R.layout.layout_fill_in_the_blank_widget and pass its root to bind. bind resolves
 * every child by id in a fixed order and either returns a new binding or throws on the first id it
 * cannot find. All fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was bound to.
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

public final class LayoutFillInTheBlankWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivNiceTry;

  @NonNull
  public final LinearLayout llBtnAction;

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

  /**
   * Private so that instances come only from bind, after every child view has been found non-null.
   */
  private LayoutFillInTheBlankWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView imgTimer, @NonNull ImageView ivBubble,
      @NonNull ImageView ivNiceTry, @NonNull LinearLayout llBtnAction,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llResultLabels,
      @NonNull LinearLayout llTimer, @NonNull LottieAnimationView lottieQuizResult,
      @NonNull FrameLayout rlQuizResult, @NonNull TextView tvBubble, @NonNull TextView tvInfo,
      @NonNull TextView tvResult, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgTimer = imgTimer;
    this.ivBubble = ivBubble;
    this.ivNiceTry = ivNiceTry;
    this.llBtnAction = llBtnAction;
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

  @NonNull
  public static LayoutFillInTheBlankWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillInTheBlankWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params; the explicit addView below does the attaching, and bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.layout_fill_in_the_blank_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillInTheBlankWidgetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching and breaks out on null, and the steps run top to bottom,
    // so only the first missing view is reported and later ones are never searched.
    missingId: {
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

      id = R.id.ll_btn_action;
      LinearLayout llBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAction == null) {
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

      // All fourteen children were found; the cast requires the layout's root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new LayoutFillInTheBlankWidgetBinding((LinearLayout) rootView, btnSubmit, imgTimer,
          ivBubble, ivNiceTry, llBtnAction, llInfo, llResultLabels, llTimer, lottieQuizResult,
          rlQuizResult, tvBubble, tvInfo, tvResult, tvTimer);
    }
    // Example: if btn_submit is found but img_timer is not, id still equals R.id.img_timer here,
    // getResourceName turns it into a name of the form package:id/img_timer, and the exception
    // message is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
