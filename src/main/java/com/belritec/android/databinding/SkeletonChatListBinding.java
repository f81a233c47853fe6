/*
 * Binds the skeleton_chat_list layout. inflate builds the tree and passes its root to bind, which
 * requires one descendant, a ShimmerFrameLayout with ID shimmer_skeleton_chat_ol. It returns a
 * binding holding that view beside the FrameLayout root, and throws instead if the child is
 * missing.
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

public final class SkeletonChatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants by bind, so it is non-null in any binding that gets built.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSkeletonChatOl;

  private SkeletonChatListBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSkeletonChatOl) {
    this.rootView = rootView;
    this.shimmerSkeletonChatOl = shimmerSkeletonChatOl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the check below does any attaching, so inflate
    // returns the layout root.
    View root = inflater.inflate(R.layout.skeleton_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonChatListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With a single lookup, id is always shimmer_skeleton_chat_ol whenever this block is left by
    // break.
    missingId: {
      id = R.id.shimmer_skeleton_chat_ol;
      ShimmerFrameLayout shimmerSkeletonChatOl = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSkeletonChatOl == null) {
        break missingId;
      }

      return new SkeletonChatListBinding((FrameLayout) rootView, shimmerSkeletonChatOl);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
