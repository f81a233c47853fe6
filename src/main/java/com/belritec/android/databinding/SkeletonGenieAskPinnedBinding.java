/*
 * Binds the skeleton_genie_ask_pinned layout. inflate builds the tree from it and passes the root
 * to bind. bind finds the one required descendant, a ShimmerFrameLayout with ID
 * shimmer_genie_ask_pinned, and stores it beside the FrameLayout root, throwing if that child is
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

public final class SkeletonGenieAskPinnedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by ID below the root, never null once a binding exists.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerGenieAskPinned;

  private SkeletonGenieAskPinnedBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerGenieAskPinned) {
    this.rootView = rootView;
    this.shimmerGenieAskPinned = shimmerGenieAskPinned;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGenieAskPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGenieAskPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the flag below decides whether the root is added to
    // it.
    View root = inflater.inflate(R.layout.skeleton_genie_ask_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGenieAskPinnedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id still shimmer_genie_ask_pinned, so the throw below reports
    // that resource.
    missingId: {
      id = R.id.shimmer_genie_ask_pinned;
      ShimmerFrameLayout shimmerGenieAskPinned = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGenieAskPinned == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new SkeletonGenieAskPinnedBinding((FrameLayout) rootView, shimmerGenieAskPinned);
    }
    // Converts the numeric ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
