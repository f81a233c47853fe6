/*
 * Binds the layout_dialog_choose_attachment layout: a LinearLayout root holding three action rows,
 * each a LinearLayout, and three text views. inflate builds the tree and delegates to bind, which
 * takes the root as bottomSheetActionMsg by casting it and then looks up the six children by ID in
 * a fixed order. The binding is built only when all six are found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutDialogChooseAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as getRoot's result, because the root is taken by a cast, not by a
   * search.
   */
  @NonNull
  public final LinearLayout bottomSheetActionMsg;

  @NonNull
  public final LinearLayout llCameraAction;

  @NonNull
  public final LinearLayout llFileManagerAction;

  @NonNull
  public final LinearLayout llGalleryAction;

  @NonNull
  public final TextView tvCameraAction;

  @NonNull
  public final TextView tvFileAction;

  @NonNull
  public final TextView tvGalleryAction;

  private LayoutDialogChooseAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetActionMsg, @NonNull LinearLayout llCameraAction,
      @NonNull LinearLayout llFileManagerAction, @NonNull LinearLayout llGalleryAction,
      @NonNull TextView tvCameraAction, @NonNull TextView tvFileAction,
      @NonNull TextView tvGalleryAction) {
    this.rootView = rootView;
    this.bottomSheetActionMsg = bottomSheetActionMsg;
    this.llCameraAction = llCameraAction;
    this.llFileManagerAction = llFileManagerAction;
    this.llGalleryAction = llGalleryAction;
    this.tvCameraAction = tvCameraAction;
    this.tvFileAction = tvFileAction;
    this.tvGalleryAction = tvGalleryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to that
    // parent without adding it; adding happens only through addView when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_choose_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if the children are fine; findChildViewById could not supply the
      // root because it searches only below it.
      LinearLayout bottomSheetActionMsg = (LinearLayout) rootView;

      // Each row container and its text view are looked up separately, so both the ll_ and tv_ IDs
      // must be present in the layout for bind to succeed.
      id = R.id.ll_camera_action;
      LinearLayout llCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (llCameraAction == null) {
        break missingId;
      }

      id = R.id.ll_file_manager_action;
      LinearLayout llFileManagerAction = ViewBindings.findChildViewById(rootView, id);
      if (llFileManagerAction == null) {
        break missingId;
      }

      id = R.id.ll_gallery_action;
      LinearLayout llGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryAction == null) {
        break missingId;
      }

      id = R.id.tv_camera_action;
      TextView tvCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraAction == null) {
        break missingId;
      }

      id = R.id.tv_file_action;
      TextView tvFileAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFileAction == null) {
        break missingId;
      }

      id = R.id.tv_gallery_action;
      TextView tvGalleryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryAction == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in
      // bottomSheetActionMsg.
      return new LayoutDialogChooseAttachmentBinding((LinearLayout) rootView, bottomSheetActionMsg,
          llCameraAction, llFileManagerAction, llGalleryAction, tvCameraAction, tvFileAction,
          tvGalleryAction);
    }
    // getResourceName turns the stored id into the resource's full name for the message, for
    // example one ending in tv_file_action when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
