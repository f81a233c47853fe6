/*
 * Binds the layout_participants_view layout, exposing its participants LinearLayout and the root
 * view. The root is kept as a plain View, so bind makes no cast on it and accepts any root type.
 * Only the ll_participants lookup can fail.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutParticipantsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llParticipants;

  /**
   * The same object as the root view; bind assigns it without a lookup.
   */
  @NonNull
  public final View svContent;

  private LayoutParticipantsViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llParticipants, @NonNull View svContent) {
    this.rootView = rootView;
    this.llParticipants = llParticipants;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticipantsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipantsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_participants_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing ll_participants ends the labeled block and leads to the NullPointerException naming
   * that ID. Otherwise both rootView and svContent are set to the view passed in.
   */
  @NonNull
  public static LayoutParticipantsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_participants;
      LinearLayout llParticipants = ViewBindings.findChildViewById(rootView, id);
      if (llParticipants == null) {
        break missingId;
      }

      View svContent = rootView;

      return new LayoutParticipantsViewBinding(rootView, llParticipants, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
