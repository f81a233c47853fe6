/*
 * Binds an image list item with a RelativeLayout root: three ImageViews, a ProgressBar, a nested
 * RelativeLayout and a status TextView, all required. inflate creates the layout detached and
 * hands it to bind. bind finds each child by ID in a fixed order and builds the instance, or
 * throws naming the first child it could not find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemImageListBinding implements ViewBinding {
  /**
   * There is no public root field in this class, so getRoot() is the only way to reach this
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ProgressBar pbLoadingLoad;

  @NonNull
  public final RelativeLayout rlUploading;

  @NonNull
  public final TextView tvStatus;

  private ItemImageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPaper, @NonNull ImageView ivPlaceholder,
      @NonNull ProgressBar pbLoadingLoad, @NonNull RelativeLayout rlUploading,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPaper = ivPaper;
    this.ivPlaceholder = ivPlaceholder;
    this.pbLoadingLoad = pbLoadingLoad;
    this.rlUploading = rlUploading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into params. Use the
    // three-argument overload when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached here. The addView below does any attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the failure path knows which view was absent. For example,
    // with iv_delete and iv_paper present but iv_placeholder missing, the break leaves id at
    // iv_placeholder, and the later IDs are never looked up.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.pb_loading_load;
      ProgressBar pbLoadingLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingLoad == null) {
        break missingId;
      }

      id = R.id.rl_uploading;
      RelativeLayout rlUploading = ViewBindings.findChildViewById(rootView, id);
      if (rlUploading == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to RelativeLayout here, which
      // throws ClassCastException for any other root class.
      return new ItemImageListBinding((RelativeLayout) rootView, ivDelete, ivPaper, ivPlaceholder,
          pbLoadingLoad, rlUploading, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
