/*
 * Binds the layout_avatar_with_status layout to two image views looked up by ID, and to its
 * RelativeLayout root, which is available both through getRoot and through vEmptyContainer.
 * inflate builds the tree from the resource and delegates to bind. bind returns a binding only
 * when both children exist and otherwise throws a NullPointerException naming the missing ID.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LayoutAvatarWithStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Refers to the same RelativeLayout as rootView, since bind fills it with a cast of the root and
   * not with a child lookup.
   */
  @NonNull
  public final RelativeLayout vEmptyContainer;

  private LayoutAvatarWithStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvAvatar, @NonNull ImageView imvStatus,
      @NonNull RelativeLayout vEmptyContainer) {
    this.rootView = rootView;
    this.imvAvatar = imvAvatar;
    this.imvStatus = imvStatus;
    this.vEmptyContainer = vEmptyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to shape the root's layout parameters; the attaching,
    // if any, is done by addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_avatar_with_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarWithStatusBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, imvAvatar then imvStatus, and the first null leaves the block
    // with id naming that view.
    missingId: {
      id = R.id.imvAvatar;
      ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.imvStatus;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // The root has to be cast because findChildViewById looks only below rootView; a root of any
      // other class throws ClassCastException here.
      RelativeLayout vEmptyContainer = (RelativeLayout) rootView;

      return new LayoutAvatarWithStatusBinding((RelativeLayout) rootView, imvAvatar, imvStatus,
          vEmptyContainer);
    }
    // Converts the stored ID into its resource name for the message, so the error names the layout
    // entry, for example imvStatus, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
