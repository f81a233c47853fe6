/*
 * Binds the notification shimmer placeholder row, which exposes no child views and holds only its
 * FrameLayout root. inflate loads R.layout.item_core_notification_shimmer, and bind wraps the tree
 * without any lookups.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.student.core.R;

public final class ItemCoreNotificationShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCoreNotificationShimmerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoreNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoreNotificationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_core_notification_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoreNotificationShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root, and
    // the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemCoreNotificationShimmerBinding((FrameLayout) rootView);
  }
}
