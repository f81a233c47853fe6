/*
 * Keeps direct references to the views of the media recording layout, so callers need no repeated
 * id lookups. An instance comes from either inflate overload, which inflates the layout and passes
 * its root to bind, or from calling bind on a root that already exists. bind resolves all six
 * child views by id and either builds the holder or throws, naming the first id it could not find.
 * Each field is final and is set once in the private constructor.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMediaRecordingBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to ConstraintLayout only after every
   * lookup succeeds, so a root of another type fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRecording;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final PreviewView surfaceView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvCurrentTiming;

  @NonNull
  public final CircularProgressIndicator viewProgressBar;

  private ActivityMediaRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRecording, @NonNull Guideline guideline,
      @NonNull PreviewView surfaceView, @NonNull TextView tvAlias,
      @NonNull TextView tvCurrentTiming,
      @NonNull CircularProgressIndicator viewProgressBar) {
    this.rootView = rootView;
    this.btnRecording = btnRecording;
    this.guideline = guideline;
    this.surfaceView = surfaceView;
    this.tvAlias = tvAlias;
    this.tvCurrentTiming = tvCurrentTiming;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMediaRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and added by hand afterward, so the parent's layout
   * params still apply when attachToParent is false. parent must be non-null when attachToParent
   * is true, or addView fails.
   */
  @NonNull
  public static ActivityMediaRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView in the fixed order below and stops at the first miss. If
   * surface_view is absent, id still holds R.id.surface_view when the block is left, and tv_alias
   * and later views are never searched.
   */
  @NonNull
  public static ActivityMediaRecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRecording;
      ImageButton btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.surface_view;
      PreviewView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvCurrentTiming;
      TextView tvCurrentTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTiming == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      CircularProgressIndicator viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      return new ActivityMediaRecordingBinding((ConstraintLayout) rootView, btnRecording, guideline,
          surfaceView, tvAlias, tvCurrentTiming, viewProgressBar);
    }
    // Reached only through a break. id is whichever lookup returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
