/*
 * Turns the item_attachment_media layout into a holder of typed references: two ImageViews and a
 * TextView under a ConstraintLayout root. The inflate overloads load the layout and route its root
 * through bind. bind looks the three children up by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so no binding is ever built with a null field.
 */
package com.belritec.android.databinding;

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

import com.belritec.android.R;

public final class ItemAttachmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBottomLeft;

  @NonNull
  public final ImageView imgFileThumbnail;

  @NonNull
  public final TextView tvTimer;

  private ItemAttachmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBottomLeft, @NonNull ImageView imgFileThumbnail,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.icBottomLeft = icBottomLeft;
    this.imgFileThumbnail = imgFileThumbnail;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below, never to the inflater. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_attachment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentMediaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Suppose ic_bottom_left and img_file_thumbnail are found but tv_timer is not. The break then
    // leaves id at R.id.tv_timer, and the message names that resource. Lookups stop at the first
    // miss.
    missingId: {
      id = R.id.ic_bottom_left;
      ImageView icBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (icBottomLeft == null) {
        break missingId;
      }

      id = R.id.img_file_thumbnail;
      ImageView imgFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgFileThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemAttachmentMediaBinding((ConstraintLayout) rootView, icBottomLeft,
          imgFileThumbnail, tvTimer);
    }
    // getResourceName converts the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
