/*
 * Binds a player layout with a FrameLayout root that exposes duration and position texts, play and
 * pause controls, a progress placeholder and an audio artwork image. Most of its IDs come from the
 * ExoPlayer UI library's R class imported here. The layout itself and the artwork ID come from the
 * app's own R, so both resource sets must define the names used. inflate delegates to bind, which
 * checks each child in order and throws when one is missing.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.R;

public final class ExoplayerAttachmentGaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as a plain View, so any widget type placed at exo_progress_placeholder binds without a
   * cast failure.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageView ivArtworkAudio;

  @NonNull
  public final FrameLayout rootView;

  private ExoplayerAttachmentGaBinding(@NonNull FrameLayout rootView_,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull ImageView ivArtworkAudio, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.ivArtworkAudio = ivArtworkAudio;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExoplayerAttachmentGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerAttachmentGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with the app's R because the bare R in this file is the ExoPlayer UI
    // library's.
    View root = inflater.inflate(com.belritec.android.R.layout.exoplayer_attachment_ga, parent,
        false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerAttachmentGaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the ID that came back null.
    missingId: {
      // The exo_* IDs here resolve through the imported ExoPlayer UI R, not the app's R.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // Only this lookup uses the app's R, because the artwork ID is not among the library's.
      id = com.belritec.android.R.id.iv_artwork_audio;
      ImageView ivArtworkAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivArtworkAudio == null) {
        break missingId;
      }

      // The root is cast once and reused for both root fields; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ExoplayerAttachmentGaBinding(rootLayout, exoDuration, exoPause, exoPlay,
          exoPosition, exoProgressPlaceholder, ivArtworkAudio, rootLayout);
    }
    // For example, a missing exo_play leaves id at R.id.exo_play, and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
