/*
 * Wraps the question header layout, a LinearLayout root, in a holder of typed references: close
 * and information icons, text views for correctness status and marks, and a group made of a
 * RoundedFrameLayout, a LinearLayout, a title and a description. inflate builds the view tree, and
 * bind resolves eight ids in a fixed order. It builds the holder only when every id is found and
 * otherwise throws with the first missing resource name.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids use two spellings, recys in fl_recys_layout, tv_recys_title and tv_recys_description
   * and recsys in ll_recsys, so any lookup or layout edit must match each one exactly.
   */
  @NonNull
  public final RoundedFrameLayout flRecysLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final LinearLayout llRecsys;

  @NonNull
  public final TextView tvCorrectStatus;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvRecysDescription;

  @NonNull
  public final TextView tvRecysTitle;

  private LayoutQuestionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedFrameLayout flRecysLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivInformation, @NonNull LinearLayout llRecsys,
      @NonNull TextView tvCorrectStatus, @NonNull TextView tvMarks,
      @NonNull TextView tvRecysDescription, @NonNull TextView tvRecysTitle) {
    this.rootView = rootView;
    this.flRecysLayout = flRecysLayout;
    this.ivClose = ivClose;
    this.ivInformation = ivInformation;
    this.llRecsys = llRecsys;
    this.tvCorrectStatus = tvCorrectStatus;
    this.tvMarks = tvMarks;
    this.tvRecysDescription = tvRecysDescription;
    this.tvRecysTitle = tvRecysTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived LayoutParams and
    // returns the layout root that bind casts to LinearLayout. attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss, so ids after a missing one are
      // neither looked up nor reported.
      id = R.id.fl_recys_layout;
      RoundedFrameLayout flRecysLayout = ViewBindings.findChildViewById(rootView, id);
      if (flRecysLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.ll_recsys;
      LinearLayout llRecsys = ViewBindings.findChildViewById(rootView, id);
      if (llRecsys == null) {
        break missingId;
      }

      id = R.id.tv_correct_status;
      TextView tvCorrectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectStatus == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_recys_description;
      TextView tvRecysDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecysDescription == null) {
        break missingId;
      }

      id = R.id.tv_recys_title;
      TextView tvRecysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecysTitle == null) {
        break missingId;
      }

      // The eight children are passed in declaration order. The root cast throws
      // ClassCastException for any root that is not a LinearLayout.
      return new LayoutQuestionHeaderBinding((LinearLayout) rootView, flRecysLayout, ivClose,
          ivInformation, llRecsys, tvCorrectStatus, tvMarks, tvRecysDescription, tvRecysTitle);
    }
    // Reached only through a break. For example, with iv_information missing, fl_recys_layout and
    // iv_close resolve, id is set to iv_information, and its lookup returns null. getResourceName
    // then yields that id's full package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
