/*
 * Binds the item_sticker_header_list layout, keeping its SimpleDraweeView and Lottie animation
 * view under a ConstraintLayout root. Either inflate overload produces the view tree and passes it
 * to bind. bind looks up iv_sticker and then lt_sticker, and builds the instance only when both
 * are present; otherwise it throws NullPointerException naming the first one missing.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belritec.android.R;

public final class ItemStickerHeaderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivSticker;

  @NonNull
  public final LottieAnimationView ltSticker;

  private ItemStickerHeaderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivSticker, @NonNull LottieAnimationView ltSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
    this.ltSticker = ltSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The view is returned unattached, and without a parent
   * the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemStickerHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can generate suitable LayoutParams for the root.
   * addView attaches it afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStickerHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_sticker is missing, bind stops there and lt_sticker is never looked up, so the message
   * names iv_sticker even when both are absent. The final cast requires a ConstraintLayout root
   * and throws ClassCastException otherwise.
   */
  @NonNull
  public static ItemStickerHeaderListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_sticker;
      SimpleDraweeView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.lt_sticker;
      LottieAnimationView ltSticker = ViewBindings.findChildViewById(rootView, id);
      if (ltSticker == null) {
        break missingId;
      }

      return new ItemStickerHeaderListBinding((ConstraintLayout) rootView, ivSticker, ltSticker);
    }
    // Only reachable through a break. getResourceName converts the stored int id to its
    // package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
