/*
 * Binds the item_sticker_chat_self layout: a ConstraintLayout root with twelve children found by
 * id, among them a Guideline, a SimpleDraweeView, a Lottie animation view and a nested reply
 * block, all exposed as public final fields. Both inflate overloads inflate the layout and then
 * call bind, which is the only path to the private constructor. bind checks the children one id at
 * a time, in the order the fields are declared, and throws NullPointerException naming the first
 * id that is absent, so a returned instance has every field set. The reply block is kept as its
 * own UiuxChatReplyBinding rather than as a raw view.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belritec.android.R;

public final class ItemStickerChatSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clItemChat;

  @NonNull
  public final Guideline gdLeft;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final SimpleDraweeView ivSticker;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llStickerImage;

  @NonNull
  public final LottieAnimationView ltSticker;

  /**
   * Holds what UiuxChatReplyBinding.bind returned for the rl_item_reply view, not the view itself,
   * so the reply block's parts are reached through this object.
   */
  @NonNull
  public final UiuxChatReplyBinding rlItemReply;

  /**
   * Same object as rootView, cast once in bind and offered as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvItemDate;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private ItemStickerChatSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clItemChat, @NonNull Guideline gdLeft, @NonNull ImageView imgFailedSend,
      @NonNull ImageView ivPin, @NonNull ImageView ivPresendClock,
      @NonNull SimpleDraweeView ivSticker, @NonNull LinearLayout llContainerItemChat,
      @NonNull LinearLayout llDateTime, @NonNull LinearLayout llStickerImage,
      @NonNull LottieAnimationView ltSticker, @NonNull UiuxChatReplyBinding rlItemReply,
      @NonNull ConstraintLayout root, @NonNull TextView tvItemDate) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.gdLeft = gdLeft;
    this.imgFailedSend = imgFailedSend;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.ivSticker = ivSticker;
    this.llContainerItemChat = llContainerItemChat;
    this.llDateTime = llDateTime;
    this.llStickerImage = llStickerImage;
    this.ltSticker = ltSticker;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.tvItemDate = tvItemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The item is built detached, without a parent
   * whose LayoutParams type could apply the root's layout_ attributes.
   */
  @NonNull
  public static ItemStickerChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to generate LayoutParams during inflation; attaching is left to addView so
   * it happens just when attachToParent is true. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemStickerChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast comes only after the first eleven lookups succeed. If a child is
   * missing and the root is also the wrong type, the missing id is reported rather than a
   * ClassCastException.
   */
  @NonNull
  public static ItemStickerChatSelfBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.cl_item_chat;
      LinearLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      id = R.id.gd_left;
      Guideline gdLeft = ViewBindings.findChildViewById(rootView, id);
      if (gdLeft == null) {
        break missingId;
      }

      id = R.id.img_failed_send;
      ImageView imgFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_presend_clock;
      ImageView ivPresendClock = ViewBindings.findChildViewById(rootView, id);
      if (ivPresendClock == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      SimpleDraweeView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.ll_sticker_image;
      LinearLayout llStickerImage = ViewBindings.findChildViewById(rootView, id);
      if (llStickerImage == null) {
        break missingId;
      }

      id = R.id.lt_sticker;
      LottieAnimationView ltSticker = ViewBindings.findChildViewById(rootView, id);
      if (ltSticker == null) {
        break missingId;
      }

      // The reply block is first found as a plain View and only then wrapped. An exception thrown
      // from UiuxChatReplyBinding.bind is not caught here, so it escapes instead of the missing-id
      // message below.
      id = R.id.rl_item_reply;
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      UiuxChatReplyBinding binding_rlItemReply = UiuxChatReplyBinding.bind(rlItemReply);

      // Fills the root field. A root that is not a ConstraintLayout throws ClassCastException
      // here, before tv_item_date is checked, and the constructor call later casts the same object
      // again for rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      return new ItemStickerChatSelfBinding((ConstraintLayout) rootView, clItemChat, gdLeft,
          imgFailedSend, ivPin, ivPresendClock, ivSticker, llContainerItemChat, llDateTime,
          llStickerImage, ltSticker, binding_rlItemReply, root, tvItemDate);
    }
    // Reached only by a break, with id holding the first absent child. For example, a missing
    // ll_sticker_image gives a message ending in id/ll_sticker_image, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
