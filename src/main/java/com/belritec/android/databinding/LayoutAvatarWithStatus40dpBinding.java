/*
 * Binds the layout_avatar_with_status_40dp layout: two image views found by ID, plus the
 * RelativeLayout root, which is exposed both through getRoot and as vEmptyContainer. The views
 * come either from inflate, which builds the tree and then calls bind, or from calling bind
 * directly on an existing tree. bind throws a NullPointerException naming the first missing ID.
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

public final class LayoutAvatarWithStatus40dpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Same object as rootView, because the root is bound by casting rather than by a child search.
   */
  @NonNull
  public final RelativeLayout vEmptyContainer;

  private LayoutAvatarWithStatus40dpBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutAvatarWithStatus40dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarWithStatus40dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar_with_status_40dp, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarWithStatus40dpBinding bind(@NonNull View rootView) {
    int id;
    // imvAvatar is checked before imvStatus, so if both are missing the exception names imvAvatar.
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

      // findChildViewById never examines rootView itself, so the root is taken by a cast, which
      // throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout vEmptyContainer = (RelativeLayout) rootView;

      return new LayoutAvatarWithStatus40dpBinding((RelativeLayout) rootView, imvAvatar, imvStatus,
          vEmptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
