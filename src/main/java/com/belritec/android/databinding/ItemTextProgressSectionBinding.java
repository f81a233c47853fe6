/*
 * Binds item_text_progress_section, a CardView root holding one required TextView. The root also
 * serves as cvProgressView, so bind performs only one lookup before building the object.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemTextProgressSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView and getRoot's result, obtained by casting the root rather than by an
   * id.
   */
  @NonNull
  public final CardView cvProgressView;

  @NonNull
  public final TextView tvProgress;

  private ItemTextProgressSectionBinding(@NonNull CardView rootView,
      @NonNull CardView cvProgressView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cvProgressView = cvProgressView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextProgressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextProgressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_progress_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextProgressSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken by cast before any id is assigned; a root that is not a CardView throws
      // ClassCastException here, not a missing-view error.
      CardView cvProgressView = (CardView) rootView;

      // The only break follows this assignment, so id is definitely set on every path that reaches
      // the exception.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemTextProgressSectionBinding((CardView) rootView, cvProgressView, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_progress is absent, the message is the fixed prefix followed by the name of
    // R.id.tv_progress in package:id/tv_progress form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
