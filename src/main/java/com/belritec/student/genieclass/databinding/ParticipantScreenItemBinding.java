/*
 * Holds typed references to a participant tile layout whose root is a CardView, including a
 * TextureViewRenderer from the io.livekit renderer package, an identity bar with its text, and
 * three ImageViews. inflate creates the views and passes the root to bind, which resolves each
 * child by ID and calls the private constructor only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

import io.livekit.android.renderer.TextureViewRenderer;

public final class ParticipantScreenItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root: bind assigns the cast root to both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout identityBar;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final ImageView muteIndicator;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextureViewRenderer renderer;

  @NonNull
  public final ImageView speakingIndicator;

  private ParticipantScreenItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull FrameLayout identityBar, @NonNull TextView identityText,
      @NonNull ImageView muteIndicator, @NonNull ImageView placeholder,
      @NonNull TextureViewRenderer renderer, @NonNull ImageView speakingIndicator) {
    this.rootView = rootView;
    this.card = card;
    this.identityBar = identityBar;
    this.identityText = identityText;
    this.muteIndicator = muteIndicator;
    this.placeholder = placeholder;
    this.renderer = renderer;
    this.speakingIndicator = speakingIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated CardView itself is returned; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.participant_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantScreenItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child can be reported.
      CardView card = (CardView) rootView;

      // Order decides the error: if identity_bar and identity_text exist but mute_indicator does
      // not, id is left at R.id.mute_indicator and placeholder, renderer and speaking_indicator
      // are never looked up.
      id = R.id.identity_bar;
      FrameLayout identityBar = ViewBindings.findChildViewById(rootView, id);
      if (identityBar == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = ViewBindings.findChildViewById(rootView, id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      ImageView muteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.renderer;
      TextureViewRenderer renderer = ViewBindings.findChildViewById(rootView, id);
      if (renderer == null) {
        break missingId;
      }

      id = R.id.speaking_indicator;
      ImageView speakingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (speakingIndicator == null) {
        break missingId;
      }

      return new ParticipantScreenItemBinding((CardView) rootView, card, identityBar, identityText,
          muteIndicator, placeholder, renderer, speakingIndicator);
    }
    // Converts the remembered int ID to its package:type/entry name for the message, ending in
    // id/renderer when the renderer view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
