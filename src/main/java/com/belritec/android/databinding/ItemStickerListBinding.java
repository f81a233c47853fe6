/*
 * Wraps one sticker list item: a ConstraintLayout root holding a SimpleDraweeView and a
 * LottieAnimationView, each found by id. Both inflate overloads end in bind. bind resolves each
 * child once, so callers read the fields without further lookups. If a view is missing, bind
 * throws instead of returning a partly filled object.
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

public final class ItemStickerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivSticker;

  @NonNull
  public final LottieAnimationView ltSticker;

  private ItemStickerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivSticker, @NonNull LottieAnimationView ltSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
    this.ltSticker = ltSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, so it is the top of the inflated layout when
    // created through inflate.
    return rootView;
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params built by that parent.
    // Attaching is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here rather than a missing-view error.
      return new ItemStickerListBinding((ConstraintLayout) rootView, ivSticker, ltSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_sticker exists but lt_sticker does not, id still holds R.id.lt_sticker. The
    // message then ends with that resource's name in package:id/lt_sticker form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
