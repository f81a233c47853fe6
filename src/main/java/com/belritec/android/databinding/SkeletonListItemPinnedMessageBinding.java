/*
 * Wraps the skeleton_list_item_pinned_message layout, whose binding exposes only its FrameLayout
 * root: inflate builds the tree and bind wraps it without looking up any children.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

public final class SkeletonListItemPinnedMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SkeletonListItemPinnedMessageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListItemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListItemPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.skeleton_list_item_pinned_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemPinnedMessageBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the annotation. The cast below then requires the root to
    // be a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonListItemPinnedMessageBinding((FrameLayout) rootView);
  }
}
