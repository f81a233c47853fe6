/*
 * Binds a recorded lesson card layout to typed fields: a thumbnail, two buttons, two images, a
 * content wrapper and three text views, all of them required. inflate builds the view tree and
 * hands its root to bind. bind checks each id in order and builds the object only after every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id that was
 * missing. The root is exposed both through getRoot and as rootLayout, and these are the same
 * ConstraintLayout instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.cards.ThumbnailRecordedView;

public final class LayoutRecordedLessonCardShowMoreWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThumbnailRecordedView bgThumbnail;

  @NonNull
  public final ShadowButton btnCreateWs;

  @NonNull
  public final ShadowButton btnQuiz;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOnlineLesonPb;

  @NonNull
  public final LinearLayout llWrapperContent;

  /**
   * Not looked up: bind assigns it the cast root, because findChildViewById searches only below
   * the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind, with every argument already checked to be non-null.
   */
  private LayoutRecordedLessonCardShowMoreWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThumbnailRecordedView bgThumbnail, @NonNull ShadowButton btnCreateWs,
      @NonNull ShadowButton btnQuiz, @NonNull ImageView ivLock, @NonNull ImageView ivOnlineLesonPb,
      @NonNull LinearLayout llWrapperContent, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgThumbnail = bgThumbnail;
    this.btnCreateWs = btnCreateWs;
    this.btnQuiz = btnQuiz;
    this.ivLock = ivLock;
    this.ivOnlineLesonPb = ivOnlineLesonPb;
    this.llWrapperContent = llWrapperContent;
    this.rootLayout = rootLayout;
    this.tvDateTime = tvDateTime;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordedLessonCardShowMoreWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the card's root layout params are not resolved against a container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordedLessonCardShowMoreWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card root instead of the parent, which is the
    // view bind needs; the parent here only informs layout params.
    View root = inflater.inflate(R.layout.layout_recorded_lesson_card_show_more_widget, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordedLessonCardShowMoreWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id that failed; reaching the return means
    // all nine child lookups succeeded.
    missingId: {
      id = R.id.bg_thumbnail;
      ThumbnailRecordedView bgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (bgThumbnail == null) {
        break missingId;
      }

      id = R.id.btn_create_ws;
      ShadowButton btnCreateWs = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWs == null) {
        break missingId;
      }

      id = R.id.btn_quiz;
      ShadowButton btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_online_leson_pb;
      ImageView ivOnlineLesonPb = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineLesonPb == null) {
        break missingId;
      }

      id = R.id.ll_wrapper_content;
      LinearLayout llWrapperContent = ViewBindings.findChildViewById(rootView, id);
      if (llWrapperContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // text view lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRecordedLessonCardShowMoreWidgetBinding((ConstraintLayout) rootView, bgThumbnail,
          btnCreateWs, btnQuiz, ivLock, ivOnlineLesonPb, llWrapperContent, rootLayout, tvDateTime,
          tvDescription, tvTitle);
    }
    // For example, if the thumbnail and both buttons are found but iv_lock is absent, the message
    // ends with ':id/iv_lock' and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
