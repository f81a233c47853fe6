/*
 * Holds typed references to the views of the live lesson card widget: the card background, the
 * quiz and reminder buttons, the lock and reminder icons, and the date, description, status and
 * title labels. inflate builds the tree from layout_live_lesson_card_widget and passes it to bind.
 * bind checks each child by id and throws on the first one that is missing. The root
 * ConstraintLayout is both the result of getRoot and the bgCardView field.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

/**
 * All fields are final and set only through the private constructor, which bind calls once every
 * child has been found.
 */
public final class LayoutLiveLessonCardWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root for it instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout bgCardView;

  @NonNull
  public final ShadowButton btnQuiz;

  @NonNull
  public final FrameLayout btnReminder;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutLiveLessonCardWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCardView, @NonNull ShadowButton btnQuiz,
      @NonNull FrameLayout btnReminder, @NonNull ImageView ivLock, @NonNull ImageView ivReminder,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.btnQuiz = btnQuiz;
    this.btnReminder = btnReminder;
    this.ivLock = ivLock;
    this.ivReminder = ivReminder;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLessonCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not resolved against any container;
    // the card gets none until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLessonCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_lesson_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLessonCardWidgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run from btn_quiz to tv_title, and the first one that returns null jumps to the
    // error below.
    missingId: {
      // This cast runs before any lookup. A root of the wrong type therefore fails with a
      // ClassCastException before any missing child could be reported.
      ConstraintLayout bgCardView = (ConstraintLayout) rootView;

      id = R.id.btn_quiz;
      ShadowButton btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.btn_reminder;
      FrameLayout btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded.
      return new LayoutLiveLessonCardWidgetBinding((ConstraintLayout) rootView, bgCardView, btnQuiz,
          btnReminder, ivLock, ivReminder, tvDate, tvDescription, tvStatus, tvTitle);
    }
    // id holds the id that failed, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
