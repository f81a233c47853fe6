/*
 * Binds item_attachment_docs to a holder with a FrameLayout root, a file thumbnail ImageView, an
 * overlay ImageView and a filename TextView. bind finds imv_file_thumbnail, overlay and
 * txt_filename in that order. If one is missing, it throws a NullPointerException that names the
 * first missing id. The holder is built only after every lookup succeeds.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemAttachmentDocsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvFileThumbnail;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final TextView txtFilename;

  private ItemAttachmentDocsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvFileThumbnail, @NonNull ImageView overlay,
      @NonNull TextView txtFilename) {
    this.rootView = rootView;
    this.imvFileThumbnail = imvFileThumbnail;
    this.overlay = overlay;
    this.txtFilename = txtFilename;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attaching is asked for, parent.addView does it, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemAttachmentDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentDocsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if only txt_filename is absent, the first two lookups pass and id ends as
    // R.id.txt_filename. The message then carries that id's resource name.
    missingId: {
      id = R.id.imv_file_thumbnail;
      ImageView imvFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvFileThumbnail == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.txt_filename;
      TextView txtFilename = ViewBindings.findChildViewById(rootView, id);
      if (txtFilename == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type raises ClassCastException.
      return new ItemAttachmentDocsBinding((FrameLayout) rootView, imvFileThumbnail, overlay,
          txtFilename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
