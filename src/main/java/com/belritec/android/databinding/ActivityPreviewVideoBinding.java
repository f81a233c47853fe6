/*
 * Binds the video preview layout to typed fields for a VideoView, a FrameLayout named as a media
 * control anchor, two TextViews named for retake and use-video actions, and an action FrameLayout.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves each
 * child by ID in a fixed order and throws NullPointerException naming the first one missing. As a
 * result, no binding exists with a null field.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout anchorMediaControlView;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final TextView btnUseVideo;

  @NonNull
  public final FrameLayout layoutAction;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an ID lookup, so
   * vRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout vRoot;

  @NonNull
  public final VideoView videoView;

  private ActivityPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout anchorMediaControlView, @NonNull TextView btnRetake,
      @NonNull TextView btnUseVideo, @NonNull FrameLayout layoutAction,
      @NonNull RelativeLayout vRoot, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.anchorMediaControlView = anchorMediaControlView;
    this.btnRetake = btnRetake;
    this.btnUseVideo = btnUseVideo;
    this.layoutAction = layoutAction;
    this.vRoot = vRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorMediaControlView;
      FrameLayout anchorMediaControlView = ViewBindings.findChildViewById(rootView, id);
      if (anchorMediaControlView == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_use_video;
      TextView btnUseVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUseVideo == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // This cast sits between the ID lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before videoView is checked.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      // videoView is looked up last, so its absence is reported only when the four earlier lookups
      // all succeed.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPreviewVideoBinding((RelativeLayout) rootView, anchorMediaControlView,
          btnRetake, btnUseVideo, layoutAction, vRoot, videoView);
    }
    // Reached only through a break. id still holds the failing ID, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
