/*
 * Binds the skeleton_genie_ask_channel layout. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes the root to bind. bind requires one
 * ShimmerFrameLayout with ID shimmer_genie_ask_channel below the root and records the FrameLayout
 * root under two fields, rootView and skeletonGenieAskChannel. If the shimmer view is absent, no
 * binding is returned and bind throws instead.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.android.R;

public final class SkeletonGenieAskChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null in any built binding, because bind throws before construction when the lookup finds
   * nothing.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerGenieAskChannel;

  /**
   * Holds the root itself, so changes through this field and through getRoot touch one view.
   */
  @NonNull
  public final FrameLayout skeletonGenieAskChannel;

  private SkeletonGenieAskChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerGenieAskChannel,
      @NonNull FrameLayout skeletonGenieAskChannel) {
    this.rootView = rootView;
    this.shimmerGenieAskChannel = shimmerGenieAskChannel;
    this.skeletonGenieAskChannel = skeletonGenieAskChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGenieAskChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGenieAskChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_genie_ask_channel, parent, false);
    // Attaching happens here, after inflation with attachToRoot false, so the returned root is the
    // layout root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGenieAskChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With one required child, the only way out of this block without returning is a missing
    // shimmer_genie_ask_channel.
    missingId: {
      id = R.id.shimmer_genie_ask_channel;
      ShimmerFrameLayout shimmerGenieAskChannel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGenieAskChannel == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another type throws ClassCastException.
      FrameLayout skeletonGenieAskChannel = (FrameLayout) rootView;

      return new SkeletonGenieAskChannelBinding((FrameLayout) rootView, shimmerGenieAskChannel,
          skeletonGenieAskChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
