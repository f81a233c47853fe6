/*
 * Binds the multiple-choice question item, a RoundLinearLayout root with an image and a number
 * text view. Inflating through either overload ends in bind, which finds both children by id. A
 * binding is returned only when both exist; otherwise a NullPointerException names the absent id.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.geniesmart.R;

public final class ItemMcqQuestionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView icImage;

  @NonNull
  public final TextView tvNumber;

  private ItemMcqQuestionBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView icImage,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.icImage = icImage;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent; the one-argument
    // overload passes null and false.
    View root = inflater.inflate(R.layout.item_mcq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // ic_image is checked before tv_number, so if both are missing the message names ic_image.
    missingId: {
      id = R.id.ic_image;
      ImageView icImage = ViewBindings.findChildViewById(rootView, id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so the layout's root element must be of that type.
      return new ItemMcqQuestionBinding((RoundLinearLayout) rootView, icImage, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
