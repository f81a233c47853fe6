/*
 * Holds typed references to the thirteen child views of preview_question_header_view, whose root
 * is a ConstraintLayout: one FlexboxLayout, three ImageViews, four RoundLinearLayouts and five
 * TextViews. Both inflate overloads inflate the layout and hand its root to bind. bind searches
 * for each view by ID in field order and calls the private constructor only after all thirteen are
 * found. Every public field is therefore non-null on a built instance, and callers reach views
 * directly through it. A layout lacking any of these IDs fails inside bind with a
 * NullPointerException naming the first missing resource, not later when a field is read.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.geniesmart.R;
import com.google.android.flexbox.FlexboxLayout;

public final class PreviewQuestionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flLayout;

  @NonNull
  public final ImageView imvTimeTaken;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMarks;

  /**
   * The four RoundLinearLayout fields share one class and are told apart only by the ID each was
   * found under.
   */
  @NonNull
  public final RoundLinearLayout llBubble;

  @NonNull
  public final RoundLinearLayout llCompleteDate;

  @NonNull
  public final RoundLinearLayout llMarks;

  @NonNull
  public final RoundLinearLayout llTimeTaken;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCompleteDate;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvRevisionDesc;

  @NonNull
  public final TextView tvTimeTaken;

  private PreviewQuestionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flLayout, @NonNull ImageView imvTimeTaken,
      @NonNull ImageView ivBackground, @NonNull ImageView ivMarks,
      @NonNull RoundLinearLayout llBubble, @NonNull RoundLinearLayout llCompleteDate,
      @NonNull RoundLinearLayout llMarks, @NonNull RoundLinearLayout llTimeTaken,
      @NonNull TextView tvBubble, @NonNull TextView tvCompleteDate, @NonNull TextView tvMarks,
      @NonNull TextView tvRevisionDesc, @NonNull TextView tvTimeTaken) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.imvTimeTaken = imvTimeTaken;
    this.ivBackground = ivBackground;
    this.ivMarks = ivMarks;
    this.llBubble = llBubble;
    this.llCompleteDate = llCompleteDate;
    this.llMarks = llMarks;
    this.llTimeTaken = llTimeTaken;
    this.tvBubble = tvBubble;
    this.tvCompleteDate = tvCompleteDate;
    this.tvMarks = tvMarks;
    this.tvRevisionDesc = tvRevisionDesc;
    this.tvTimeTaken = tvTimeTaken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewQuestionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewQuestionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so a non-null parent only supplies layout params; attaching is
    // done explicitly below, which keeps the returned root the layout's own root.
    View root = inflater.inflate(R.layout.preview_question_header_view, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the inflated root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewQuestionHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is assigned before each search, so after a break it names the first missing view in this
    // order; if both ll_marks and tv_marks are absent, only ll_marks is reported.
    missingId: {
      id = R.id.fl_layout;
      // findChildViewById returns a generic View subtype that is cast at this assignment, so a
      // view with this ID but of another class throws ClassCastException instead of breaking out.
      FlexboxLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.imv_time_taken;
      ImageView imvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (imvTimeTaken == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_marks;
      ImageView ivMarks = ViewBindings.findChildViewById(rootView, id);
      if (ivMarks == null) {
        break missingId;
      }

      id = R.id.ll_bubble;
      RoundLinearLayout llBubble = ViewBindings.findChildViewById(rootView, id);
      if (llBubble == null) {
        break missingId;
      }

      id = R.id.ll_complete_date;
      RoundLinearLayout llCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteDate == null) {
        break missingId;
      }

      id = R.id.ll_marks;
      RoundLinearLayout llMarks = ViewBindings.findChildViewById(rootView, id);
      if (llMarks == null) {
        break missingId;
      }

      id = R.id.ll_time_taken;
      RoundLinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_complete_date;
      TextView tvCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_revision_desc;
      TextView tvRevisionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_taken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new PreviewQuestionHeaderViewBinding((ConstraintLayout) rootView, flLayout,
          imvTimeTaken, ivBackground, ivMarks, llBubble, llCompleteDate, llMarks, llTimeTaken,
          tvBubble, tvCompleteDate, tvMarks, tvRevisionDesc, tvTimeTaken);
    }
    // The int ID is turned into its package:id/entry name so the exception says which of the
    // thirteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
