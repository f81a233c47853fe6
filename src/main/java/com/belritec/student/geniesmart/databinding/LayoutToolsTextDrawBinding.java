/*
 * Binds layout_tools_text_draw, a ConstraintLayout root holding eight required ImageView children.
 * Both inflate overloads hand the inflated root to bind. bind resolves each control by id in a
 * fixed order and returns a binding only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing id. The public fields are final, so a binding
 * never changes after bind builds it.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class LayoutToolsTextDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolsImageDecrease;

  @NonNull
  public final ImageView ivToolsImageIncrease;

  @NonNull
  public final ImageView ivToolsTextBoxDecrease;

  @NonNull
  public final ImageView ivToolsTextBoxIncrease;

  @NonNull
  public final ImageView ivToolsTextCancel;

  @NonNull
  public final ImageView ivToolsTextDecrease;

  @NonNull
  public final ImageView ivToolsTextDone;

  @NonNull
  public final ImageView ivToolsTextIncrease;

  /**
   * All eight view parameters share the ImageView type, so the compiler cannot catch a swapped
   * argument. The order here must match the call at the end of bind, which passes them
   * alphabetically by field name.
   */
  private LayoutToolsTextDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToolsImageDecrease, @NonNull ImageView ivToolsImageIncrease,
      @NonNull ImageView ivToolsTextBoxDecrease, @NonNull ImageView ivToolsTextBoxIncrease,
      @NonNull ImageView ivToolsTextCancel, @NonNull ImageView ivToolsTextDecrease,
      @NonNull ImageView ivToolsTextDone, @NonNull ImageView ivToolsTextIncrease) {
    this.rootView = rootView;
    this.ivToolsImageDecrease = ivToolsImageDecrease;
    this.ivToolsImageIncrease = ivToolsImageIncrease;
    this.ivToolsTextBoxDecrease = ivToolsTextBoxDecrease;
    this.ivToolsTextBoxIncrease = ivToolsTextBoxIncrease;
    this.ivToolsTextCancel = ivToolsTextCancel;
    this.ivToolsTextDecrease = ivToolsTextDecrease;
    this.ivToolsTextDone = ivToolsTextDone;
    this.ivToolsTextIncrease = ivToolsTextIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolsTextDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no parent to produce
    // layout params. The caller must supply params when it later adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsTextDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done after inflation by addView rather than by the inflater, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tools_text_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsTextDrawBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the value it held at the break, the id that was not
    // found, can still be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_tools_image_decrease;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with ClassCastException rather than returning null.
      ImageView ivToolsImageDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsImageDecrease == null) {
        break missingId;
      }

      id = R.id.iv_tools_image_increase;
      ImageView ivToolsImageIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsImageIncrease == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_box_decrease;
      ImageView ivToolsTextBoxDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextBoxDecrease == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_box_increase;
      ImageView ivToolsTextBoxIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextBoxIncrease == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_cancel;
      ImageView ivToolsTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextCancel == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_decrease;
      ImageView ivToolsTextDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextDecrease == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_done;
      ImageView ivToolsTextDone = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextDone == null) {
        break missingId;
      }

      id = R.id.iv_tools_text_increase;
      ImageView ivToolsTextIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTextIncrease == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passed to
      // bind throws ClassCastException here, after all eight lookups have succeeded.
      return new LayoutToolsTextDrawBinding((ConstraintLayout) rootView, ivToolsImageDecrease,
          ivToolsImageIncrease, ivToolsTextBoxDecrease, ivToolsTextBoxIncrease, ivToolsTextCancel,
          ivToolsTextDecrease, ivToolsTextDone, ivToolsTextIncrease);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // iv_tools_text_done yields a message ending in id/iv_tools_text_done. Because the lookups run
    // in order, only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
