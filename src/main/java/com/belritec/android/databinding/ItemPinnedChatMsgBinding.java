/*
 * Wraps the item_pinned_chat_msg layout, a LinearLayout root holding sender, text, date, sticker
 * and file views for a pinned chat message. The inflate overloads inflate without attaching,
 * attach on request, and hand the root to bind. bind resolves ten child views by ID in declaration
 * order and builds the binding only when all are present. The first missing view ends the search
 * and is reported by resource name in a NullPointerException, so IDs after it are never checked.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.android.R;

public final class ItemPinnedChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFileThumbnail;

  /**
   * A CardView, unlike imgFileThumbnail, which is an ImageView, and bind assigns the lookup result
   * to this type.
   */
  @NonNull
  public final CardView imgFileThumbnailAudio;

  @NonNull
  public final ImageView imgPp;

  /**
   * A Lottie animation view rather than a plain ImageView, despite the img prefix.
   */
  @NonNull
  public final LottieAnimationView imgSticker;

  @NonNull
  public final FrameLayout layoutFileInfo;

  @NonNull
  public final TextView txtContentText;

  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtFileInfo;

  @NonNull
  public final TextView txtFilename;

  @NonNull
  public final TextView txtName;

  private ItemPinnedChatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFileThumbnail, @NonNull CardView imgFileThumbnailAudio,
      @NonNull ImageView imgPp, @NonNull LottieAnimationView imgSticker,
      @NonNull FrameLayout layoutFileInfo, @NonNull TextView txtContentText,
      @NonNull TextView txtDatetime, @NonNull TextView txtFileInfo, @NonNull TextView txtFilename,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgFileThumbnail = imgFileThumbnail;
    this.imgFileThumbnailAudio = imgFileThumbnailAudio;
    this.imgPp = imgPp;
    this.imgSticker = imgSticker;
    this.layoutFileInfo = layoutFileInfo;
    this.txtContentText = txtContentText;
    this.txtDatetime = txtDatetime;
    this.txtFileInfo = txtFileInfo;
    this.txtFilename = txtFilename;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the returned
    // view stays this layout's LinearLayout, which bind casts. A true flag with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.item_pinned_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedChatMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of the block on null, so id names the first missing
    // view when control reaches the error path below.
    missingId: {
      id = R.id.img_file_thumbnail;
      ImageView imgFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgFileThumbnail == null) {
        break missingId;
      }

      id = R.id.img_file_thumbnail_audio;
      // findChildViewById is generic, so assigning its result to CardView inserts a cast. A view
      // with this ID but of another type throws a ClassCastException here instead of reaching the
      // missing-ID path.
      CardView imgFileThumbnailAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgFileThumbnailAudio == null) {
        break missingId;
      }

      id = R.id.img_pp;
      ImageView imgPp = ViewBindings.findChildViewById(rootView, id);
      if (imgPp == null) {
        break missingId;
      }

      id = R.id.img_sticker;
      LottieAnimationView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      FrameLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.txt_content_text;
      TextView txtContentText = ViewBindings.findChildViewById(rootView, id);
      if (txtContentText == null) {
        break missingId;
      }

      id = R.id.txt_datetime;
      TextView txtDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetime == null) {
        break missingId;
      }

      id = R.id.txt_file_info;
      TextView txtFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtFileInfo == null) {
        break missingId;
      }

      id = R.id.txt_filename;
      TextView txtFilename = ViewBindings.findChildViewById(rootView, id);
      if (txtFilename == null) {
        break missingId;
      }

      // Last of the ten lookups. Reaching the return means every field is non-null, matching the
      // NonNull annotations.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemPinnedChatMsgBinding((LinearLayout) rootView, imgFileThumbnail,
          imgFileThumbnailAudio, imgPp, imgSticker, layoutFileInfo, txtContentText, txtDatetime,
          txtFileInfo, txtFilename, txtName);
    }
    // Converts the numeric ID into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
