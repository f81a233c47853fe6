/*
 * Binds the quiz answer layout, a ConstraintLayout holding four TextViews named mcq1 to mcq4 plus
 * an info text and a timer text. inflate creates the tree, and bind collects the six children by
 * id in the order mcq_1 through mcq_4, then txt_info, then txt_timer. The private constructor then
 * stores them. The four mcq views are separate fields rather than an array, so code that walks
 * them must name each one.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LayoutQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mcq1;

  @NonNull
  public final TextView mcq2;

  @NonNull
  public final TextView mcq3;

  @NonNull
  public final TextView mcq4;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTimer;

  /**
   * Four mcq parameters of the same type sit side by side. Their order here and in bind's
   * constructor call must agree, or the fields point at the wrong views.
   */
  private LayoutQuizAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mcq1,
      @NonNull TextView mcq2, @NonNull TextView mcq3, @NonNull TextView mcq4,
      @NonNull TextView txtInfo, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.mcq1 = mcq1;
    this.mcq2 = mcq2;
    this.mcq3 = mcq3;
    this.mcq4 = mcq4;
    this.txtInfo = txtInfo;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If mcq_3 is missing, the exception names mcq_3, and mcq_4, txt_info and txt_timer are never
    // looked up.
    missingId: {
      id = R.id.mcq_1;
      TextView mcq1 = ViewBindings.findChildViewById(rootView, id);
      if (mcq1 == null) {
        break missingId;
      }

      id = R.id.mcq_2;
      TextView mcq2 = ViewBindings.findChildViewById(rootView, id);
      if (mcq2 == null) {
        break missingId;
      }

      id = R.id.mcq_3;
      TextView mcq3 = ViewBindings.findChildViewById(rootView, id);
      if (mcq3 == null) {
        break missingId;
      }

      id = R.id.mcq_4;
      TextView mcq4 = ViewBindings.findChildViewById(rootView, id);
      if (mcq4 == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new LayoutQuizAnswerBinding((ConstraintLayout) rootView, mcq1, mcq2, mcq3, mcq4,
          txtInfo, txtTimer);
    }
    // id still holds the lookup that failed, because each assignment to it comes right before its
    // own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
