/*
 * Binds the skeleton_docs_msg_page layout. bind requires one ShimmerFrameLayout with ID
 * shimmer_docs_msg below the root and stores the root twice, as rootView and as skeletonDocsMsg.
 * inflate builds the tree and hands it to bind, optionally adding it to a parent first.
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

public final class SkeletonDocsMsgPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerDocsMsg;

  /**
   * Same object as the root, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout skeletonDocsMsg;

  private SkeletonDocsMsgPageBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerDocsMsg, @NonNull FrameLayout skeletonDocsMsg) {
    this.rootView = rootView;
    this.shimmerDocsMsg = shimmerDocsMsg;
    this.skeletonDocsMsg = skeletonDocsMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDocsMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDocsMsgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_docs_msg_page, parent, false);
    // Adds the root to parent only after inflating with attachToRoot false, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDocsMsgPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.shimmer_docs_msg;
      ShimmerFrameLayout shimmerDocsMsg = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDocsMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException before any
      // binding exists.
      FrameLayout skeletonDocsMsg = (FrameLayout) rootView;

      return new SkeletonDocsMsgPageBinding((FrameLayout) rootView, shimmerDocsMsg,
          skeletonDocsMsg);
    }
    // Reached only when the shimmer lookup fails, so the message always names the shimmer_docs_msg
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
