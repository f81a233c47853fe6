/*
 * Binds the layout_prepost_mcq_widget layout to typed references: a submit ShadowButton, four
 * answer RadioButtons, a RadioGroup and a title TextView. inflate creates the view tree and calls
 * bind. bind finds each view by ID in order, returning a full binding or throwing with the first
 * missing ID. Every field is final and non-null once construction succeeds.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

public final class LayoutPrepostMcqWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_submit must be a ShadowButton from the core view package. Another view class under this ID
   * fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShadowButton btnSubmit;

  @NonNull
  public final RadioButton mcqAnswer1;

  @NonNull
  public final RadioButton mcqAnswer2;

  @NonNull
  public final RadioButton mcqAnswer3;

  @NonNull
  public final RadioButton mcqAnswer4;

  @NonNull
  public final RadioGroup radioGroupAnswer;

  /**
   * Not found by ID: bind sets it to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvMcqAnswerTitle;

  private LayoutPrepostMcqWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton btnSubmit, @NonNull RadioButton mcqAnswer1,
      @NonNull RadioButton mcqAnswer2, @NonNull RadioButton mcqAnswer3,
      @NonNull RadioButton mcqAnswer4, @NonNull RadioGroup radioGroupAnswer,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvMcqAnswerTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.mcqAnswer1 = mcqAnswer1;
    this.mcqAnswer2 = mcqAnswer2;
    this.mcqAnswer3 = mcqAnswer3;
    this.mcqAnswer4 = mcqAnswer4;
    this.radioGroupAnswer = radioGroupAnswer;
    this.rootLayout = rootLayout;
    this.tvMcqAnswerTitle = tvMcqAnswerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepostMcqWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters for the root. The root is attached with addView
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutPrepostMcqWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prepost_mcq_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up six views in field order and takes rootLayout from rootView. The first null lookup
   * ends the block, so when several views are missing only the earliest is named. rootView must be
   * a LinearLayout for the casts to succeed.
   */
  @NonNull
  public static LayoutPrepostMcqWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      ShadowButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.mcq_answer1;
      RadioButton mcqAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswer1 == null) {
        break missingId;
      }

      id = R.id.mcq_answer2;
      RadioButton mcqAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswer2 == null) {
        break missingId;
      }

      id = R.id.mcq_answer3;
      RadioButton mcqAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswer3 == null) {
        break missingId;
      }

      id = R.id.mcq_answer4;
      RadioButton mcqAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (mcqAnswer4 == null) {
        break missingId;
      }

      id = R.id.radio_group_answer;
      RadioGroup radioGroupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAnswer == null) {
        break missingId;
      }

      // This cast runs after the radio group lookup, so a root that is not a LinearLayout and is
      // missing any of the first six views reports the missing ID before the cast can fail.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_mcq_answer_title;
      TextView tvMcqAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMcqAnswerTitle == null) {
        break missingId;
      }

      return new LayoutPrepostMcqWidgetBinding((LinearLayout) rootView, btnSubmit, mcqAnswer1,
          mcqAnswer2, mcqAnswer3, mcqAnswer4, radioGroupAnswer, rootLayout, tvMcqAnswerTitle);
    }
    // Here id holds the ID of the failed lookup, converted to its package:type/name resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
