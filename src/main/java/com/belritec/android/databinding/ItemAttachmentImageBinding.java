/*
 * Turns the item_attachment_image layout into a holder of typed view references. Both inflate
 * overloads load the layout and pass its root to bind. bind finds the thumbnail and overlay
 * ImageViews by id and builds the immutable binding. A caller that already holds the root view can
 * call bind directly, and a missing id ends in a NullPointerException that names it.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvImageThumbnail;

  @NonNull
  public final ImageView overlay;

  private ItemAttachmentImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvImageThumbnail, @NonNull ImageView overlay) {
    this.rootView = rootView;
    this.imvImageThumbnail = imvImageThumbnail;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is done by addView
    // below. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. If the thumbnail is found but overlay is not, id
    // still holds R.id.overlay when the break runs.
    missingId: {
      id = R.id.imv_image_thumbnail;
      ImageView imvImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvImageThumbnail == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ItemAttachmentImageBinding((FrameLayout) rootView, imvImageThumbnail, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
