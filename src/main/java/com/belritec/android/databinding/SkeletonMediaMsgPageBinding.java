/*
 * Wraps the skeleton_media_msg_page layout. inflate builds the tree and bind looks up the single
 * ShimmerFrameLayout child by id, pairing it with the FrameLayout root. The root appears both
 * behind getRoot and as the public skeletonMediaMsg field, so both references point at the same
 * view.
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

public final class SkeletonMediaMsgPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerMediaMsg;

  /**
   * Not found by id; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout skeletonMediaMsg;

  private SkeletonMediaMsgPageBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerMediaMsg, @NonNull FrameLayout skeletonMediaMsg) {
    this.rootView = rootView;
    this.shimmerMediaMsg = shimmerMediaMsg;
    this.skeletonMediaMsg = skeletonMediaMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMediaMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMediaMsgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attachment happens after inflation.
    View root = inflater.inflate(R.layout.skeleton_media_msg_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMediaMsgPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer_media_msg;
      // findChildViewById returns its result as the inferred type ShimmerFrameLayout. A view with
      // this id but of another class therefore fails with ClassCastException at this assignment
      // rather than being reported as missing.
      ShimmerFrameLayout shimmerMediaMsg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMediaMsg == null) {
        break missingId;
      }

      FrameLayout skeletonMediaMsg = (FrameLayout) rootView;

      return new SkeletonMediaMsgPageBinding((FrameLayout) rootView, shimmerMediaMsg,
          skeletonMediaMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
