/*
 * Wraps the skeleton_genieask_chat_item layout in a binding that holds only its ConstraintLayout
 * root; inflate builds the tree and bind casts the root without looking up any children.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

public final class SkeletonGenieaskChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonGenieaskChatItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGenieaskChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGenieaskChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_genieask_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGenieaskChatItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with NullPointerException naming rootView, since no lookup runs
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a ConstraintLayout.
    return new SkeletonGenieaskChatItemBinding((ConstraintLayout) rootView);
  }
}
