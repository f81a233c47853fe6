/*
 * Binds genieask_chat_toolbar to a holder with a LinearLayout root, which is reused as appbar. The
 * holder also refers to a nested avatar layout, a ConstraintLayout frame, two ImageViews and a
 * title. bind finds the children by id in a fixed order and wraps the avatar child into its own
 * LayoutAvatarWithStatusBinding as soon as it is found. Any missing id stops the lookups and
 * becomes a NullPointerException that names that id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class GenieaskChatToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * Holds a binding rather than a view, so callers reach the avatar's inner views through it. Its
   * root is the view found under R.id.avatarWithStatus.
   */
  @NonNull
  public final LayoutAvatarWithStatusBinding avatarWithStatus;

  @NonNull
  public final ConstraintLayout clTextFrame;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private GenieaskChatToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull LayoutAvatarWithStatusBinding avatarWithStatus,
      @NonNull ConstraintLayout clTextFrame, @NonNull ImageView ivActionRight,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatarWithStatus = avatarWithStatus;
    this.clTextFrame = clTextFrame;
    this.ivActionRight = ivActionRight;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenieaskChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenieaskChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genieask_chat_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenieaskChatToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.avatarWithStatus;
      // Looked up as a plain View, because only LayoutAvatarWithStatusBinding.bind needs its
      // concrete type.
      View avatarWithStatus = ViewBindings.findChildViewById(rootView, id);
      if (avatarWithStatus == null) {
        break missingId;
      }
      // Runs before cl_text_frame and the later ids are checked. Any exception from the nested
      // bind therefore surfaces before a missing-view error for those ids.
      LayoutAvatarWithStatusBinding binding_avatarWithStatus = LayoutAvatarWithStatusBinding.bind(avatarWithStatus);

      id = R.id.cl_text_frame;
      ConstraintLayout clTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (clTextFrame == null) {
        break missingId;
      }

      id = R.id.iv_action_right;
      ImageView ivActionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // appbar and the root argument are the same LinearLayout, cast twice.
      return new GenieaskChatToolbarBinding((LinearLayout) rootView, appbar,
          binding_avatarWithStatus, clTextFrame, ivActionRight, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
