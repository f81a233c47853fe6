/*
 * Binds the dialog_picture_select_from layout, a LinearLayout root with the TextViews
 * tvSelectCamera and tvSelectGallery, to final fields. Both inflate methods end in bind. bind
 * looks up the camera view and then the gallery view, and builds the binding only when both exist.
 * Otherwise it throws, naming the first missing view.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogPictureSelectFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectCamera;

  @NonNull
  public final TextView tvSelectGallery;

  /**
   * Private; bind is the only caller and passes the two TextViews by position, so swapping their
   * order here would swap the camera and gallery fields without any error.
   */
  private DialogPictureSelectFromBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectCamera, @NonNull TextView tvSelectGallery) {
    this.rootView = rootView;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectGallery = tvSelectGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureSelectFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSelectFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_picture_select_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSelectFromBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_select_camera;
      TextView tvSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCamera == null) {
        break missingId;
      }

      id = R.id.tv_select_gallery;
      TextView tvSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPictureSelectFromBinding((LinearLayout) rootView, tvSelectCamera,
          tvSelectGallery);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
