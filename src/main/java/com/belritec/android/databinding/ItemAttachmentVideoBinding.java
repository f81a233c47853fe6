/*
 * Turns the item_attachment_video layout into a holder of typed references: a thumbnail ImageView,
 * an overlay ImageView and a duration TextView under a FrameLayout root. Both inflate overloads
 * load the layout and hand the root to bind. bind checks the three ids in order and builds the
 * immutable binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

public final class ItemAttachmentVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvVideoThumbnail;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final TextView tvDuration;

  private ItemAttachmentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvVideoThumbnail, @NonNull ImageView overlay,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imvVideoThumbnail = imvVideoThumbnail;
    this.overlay = overlay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the layout's own root rather than
    // at the parent. addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_attachment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If the thumbnail and overlay exist but tv_duration does not, id holds R.id.tv_duration at
    // the break, and the error names it. Typed lookups that find a view of another class fail with
    // ClassCastException instead.
    missingId: {
      id = R.id.imv_video_thumbnail;
      ImageView imvVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, after the
      // children are checked.
      return new ItemAttachmentVideoBinding((FrameLayout) rootView, imvVideoThumbnail, overlay,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
