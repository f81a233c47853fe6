/*
 * Binds the activity_chat_media_gallery layout: a LinearLayout root holding a ProgressBar, a
 * RecyclerView and an included toolbar that gets its own GenieaskReviewAttachmentToolbarBinding.
 * bind looks up the three children in a fixed order. The first one not found stops the lookup and
 * becomes a NullPointerException naming that id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityChatMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final RecyclerView rvImagesGallery;

  /**
   * The included toolbar is exposed through its own binding type rather than as a raw view.
   */
  @NonNull
  public final GenieaskReviewAttachmentToolbarBinding toolbar;

  private ActivityChatMediaGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pgLoading, @NonNull RecyclerView rvImagesGallery,
      @NonNull GenieaskReviewAttachmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.pgLoading = pgLoading;
    this.rvImagesGallery = rvImagesGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at any break it holds the id that was missing. For
    // example, if pg_loading is found but rv_images_gallery is not, the message names
    // rv_images_gallery and toolbar is never searched.
    missingId: {
      id = R.id.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.rv_images_gallery;
      RecyclerView rvImagesGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvImagesGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first found as a plain View, and only then is it wrapped by passing it to
      // the nested binding's bind.
      GenieaskReviewAttachmentToolbarBinding binding_toolbar = GenieaskReviewAttachmentToolbarBinding.bind(toolbar);

      return new ActivityChatMediaGalleryBinding((LinearLayout) rootView, pgLoading,
          rvImagesGallery, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
