/*
 * Binds the question image item, a FrameLayout root holding an answer image and a remove-image
 * image. Both inflate overloads inflate the layout and pass its root to bind. bind finds the two
 * images by id in order and returns the binding, or throws a NullPointerException whose message
 * names the first id it could not find.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class ItemQuestionImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivRemoveImage;

  private ItemQuestionImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivRemoveImage) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivRemoveImage = ivRemoveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it still names the view that
    // failed; iv_answer is checked first.
    missingId: {
      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_remove_image;
      ImageView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      // Both image references are known to be non-null here; a root that is not a FrameLayout
      // fails the cast with a ClassCastException.
      return new ItemQuestionImageBinding((FrameLayout) rootView, ivAnswer, ivRemoveImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
