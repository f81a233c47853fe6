/*
 * Holds the image and delete-label views of the item_exam_image layout under a FrameLayout root.
 * inflate creates the tree and passes it to bind, which finds iv_exam and then tv_exam_delete. If
 * either is missing, bind throws with that ID's resource name, so a holder with a null field is
 * never returned.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemExamImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final TextView tvExamDelete;

  private ItemExamImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExam,
      @NonNull TextView tvExamDelete) {
    this.rootView = rootView;
    this.ivExam = ivExam;
    this.tvExamDelete = tvExamDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_image, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps id pointing at the lookup that failed; with both views
    // absent, the message names iv_exam because it is checked first.
    missingId: {
      id = R.id.iv_exam;
      ImageView ivExam = ViewBindings.findChildViewById(rootView, id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.tv_exam_delete;
      TextView tvExamDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new ItemExamImageBinding((FrameLayout) rootView, ivExam, tvExamDelete);
    }
    // The resource name is used instead of the raw integer so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
