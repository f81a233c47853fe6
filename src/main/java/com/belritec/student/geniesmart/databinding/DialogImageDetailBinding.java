/*
 * Inflates or wraps the dialog_image_detail layout and holds typed references to its close button
 * and image view under a FrameLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. An instance therefore exists only after both children
 * were found, so its public fields are never null.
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

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class DialogImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedFrameLayout btnClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private so that every instance passes through the lookups in bind.
   */
  private DialogImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedFrameLayout btnClose, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // left to the next lines; a true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
      RoundedFrameLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new DialogImageDetailBinding((FrameLayout) rootView, btnClose, ivImage);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
