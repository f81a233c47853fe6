/*
 * Wraps the drag-and-drop quiz widget layout, whose root is a DragAndDropBoardView, exposing its
 * buttons, timer, info bubble, options row and result views as fields. inflate creates the layout
 * unattached, optionally adds it to the parent, then calls bind; bind may also be given an already
 * inflated root. bind makes nineteen child lookups in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it, so every field of a returned binding is
 * non-null. The board view appears twice: as the private root and as layoutBoardView.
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
import com.belritec.student.genieclass.widget.inclassquiz.DragAndDropBoardView;

/**
 * A view binding class for the layout: layout_drag_and_drop_widget.xml.
 */
public final class LayoutDragAndDropWidgetBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned typed by getRoot, and it is the same object as
   * layoutBoardView.
   */
  @NonNull
  private final DragAndDropBoardView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivNiceTry;

  /**
   * This field is not found by id: bind assigns the root itself here, so this field and getRoot()
   * give the same view.
   */
  @NonNull
  public final DragAndDropBoardView layoutBoardView;

  @NonNull
  public final LinearLayout llBtnAction;

  @NonNull
  public final LinearLayout llBtnsWrapper;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOptions;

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
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private LayoutDragAndDropWidgetBinding(@NonNull DragAndDropBoardView rootView,
      @NonNull TextView btnBack, @NonNull TextView btnDelete, @NonNull TextView btnSubmit,
      @NonNull ImageView imgTimer, @NonNull ImageView ivBubble, @NonNull ImageView ivNiceTry,
      @NonNull DragAndDropBoardView layoutBoardView, @NonNull LinearLayout llBtnAction,
      @NonNull LinearLayout llBtnsWrapper, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llOptions,
      @NonNull LinearLayout llResultLabels, @NonNull LinearLayout llTimer,
      @NonNull LottieAnimationView lottieQuizResult, @NonNull FrameLayout rlQuizResult,
      @NonNull TextView tvBubble, @NonNull TextView tvInfo, @NonNull TextView tvResult,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.imgTimer = imgTimer;
    this.ivBubble = ivBubble;
    this.ivNiceTry = ivNiceTry;
    this.layoutBoardView = layoutBoardView;
    this.llBtnAction = llBtnAction;
    this.llBtnsWrapper = llBtnsWrapper;
    this.llButtons = llButtons;
    this.llInfo = llInfo;
    this.llOptions = llOptions;
    this.llResultLabels = llResultLabels;
    this.llTimer = llTimer;
    this.lottieQuizResult = lottieQuizResult;
    this.rlQuizResult = rlQuizResult;
    this.tvBubble = tvBubble;
    this.tvInfo = tvInfo;
    this.tvResult = tvResult;
    this.tvTimer = tvTimer;
  }

  /**
   * getRoot returns the board view with its own type, so callers need no cast to use its methods.
   */
  @Override
  @NonNull
  public DragAndDropBoardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static LayoutDragAndDropWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragAndDropWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to addView below, which throws on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drag_and_drop_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragAndDropWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, and a null result breaks out here, leaving id on the failed
        // view for the error after the block.
        missingId: {
            id = R.id.btn_back;
      // findChildViewById returns whatever type the assignment expects, so a view with this id
      // that is not a TextView fails with ClassCastException rather than at the null check.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

            id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // The root needs no lookup. This cast throws ClassCastException if the root is not a
      // DragAndDropBoardView, before the remaining lookups run.
      DragAndDropBoardView layoutBoardView = (DragAndDropBoardView) rootView;

            // Lookups resume after the root cast. For example, with btn_back through iv_nice_try
            // present but ll_btn_action absent, id is R.id.ll_btn_action when the block is left.
            id = R.id.ll_btn_action;
      LinearLayout llBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (llBtnAction == null) {
        break missingId;
      }

            id = R.id.ll_btns_wrapper;
      LinearLayout llBtnsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsWrapper == null) {
        break missingId;
      }

            id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

            id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

            id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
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

            // This is the last lookup; reaching the return below means all nineteen children were
            // found.
            id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it already passed the same cast above, so this
      // one cannot fail.
      return new LayoutDragAndDropWidgetBinding((DragAndDropBoardView) rootView, btnBack, btnDelete,
          btnSubmit, imgTimer, ivBubble, ivNiceTry, layoutBoardView, llBtnAction, llBtnsWrapper,
          llButtons, llInfo, llOptions, llResultLabels, llTimer, lottieQuizResult, rlQuizResult,
          tvBubble, tvInfo, tvResult, tvTimer);
    }
    // This is reached only by a break; getResourceName turns the saved id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
