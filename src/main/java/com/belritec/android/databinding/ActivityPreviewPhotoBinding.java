/*
 * Binds the photo preview layout to typed fields: a PhotoView for the image, two TextViews named
 * for retake and use-photo actions, and an action FrameLayout. inflate builds the tree from the
 * layout resource and then calls bind. bind looks up four children by ID and throws
 * NullPointerException naming the first missing one.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final TextView btnUsePhoto;

  @NonNull
  public final PhotoView imgPreview;

  @NonNull
  public final FrameLayout layoutAction;

  /**
   * Not a separate child: bind assigns the root view itself, so vRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ActivityPreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetake, @NonNull TextView btnUsePhoto, @NonNull PhotoView imgPreview,
      @NonNull FrameLayout layoutAction, @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnUsePhoto = btnUsePhoto;
    this.imgPreview = imgPreview;
    this.layoutAction = layoutAction;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_photo, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // For example, if img_preview is absent, id holds R.id.img_preview when the break happens, and
    // layout_action is never looked up.
    missingId: {
      id = R.id.btn_retake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_use_photo;
      TextView btnUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePhoto == null) {
        break missingId;
      }

      id = R.id.img_preview;
      PhotoView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // No ID lookup happens for vRoot, so this step cannot break out. It only fails, with
      // ClassCastException, if the root is not a ConstraintLayout.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ActivityPreviewPhotoBinding((ConstraintLayout) rootView, btnRetake, btnUsePhoto,
          imgPreview, layoutAction, vRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
