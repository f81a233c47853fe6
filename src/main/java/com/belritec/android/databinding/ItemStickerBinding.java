/*
 * Holds references to the three children of an item_sticker layout, a Lottie animation view and
 * two TextViews, under a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind. bind resolves each child by id in declaration order and stops at the first one
 * absent, throwing a NullPointerException that names it. Only a fully resolved tree reaches the
 * private constructor, so the public fields of a returned instance are never null.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.android.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltSticker;

  @NonNull
  public final TextView tvStickerSender;

  @NonNull
  public final TextView tvStickerTime;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltSticker, @NonNull TextView tvStickerSender,
      @NonNull TextView tvStickerTime) {
    this.rootView = rootView;
    this.ltSticker = ltSticker;
    this.tvStickerSender = tvStickerSender;
    this.tvStickerTime = tvStickerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes have no parent
   * to be resolved against and the caller must attach the view itself.
   */
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent while passing false lets the inflater create matching LayoutParams
   * for the root without adding it. The later addView performs the attach and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run lt_sticker, then tv_sticker_sender, then tv_sticker_time. With the first two
   * present and tv_sticker_time absent, the break leaves id at R.id.tv_sticker_time, and the
   * exception names that id. The root is cast to ConstraintLayout only once all three are found.
   */
  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.lt_sticker;
      LottieAnimationView ltSticker = ViewBindings.findChildViewById(rootView, id);
      if (ltSticker == null) {
        break missingId;
      }

      id = R.id.tv_sticker_sender;
      TextView tvStickerSender = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerSender == null) {
        break missingId;
      }

      id = R.id.tv_sticker_time;
      TextView tvStickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTime == null) {
        break missingId;
      }

      return new ItemStickerBinding((ConstraintLayout) rootView, ltSticker, tvStickerSender,
          tvStickerTime);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
