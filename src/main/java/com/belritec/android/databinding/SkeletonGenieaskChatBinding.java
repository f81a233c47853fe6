/*
 * Binds the skeleton_genieask_chat layout, whose root is itself a ShimmerFrameLayout. bind makes
 * no child lookups and stores that single root view in both rootView and shimmerSkeletonChatOl.
 * inflate builds the tree and hands its root to bind.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.android.R;

public final class SkeletonGenieaskChatBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Identical to getRoot(), so calls through either reach the same view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSkeletonChatOl;

  private SkeletonGenieaskChatBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSkeletonChatOl) {
    this.rootView = rootView;
    this.shimmerSkeletonChatOl = shimmerSkeletonChatOl;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGenieaskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGenieaskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_genieask_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGenieaskChatBinding bind(@NonNull View rootView) {
    // Needed here because no lookup would otherwise reject a null root before the cast; the
    // message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ShimmerFrameLayout or this cast throws ClassCastException; the one cast
    // view fills both constructor arguments.
    return new SkeletonGenieaskChatBinding((ShimmerFrameLayout) rootView,
        (ShimmerFrameLayout) rootView);
  }
}
