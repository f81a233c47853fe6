/*
 * Binds the text drawing tools layout, a ConstraintLayout holding eight ImageView controls. They
 * are decrease and increase pairs named for image, text box and text, plus cancel and done.
 * inflate creates the tree and hands it to bind, which resolves the eight children in a fixed
 * order and passes them to the private constructor. Every control is declared as an ImageView, so
 * the element under each id must be an ImageView or subclass, or the assignment in bind fails with
 * ClassCastException. The class sets no listeners or state on the views; it only stores
 * references.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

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
   * All eight parameters share the ImageView type, so this order and the argument order in bind
   * must agree. A swapped pair would still compile and would bind a field to the wrong control.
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
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the caller
    // attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolsTextDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. Attaching, if
    // asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tools_text_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolsTextDrawBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run from iv_tools_image_decrease to iv_tools_text_increase. If only
    // iv_tools_text_done is missing, the first six succeed, the break fires there, and
    // iv_tools_text_increase is never checked.
    missingId: {
      id = R.id.iv_tools_image_decrease;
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

      // The ConstraintLayout cast comes last, so a wrong root type surfaces only after all eight
      // children were found.
      return new LayoutToolsTextDrawBinding((ConstraintLayout) rootView, ivToolsImageDecrease,
          ivToolsImageIncrease, ivToolsTextBoxDecrease, ivToolsTextBoxIncrease, ivToolsTextCancel,
          ivToolsTextDecrease, ivToolsTextDone, ivToolsTextIncrease);
    }
    // id holds whichever lookup failed, and it is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
