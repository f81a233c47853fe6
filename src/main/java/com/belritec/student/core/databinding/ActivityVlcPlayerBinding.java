/*
 * Holds typed references to the views of the activity_vlc_player layout, so callers use fields
 * instead of looking views up by ID. Either inflate overload builds the view tree and passes its
 * root to bind, which finds every required child by ID and throws a NullPointerException naming
 * the first ID it cannot find. All fields are final and set once by the private constructor.
 * getRoot and the public root field return the same FrameLayout object.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

public final class ActivityVlcPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPausePlay;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final ConstraintLayout containerVideo;

  @NonNull
  public final FrameLayout layoutTopBar;

  @NonNull
  public final FrameLayout layoutVideoControl;

  @NonNull
  public final ProgressBar loadingVideo;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SeekBar seekbarVideo;

  @NonNull
  public final TextView txtElapsed;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalDuration;

  @NonNull
  public final SurfaceView vlcPlayer;

  private ActivityVlcPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnPausePlay, @NonNull ImageView btnRotate,
      @NonNull ConstraintLayout containerVideo, @NonNull FrameLayout layoutTopBar,
      @NonNull FrameLayout layoutVideoControl, @NonNull ProgressBar loadingVideo,
      @NonNull FrameLayout root, @NonNull SeekBar seekbarVideo, @NonNull TextView txtElapsed,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalDuration,
      @NonNull SurfaceView vlcPlayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPausePlay = btnPausePlay;
    this.btnRotate = btnRotate;
    this.containerVideo = containerVideo;
    this.layoutTopBar = layoutTopBar;
    this.layoutVideoControl = layoutVideoControl;
    this.loadingVideo = loadingVideo;
    this.root = root;
    this.seekbarVideo = seekbarVideo;
    this.txtElapsed = txtElapsed;
    this.txtTitle = txtTitle;
    this.txtTotalDuration = txtTotalDuration;
    this.vlcPlayer = vlcPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params and
    // nothing is attached, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, is used only to
    // build the root's layout params, and the addView below attaches the root. As a result bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_vlc_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlcPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id always holds the
    // last ID tried, and only the first missing ID in this fixed order is reported. Example: if
    // btn_back and btn_pause_play are found but btn_rotate is not, the break leaves id at
    // R.id.btn_rotate and the message names btn_rotate.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pause_play;
      ImageView btnPausePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPausePlay == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.container_video;
      ConstraintLayout containerVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      FrameLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layout_video_control;
      FrameLayout layoutVideoControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoControl == null) {
        break missingId;
      }

      id = R.id.loading_video;
      ProgressBar loadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // root field comes from a cast instead. If the root is not a FrameLayout, the cast throws
      // ClassCastException before the remaining lookups run.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.seekbar_video;
      SeekBar seekbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVideo == null) {
        break missingId;
      }

      id = R.id.txt_elapsed;
      TextView txtElapsed = ViewBindings.findChildViewById(rootView, id);
      if (txtElapsed == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_duration;
      TextView txtTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuration == null) {
        break missingId;
      }

      id = R.id.vlc_player;
      SurfaceView vlcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vlcPlayer == null) {
        break missingId;
      }

      return new ActivityVlcPlayerBinding((FrameLayout) rootView, btnBack, btnPausePlay, btnRotate,
          containerVideo, layoutTopBar, layoutVideoControl, loadingVideo, root, seekbarVideo,
          txtElapsed, txtTitle, txtTotalDuration, vlcPlayer);
    }
    // Runs only after a lookup returned null. It turns the numeric ID into its full
    // package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
