/*
 * Binds fragment_reaction_intro to a holder with a RelativeLayout root, two TextViews and one
 * ImageView. inflate builds the view tree and hands it to bind. bind finds the three children by
 * id in a fixed order and builds the holder only when all of them are found. The fields are final
 * and set once in the private constructor, so a holder always refers to the views of the single
 * tree it was bound from.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class FragmentReactionIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reactionIntroDescription;

  @NonNull
  public final ImageView reactionIntroImage;

  @NonNull
  public final TextView reactionIntroTitle;

  private FragmentReactionIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reactionIntroDescription, @NonNull ImageView reactionIntroImage,
      @NonNull TextView reactionIntroTitle) {
    this.rootView = rootView;
    this.reactionIntroDescription = reactionIntroDescription;
    this.reactionIntroImage = reactionIntroImage;
    this.reactionIntroTitle = reactionIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentReactionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reaction_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionIntroBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order description, image, title. When several views are missing, the
    // exception names only the first one in this order: with image and title both absent, it
    // reports reactionIntroImage.
    missingId: {
      id = R.id.reactionIntroDescription;
      TextView reactionIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (reactionIntroDescription == null) {
        break missingId;
      }

      id = R.id.reactionIntroImage;
      ImageView reactionIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (reactionIntroImage == null) {
        break missingId;
      }

      id = R.id.reactionIntroTitle;
      TextView reactionIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (reactionIntroTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups found a view. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentReactionIntroBinding((RelativeLayout) rootView,
          reactionIntroDescription, reactionIntroImage, reactionIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
