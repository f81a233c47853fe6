/*
 * Gives typed access to the camera screen's views: a PreviewView, two image buttons and two text
 * labels under a ConstraintLayout root. inflate builds the activity_core_camera layout and passes
 * the root to bind. bind finds each of the five children by id and only then builds the object; a
 * missing child ends in a NullPointerException naming its id.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

public final class ActivityCoreCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRecording;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final TextView tvCurrentTiming;

  @NonNull
  public final TextView tvHint;

  private ActivityCoreCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRecording, @NonNull ImageView btnSwitch,
      @NonNull PreviewView cameraView, @NonNull TextView tvCurrentTiming,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnRecording = btnRecording;
    this.btnSwitch = btnSwitch;
    this.cameraView = cameraView;
    this.tvCurrentTiming = tvCurrentTiming;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps the parent's layout params on the
    // root while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_core_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_recording, btn_switch, camera_view, tv_current_timing, then tv_hint; on
   * failure the earliest missing one is the only one reported.
   */
  @NonNull
  public static ActivityCoreCameraBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_recording;
      ImageView btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.tv_current_timing;
      TextView tvCurrentTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTiming == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityCoreCameraBinding((ConstraintLayout) rootView, btnRecording, btnSwitch,
          cameraView, tvCurrentTiming, tvHint);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
