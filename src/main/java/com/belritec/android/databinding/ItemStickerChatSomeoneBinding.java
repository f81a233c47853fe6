/*
 * Binds the item_sticker_chat_someone layout, a ConstraintLayout root with nineteen children
 * looked up by id, among them a CardView, a SimpleDraweeView, a Lottie animation view and several
 * reply-related TextViews and ImageViews. Each inflate overload ends in bind, and bind is the only
 * caller of the private constructor. bind can also be called directly on a view tree built
 * elsewhere. It resolves ids in the order the fields are declared and quits at the first absent
 * one, throwing NullPointerException with that id's resource name, so a returned instance never
 * holds a null field. The rl_item_reply child is wrapped in its own
 * UiuxChatReplySomeoneMessageBinding, while rl_item_reply2 stays a bare ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belritec.android.R;

public final class ItemStickerChatSomeoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatBottomLayout;

  @NonNull
  public final LinearLayout clItemChat;

  @NonNull
  public final CardView cvContent;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast of their own.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final SimpleDraweeView ivSticker;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llStickerImage;

  @NonNull
  public final LottieAnimationView ltSticker;

  /**
   * Holds the binding that UiuxChatReplySomeoneMessageBinding.bind built from the rl_item_reply
   * view; the view itself is not stored in a field here.
   */
  @NonNull
  public final UiuxChatReplySomeoneMessageBinding rlItemReply;

  /**
   * Kept as the raw ConstraintLayout found by id. Unlike rlItemReply, no nested binding is made
   * for it.
   */
  @NonNull
  public final ConstraintLayout rlItemReply2;

  /**
   * The same object as rootView, cast in bind and exposed publicly next to getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemReplyContent;

  @NonNull
  public final TextView tvItemReplySender;

  @NonNull
  public final TextView tvItemSender;

  @NonNull
  public final TextView tvReplySenderTeacher;

  @NonNull
  public final View viewReplyLine;

  /**
   * Private and called only from bind once all nineteen lookups have passed. The arguments are
   * stored as given, with no further checks.
   */
  private ItemStickerChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatBottomLayout, @NonNull LinearLayout clItemChat,
      @NonNull CardView cvContent, @NonNull View guideline, @NonNull ImageView ivItemPp,
      @NonNull ImageView ivPin, @NonNull ImageView ivReplyIcon, @NonNull SimpleDraweeView ivSticker,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llStickerImage,
      @NonNull LottieAnimationView ltSticker,
      @NonNull UiuxChatReplySomeoneMessageBinding rlItemReply,
      @NonNull ConstraintLayout rlItemReply2, @NonNull ConstraintLayout root,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemReplyContent,
      @NonNull TextView tvItemReplySender, @NonNull TextView tvItemSender,
      @NonNull TextView tvReplySenderTeacher, @NonNull View viewReplyLine) {
    this.rootView = rootView;
    this.chatBottomLayout = chatBottomLayout;
    this.clItemChat = clItemChat;
    this.cvContent = cvContent;
    this.guideline = guideline;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.ivReplyIcon = ivReplyIcon;
    this.ivSticker = ivSticker;
    this.llContainerItemChat = llContainerItemChat;
    this.llStickerImage = llStickerImage;
    this.ltSticker = ltSticker;
    this.rlItemReply = rlItemReply;
    this.rlItemReply2 = rlItemReply2;
    this.root = root;
    this.tvItemDate = tvItemDate;
    this.tvItemReplyContent = tvItemReplyContent;
    this.tvItemReplySender = tvItemReplySender;
    this.tvItemSender = tvItemSender;
    this.tvReplySenderTeacher = tvReplySenderTeacher;
    this.viewReplyLine = viewReplyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The root's layout_ attributes then have no parent
   * to be resolved against, and the caller must add the view to a container itself.
   */
  @NonNull
  public static ItemStickerChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build LayoutParams for the root, and false keeps it from
   * attaching. The explicit addView then attaches when requested, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemStickerChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_chat_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from chat_bottom_layout to view_reply_line. If cv_content and tv_item_sender are
   * both absent, only cv_content is reported, because the third lookup already breaks out and the
   * later ones never run.
   */
  @NonNull
  public static ItemStickerChatSomeoneBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.chat_bottom_layout;
      LinearLayout chatBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_item_chat;
      LinearLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item_pp;
      ImageView ivItemPp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPp == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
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

      // The reply block is wrapped right after it is found. Any exception from
      // UiuxChatReplySomeoneMessageBinding.bind is not caught here and escapes in place of the
      // missing-id message.
      id = R.id.rl_item_reply;
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      UiuxChatReplySomeoneMessageBinding binding_rlItemReply = UiuxChatReplySomeoneMessageBinding.bind(rlItemReply);

      // Checked only after rl_item_reply was wrapped. A missing rl_item_reply2 is therefore
      // reported even though the nested binding was already built, and that binding is then
      // dropped with the thrown exception.
      id = R.id.rl_item_reply2;
      ConstraintLayout rlItemReply2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply2 == null) {
        break missingId;
      }

      // Reached only after thirteen lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the six remaining TextView and View checks.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_content;
      TextView tvItemReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_sender;
      TextView tvItemReplySender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplySender == null) {
        break missingId;
      }

      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      id = R.id.tv_reply_sender_teacher;
      TextView tvReplySenderTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySenderTeacher == null) {
        break missingId;
      }

      id = R.id.view_reply_line;
      View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLine == null) {
        break missingId;
      }

      return new ItemStickerChatSomeoneBinding((ConstraintLayout) rootView, chatBottomLayout,
          clItemChat, cvContent, guideline, ivItemPp, ivPin, ivReplyIcon, ivSticker,
          llContainerItemChat, llStickerImage, ltSticker, binding_rlItemReply, rlItemReply2, root,
          tvItemDate, tvItemReplyContent, tvItemReplySender, tvItemSender, tvReplySenderTeacher,
          viewReplyLine);
    }
    // Reached only by a break, so id is the first absent child. getResourceName renders it in
    // package:type/entry form, so a missing view_reply_line yields a message ending in
    // id/view_reply_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
