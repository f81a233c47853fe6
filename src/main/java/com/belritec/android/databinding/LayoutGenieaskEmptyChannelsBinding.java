/*
 * Binds the empty-channels placeholder layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * the avatar image and the two texts by id and stops with a NullPointerException at the first one
 * absent. Otherwise it passes the three views and the root, cast to LinearLayout, to the private
 * constructor, so a binding instance always holds all three children.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

/**
 * Holds the root of R.layout.layout_genieask_empty_channels, the placeholder shown when there are no chat channels.
 */
public final class LayoutGenieaskEmptyChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bkgAvatar;

  @NonNull
  public final TextView tvEmptyPrivateChat;

  @NonNull
  public final TextView tvDescription;

  private LayoutGenieaskEmptyChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bkgAvatar, @NonNull TextView tvEmptyPrivateChat,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bkgAvatar = bkgAvatar;
    this.tvEmptyPrivateChat = tvEmptyPrivateChat;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenieaskEmptyChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout parameters, and attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.layout_genieask_empty_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenieaskEmptyChannelsBinding bind(@NonNull View rootView) {
    // Each child is required; the first one missing is named in the exception.
    int[] ids = {R.id.bkgAvatar, R.id.tv_empty_private_chat, R.id.tv_description};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The indices follow the ids array: 0 is the image, 1 the empty-chat text and 2 the
    // description, so reordering one without the other would cast the wrong view.
    return new LayoutGenieaskEmptyChannelsBinding((LinearLayout) rootView, (ImageView) views[0],
        (TextView) views[1], (TextView) views[2]);
  }
}
