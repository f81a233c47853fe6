/*
 * Gives typed access to the views of an image chat item. Besides the image card, date and reaction
 * list, the item carries a sender TextView, an ImageView found under iv_item_pp and a second
 * CardView under cv_image. inflate builds the layout detached and passes it to bind, which checks
 * each required child in a fixed order, wraps the included reply container in its own binding
 * class and constructs the instance. If a child is missing, bind throws with that view's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemImageChatSomeoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  /**
   * Nested binding for the included reply layout, built by bind from the view found under the
   * clReplyContainer ID.
   */
  @NonNull
  public final UiuxChatReplySomeoneMessageBinding clReplyContainer;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout flImageItemChat;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout gives this ID, and
   * callers get no class-specific methods through it.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final LinearLayout llBehavior;

  @NonNull
  public final LinearLayout llContainerItemChat;

  /**
   * The same object as rootView and getRoot(), because bind casts the item view and passes it for
   * both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemSender;

  private ItemImageChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull UiuxChatReplySomeoneMessageBinding clReplyContainer,
      @NonNull CardView cvContent, @NonNull CardView cvImage, @NonNull FrameLayout flImageItemChat,
      @NonNull View guideline, @NonNull ImageView ivItemImg, @NonNull ImageView ivItemPp,
      @NonNull ImageView ivPin, @NonNull ImageView ivPresendClock, @NonNull LinearLayout llBehavior,
      @NonNull LinearLayout llContainerItemChat, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemSender) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.clReplyContainer = clReplyContainer;
    this.cvContent = cvContent;
    this.cvImage = cvImage;
    this.flImageItemChat = flImageItemChat;
    this.guideline = guideline;
    this.ivItemImg = ivItemImg;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.llBehavior = llBehavior;
    this.llContainerItemChat = llContainerItemChat;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvItemDate = tvItemDate;
    this.tvItemSender = tvItemSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Call the
    // three-argument form when the view is going into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached whatever attachToParent says, and parent is used here only for
    // layout params. The following addView needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_image_chat_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageChatSomeoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null. Because id is assigned before each
    // lookup, the failure path reports exactly that view; for example, a missing iv_item_pp skips
    // iv_pin and all later checks.
    missingId: {
      id = R.id.cl_item_chat;
      ConstraintLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      id = R.id.clReplyContainer;
      View clReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReplyContainer == null) {
        break missingId;
      }
      // Runs only after the included view is found and before cv_content is checked, so the nested
      // bind has already happened even if a later lookup then fails.
      UiuxChatReplySomeoneMessageBinding binding_clReplyContainer = UiuxChatReplySomeoneMessageBinding.bind(clReplyContainer);

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_image_item_chat;
      FrameLayout flImageItemChat = ViewBindings.findChildViewById(rootView, id);
      if (flImageItemChat == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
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

      id = R.id.iv_presend_clock;
      ImageView ivPresendClock = ViewBindings.findChildViewById(rootView, id);
      if (ivPresendClock == null) {
        break missingId;
      }

      id = R.id.ll_behavior;
      LinearLayout llBehavior = ViewBindings.findChildViewById(rootView, id);
      if (llBehavior == null) {
        break missingId;
      }

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      // A cast of the whole item view, not a lookup. A root of another class throws
      // ClassCastException here rather than reaching the missing-ID path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      // This is the last required view, and the constructor runs only if it is found too.
      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      return new ItemImageChatSomeoneBinding((ConstraintLayout) rootView, clItemChat,
          binding_clReplyContainer, cvContent, cvImage, flImageItemChat, guideline, ivItemImg,
          ivItemPp, ivPin, ivPresendClock, llBehavior, llContainerItemChat, root, rvReactionList,
          tvItemDate, tvItemSender);
    }
    // Turns the int ID into its resource name, for example com.belritec.android:id/tv_item_sender,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
