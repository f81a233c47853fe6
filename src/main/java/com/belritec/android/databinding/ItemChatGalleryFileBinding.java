/*
 * Binds the item_chat_gallery_file layout: a RelativeLayout root with a Button, a CardView, an
 * ImageView and two TextViews, each under its own ID. Callers get an instance from an inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a root
 * they already hold. bind checks btn_open_file, cardview_file_info, imv_file_thumbnail,
 * tv_alias_can_not_previewed and tv_file_name in that order. It returns a binding only if all five
 * are found.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemChatGalleryFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenFile;

  @NonNull
  public final CardView cardviewFileInfo;

  @NonNull
  public final ImageView imvFileThumbnail;

  @NonNull
  public final TextView tvAliasCanNotPreviewed;

  @NonNull
  public final TextView tvFileName;

  /**
   * Private and called only from bind once every lookup has succeeded, which keeps rootView and
   * all five public fields non-null.
   */
  private ItemChatGalleryFileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenFile,
      @NonNull CardView cardviewFileInfo, @NonNull ImageView imvFileThumbnail,
      @NonNull TextView tvAliasCanNotPreviewed, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnOpenFile = btnOpenFile;
    this.cardviewFileInfo = cardviewFileInfo;
    this.imvFileThumbnail = imvFileThumbnail;
    this.tvAliasCanNotPreviewed = tvAliasCanNotPreviewed;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGalleryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater turn the root's layout_ attributes into LayoutParams. The view is
   * attached by hand afterwards, and only when attachToParent is true, in which case parent must
   * not be null.
   */
  @NonNull
  public static ItemChatGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gallery_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGalleryFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it on the ID that
    // failed. Only the first missing view is reported: tv_alias_can_not_previewed is reported even
    // when tv_file_name is absent too.
    missingId: {
      id = R.id.btn_open_file;
      Button btnOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFile == null) {
        break missingId;
      }

      id = R.id.cardview_file_info;
      CardView cardviewFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardviewFileInfo == null) {
        break missingId;
      }

      id = R.id.imv_file_thumbnail;
      ImageView imvFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imvFileThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_alias_can_not_previewed;
      TextView tvAliasCanNotPreviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasCanNotPreviewed == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemChatGalleryFileBinding((RelativeLayout) rootView, btnOpenFile,
          cardviewFileInfo, imvFileThumbnail, tvAliasCanNotPreviewed, tvFileName);
    }
    // Reached only through break missingId. getResourceName gives the readable form of id, e.g.
    // "com.belritec.android:id/tv_file_name", for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
