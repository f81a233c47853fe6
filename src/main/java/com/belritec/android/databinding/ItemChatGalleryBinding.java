/*
 * Binds the item_chat_gallery layout: a FrameLayout root holding a PhotoView under img_gallery and
 * a ProgressBar under pb_image. Both inflate overloads end in bind, which looks up img_gallery
 * first, then pb_image. It throws NullPointerException naming the first ID it cannot find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemChatGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgGallery;

  @NonNull
  public final ProgressBar pbImage;

  /**
   * Only bind reaches this, with both views already checked as non-null.
   */
  private ItemChatGalleryBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgGallery,
      @NonNull ProgressBar pbImage) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
    this.pbImage = pbImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root gets no LayoutParams from its layout_ attributes
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gallery;
      PhotoView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.pb_image;
      ProgressBar pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other type throws ClassCastException here, after both
      // lookups passed.
      return new ItemChatGalleryBinding((FrameLayout) rootView, imgGallery, pbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
