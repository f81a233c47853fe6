/*
 * Binds the activity_zoom_custom layout, a ConstraintLayout tree, into one holder of typed final
 * references to its root and 25 child views. inflate builds the tree and forwards it to bind,
 * which resolves the children one by one in a fixed order. bind stops at the first absent id and
 * throws with its resource name; only when every lookup succeeds is the private constructor
 * called. The root is not looked up but stored twice, as rootView and vRoot. Every field is
 * assigned once in the constructor, so a binding never holds a partly resolved tree.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.android.component.QuizAnswerWidget;

public final class ActivityZoomCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTest1;

  @NonNull
  public final TextView btnTest2;

  @NonNull
  public final TextView btnTest3;

  @NonNull
  public final TextView btnTest4;

  @NonNull
  public final TextView btnTestTrigger;

  @NonNull
  public final FrameLayout flChat;

  /**
   * Typed as Guideline, so the view under guideline must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgQuizResult;

  @NonNull
  public final ImageView ivSlideLeft;

  @NonNull
  public final ImageView ivSlideRight;

  @NonNull
  public final ConstraintLayout layoutQuizResult;

  @NonNull
  public final ConstraintLayout llBottomToolbar;

  @NonNull
  public final LinearLayout llListenMsg;

  /**
   * Declared as plain View, so any view class under meetingContent satisfies the lookup; callers
   * must cast it themselves to use type-specific methods.
   */
  @NonNull
  public final View meetingContent;

  /**
   * Held with the widget's own type so callers reach its methods without casting; bind only
   * succeeds if the layout places that class under quiz_answer.
   */
  @NonNull
  public final QuizAnswerWidget quizAnswer;

  @NonNull
  public final ConstraintLayout rvTopToolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContentListenMsg;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSenderListenMsg;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView txtQuizResultSubtitle;

  @NonNull
  public final TextView txtQuizResultTitle;

  @NonNull
  public final FrameLayout vContent;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Private so that instances come only through bind, which makes sure every argument is non-null.
   * Argument order must match the call in bind, since many parameters share the type TextView and
   * a swap would still compile.
   */
  private ActivityZoomCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTest1, @NonNull TextView btnTest2, @NonNull TextView btnTest3,
      @NonNull TextView btnTest4, @NonNull TextView btnTestTrigger, @NonNull FrameLayout flChat,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgQuizResult,
      @NonNull ImageView ivSlideLeft, @NonNull ImageView ivSlideRight,
      @NonNull ConstraintLayout layoutQuizResult, @NonNull ConstraintLayout llBottomToolbar,
      @NonNull LinearLayout llListenMsg, @NonNull View meetingContent,
      @NonNull QuizAnswerWidget quizAnswer, @NonNull ConstraintLayout rvTopToolbar,
      @NonNull TextView tvChat, @NonNull TextView tvContentListenMsg, @NonNull TextView tvLeave,
      @NonNull TextView tvMute, @NonNull TextView tvSenderListenMsg, @NonNull TextView tvVideo,
      @NonNull TextView txtQuizResultSubtitle, @NonNull TextView txtQuizResultTitle,
      @NonNull FrameLayout vContent, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.btnTest1 = btnTest1;
    this.btnTest2 = btnTest2;
    this.btnTest3 = btnTest3;
    this.btnTest4 = btnTest4;
    this.btnTestTrigger = btnTestTrigger;
    this.flChat = flChat;
    this.guideline = guideline;
    this.imgQuizResult = imgQuizResult;
    this.ivSlideLeft = ivSlideLeft;
    this.ivSlideRight = ivSlideRight;
    this.layoutQuizResult = layoutQuizResult;
    this.llBottomToolbar = llBottomToolbar;
    this.llListenMsg = llListenMsg;
    this.meetingContent = meetingContent;
    this.quizAnswer = quizAnswer;
    this.rvTopToolbar = rvTopToolbar;
    this.tvChat = tvChat;
    this.tvContentListenMsg = tvContentListenMsg;
    this.tvLeave = tvLeave;
    this.tvMute = tvMute;
    this.tvSenderListenMsg = tvSenderListenMsg;
    this.tvVideo = tvVideo;
    this.txtQuizResultSubtitle = txtQuizResultSubtitle;
    this.txtQuizResultTitle = txtQuizResultTitle;
    this.vContent = vContent;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are dropped, so the caller supplies
    // layout params if it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; attaching happens via addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_zoom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing child the root stays in parent even though the
    // exception prevents a binding from being returned.
    return bind(root);
  }

  @NonNull
  public static ActivityZoomCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each step sets id before the lookup, so when a break leaves the block, id still holds the
      // id that failed. Lookups stop at the first gap, and views later in the order are never
      // checked.
      id = R.id.btn_test1;
      // findChildViewById returns a generic type, so the assignment casts to TextView; a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      TextView btnTest1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest1 == null) {
        break missingId;
      }

      id = R.id.btn_test2;
      TextView btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btn_test3;
      TextView btnTest3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest3 == null) {
        break missingId;
      }

      id = R.id.btn_test4;
      TextView btnTest4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest4 == null) {
        break missingId;
      }

      id = R.id.btn_test_trigger;
      TextView btnTestTrigger = ViewBindings.findChildViewById(rootView, id);
      if (btnTestTrigger == null) {
        break missingId;
      }

      id = R.id.fl_chat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_quiz_result;
      AppCompatImageView imgQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (imgQuizResult == null) {
        break missingId;
      }

      id = R.id.iv_slide_left;
      ImageView ivSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideLeft == null) {
        break missingId;
      }

      id = R.id.iv_slide_right;
      ImageView ivSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideRight == null) {
        break missingId;
      }

      id = R.id.layout_quiz_result;
      ConstraintLayout layoutQuizResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizResult == null) {
        break missingId;
      }

      id = R.id.ll_bottom_toolbar;
      ConstraintLayout llBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomToolbar == null) {
        break missingId;
      }

      id = R.id.ll_listen_msg;
      LinearLayout llListenMsg = ViewBindings.findChildViewById(rootView, id);
      if (llListenMsg == null) {
        break missingId;
      }

      // Any view class passes here because the target type is View; only absence stops the
      // binding.
      id = R.id.meetingContent;
      View meetingContent = ViewBindings.findChildViewById(rootView, id);
      if (meetingContent == null) {
        break missingId;
      }

      // The custom widget is cast here, so a plain view under quiz_answer fails with
      // ClassCastException before later ids are checked.
      id = R.id.quiz_answer;
      QuizAnswerWidget quizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer == null) {
        break missingId;
      }

      id = R.id.rv_top_toolbar;
      ConstraintLayout rvTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopToolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_content_listen_msg;
      TextView tvContentListenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvContentListenMsg == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_sender_listen_msg;
      TextView tvSenderListenMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderListenMsg == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.txt_quiz_result_subtitle;
      TextView txtQuizResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizResultSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_quiz_result_title;
      TextView txtQuizResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuizResultTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; a root that is not a ConstraintLayout
      // throws ClassCastException here, after all 25 children have been found.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      // Arguments follow the constructor's parameter order, which is the same order as the field
      // declarations.
      return new ActivityZoomCustomBinding((ConstraintLayout) rootView, btnTest1, btnTest2,
          btnTest3, btnTest4, btnTestTrigger, flChat, guideline, imgQuizResult, ivSlideLeft,
          ivSlideRight, layoutQuizResult, llBottomToolbar, llListenMsg, meetingContent, quizAnswer,
          rvTopToolbar, tvChat, tvContentListenMsg, tvLeave, tvMute, tvSenderListenMsg, tvVideo,
          txtQuizResultSubtitle, txtQuizResultTitle, vContent, vRoot);
    }
    // For example, if tv_mute is absent, id equals R.id.tv_mute here and the message ends with the
    // resource name whose entry part is tv_mute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
