/*
 * Binds the answer form layout: a RoundLinearLayout root with hint, submit and teacher chat
 * controls, a math tools card with its toggle, a structure text field, a preview row and two
 * RecyclerViews. inflate creates the tree and hands it to bind, which resolves all twenty-one
 * child views by id before calling the private constructor. A caller therefore gets either a
 * binding with every field set or an exception. The binding holds references only and sets no
 * listeners, adapters or text; callers drive the form through the public fields.
 */
package com.belritec.student.geniesmart.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class LayoutAnswerFormBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final FrameLayout btnHint;

  @NonNull
  public final RoundLinearLayout btnShowMathTools;

  /**
   * Typed as ShadowButton from the core view package. Changing this view's class in the layout
   * means changing this type and the matching local in bind together.
   */
  @NonNull
  public final ShadowButton btnSubmit;

  @NonNull
  public final FrameLayout btnTeacherChat;

  @NonNull
  public final CardView cardMathTools;

  @NonNull
  public final EditText etStructure;

  @NonNull
  public final ImageView imvChatIcon;

  /**
   * Despite the iv prefix, this and ivLottieSubmit are LottieAnimationView instances, so animation
   * calls are available on them directly.
   */
  @NonNull
  public final LottieAnimationView ivBtnHint;

  @NonNull
  public final LottieAnimationView ivLottieSubmit;

  /**
   * A RoundedFrameLayout, not an image view, although the name begins with iv.
   */
  @NonNull
  public final RoundedFrameLayout ivNotification;

  @NonNull
  public final ImageView ivShowMathTools;

  @NonNull
  public final LinearLayout layoutMathTools;

  @NonNull
  public final FrameLayout layoutStructure;

  @NonNull
  public final RoundLinearLayout layoutStructureForm;

  @NonNull
  public final LinearLayout llPreview;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this binding. Whoever uses it must
   * set both before any items can show.
   */
  @NonNull
  public final RecyclerView rvAnswerImages;

  @NonNull
  public final RecyclerView rvLayoutMcq;

  @NonNull
  public final ShadowButton sbTeacherChat;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvFormTitle;

  @NonNull
  public final TextView tvPreview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutAnswerFormBinding(@NonNull RoundLinearLayout rootView,
      @NonNull FrameLayout btnHint, @NonNull RoundLinearLayout btnShowMathTools,
      @NonNull ShadowButton btnSubmit, @NonNull FrameLayout btnTeacherChat,
      @NonNull CardView cardMathTools, @NonNull EditText etStructure,
      @NonNull ImageView imvChatIcon, @NonNull LottieAnimationView ivBtnHint,
      @NonNull LottieAnimationView ivLottieSubmit, @NonNull RoundedFrameLayout ivNotification,
      @NonNull ImageView ivShowMathTools, @NonNull LinearLayout layoutMathTools,
      @NonNull FrameLayout layoutStructure, @NonNull RoundLinearLayout layoutStructureForm,
      @NonNull LinearLayout llPreview, @NonNull RecyclerView rvAnswerImages,
      @NonNull RecyclerView rvLayoutMcq, @NonNull ShadowButton sbTeacherChat,
      @NonNull TextView tvBtnSubmit, @NonNull TextView tvFormTitle, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnShowMathTools = btnShowMathTools;
    this.btnSubmit = btnSubmit;
    this.btnTeacherChat = btnTeacherChat;
    this.cardMathTools = cardMathTools;
    this.etStructure = etStructure;
    this.imvChatIcon = imvChatIcon;
    this.ivBtnHint = ivBtnHint;
    this.ivLottieSubmit = ivLottieSubmit;
    this.ivNotification = ivNotification;
    this.ivShowMathTools = ivShowMathTools;
    this.layoutMathTools = layoutMathTools;
    this.layoutStructure = layoutStructure;
    this.layoutStructureForm = layoutStructureForm;
    this.llPreview = llPreview;
    this.rvAnswerImages = rvAnswerImages;
    this.rvLayoutMcq = rvLayoutMcq;
    this.sbTeacherChat = sbTeacherChat;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvFormTitle = tvFormTitle;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is a separate addView call,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerFormBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The block exits on the first null, so only the earliest missing view is reported. A layout
    // lacking both btn_submit and tv_preview fails on btn_submit, the third of twenty-one lookups,
    // and tv_preview surfaces only once that is restored.
    missingId: {
      id = R.id.btn_hint;
      FrameLayout btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_show_math_tools;
      RoundLinearLayout btnShowMathTools = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMathTools == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShadowButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_teacher_chat;
      FrameLayout btnTeacherChat = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherChat == null) {
        break missingId;
      }

      id = R.id.card_math_tools;
      CardView cardMathTools = ViewBindings.findChildViewById(rootView, id);
      if (cardMathTools == null) {
        break missingId;
      }

      id = R.id.et_structure;
      // etStructure is the only EditText in this binding. Its text is read and written by callers,
      // not here.
      EditText etStructure = ViewBindings.findChildViewById(rootView, id);
      if (etStructure == null) {
        break missingId;
      }

      id = R.id.imv_chat_icon;
      ImageView imvChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvChatIcon == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared type at this assignment. A view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      id = R.id.iv_btn_hint;
      LottieAnimationView ivBtnHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnHint == null) {
        break missingId;
      }

      id = R.id.iv_lottie_submit;
      LottieAnimationView ivLottieSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieSubmit == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      RoundedFrameLayout ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_show_math_tools;
      ImageView ivShowMathTools = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMathTools == null) {
        break missingId;
      }

      id = R.id.layout_math_tools;
      LinearLayout layoutMathTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathTools == null) {
        break missingId;
      }

      id = R.id.layout_structure;
      FrameLayout layoutStructure = ViewBindings.findChildViewById(rootView, id);
      if (layoutStructure == null) {
        break missingId;
      }

      id = R.id.layout_structure_form;
      RoundLinearLayout layoutStructureForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutStructureForm == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.rv_answer_images;
      RecyclerView rvAnswerImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerImages == null) {
        break missingId;
      }

      id = R.id.rv_layout_mcq;
      RecyclerView rvLayoutMcq = ViewBindings.findChildViewById(rootView, id);
      if (rvLayoutMcq == null) {
        break missingId;
      }

      id = R.id.sb_teacher_chat;
      ShadowButton sbTeacherChat = ViewBindings.findChildViewById(rootView, id);
      if (sbTeacherChat == null) {
        break missingId;
      }

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camelCase, so the layout must declare exactly
      // tvFormTitle. Renaming it to snake case changes the R.id field and this line stops
      // compiling.
      id = R.id.tvFormTitle;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RoundLinearLayout throws
      // ClassCastException only after all twenty-one lookups have succeeded.
      return new LayoutAnswerFormBinding((RoundLinearLayout) rootView, btnHint, btnShowMathTools,
          btnSubmit, btnTeacherChat, cardMathTools, etStructure, imvChatIcon, ivBtnHint,
          ivLottieSubmit, ivNotification, ivShowMathTools, layoutMathTools, layoutStructure,
          layoutStructureForm, llPreview, rvAnswerImages, rvLayoutMcq, sbTeacherChat, tvBtnSubmit,
          tvFormTitle, tvPreview);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
