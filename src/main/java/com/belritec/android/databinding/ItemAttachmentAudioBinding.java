/*
 * Binds item_attachment_audio to a holder with a FrameLayout root, a thumbnail ImageView, an
 * overlay ImageView and a duration TextView. inflate delegates to bind, which finds the three
 * children by id in order. bind either builds the holder or throws a NullPointerException that
 * names the first id not found.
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

public final class ItemAttachmentAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvAudioThumbnail;

  /**
   * Found under R.id.overlay, the same id name that item_attachment_docs uses. Each binding
   * searches only its own rootView, so the two do not interfere.
   */
  @NonNull
  public final ImageView overlay;

  @NonNull
  public final TextView tvDuration;

  private ItemAttachmentAudioBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvAudioThumbnail, @NonNull ImageView overlay,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imvAudioThumbnail = imvAudioThumbnail;
    this.overlay = overlay;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemAttachmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_audio_thumbnail;
      ImageView imvAudioThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvAudioThumbnail == null) {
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

      // Reached only when all three lookups found a view. The FrameLayout cast fails with
      // ClassCastException on any other root type.
      return new ItemAttachmentAudioBinding((FrameLayout) rootView, imvAudioThumbnail, overlay,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
