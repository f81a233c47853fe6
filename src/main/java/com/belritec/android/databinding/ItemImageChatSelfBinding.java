/*
 * Holds typed references to the views of an image chat item: a ConstraintLayout root with cards,
 * images, layouts, a reaction RecyclerView and a date TextView, plus a nested binding for the
 * included reply container. Either inflate overload inflates the layout detached and passes it to
 * bind. bind looks up each required child in a fixed order, binds the reply container through its
 * own binding class and constructs the instance. If any lookup comes back null, bind throws
 * instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemImageChatSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewRoot;

  @NonNull
  public final ConstraintLayout clItemChat;

  /**
   * Holds a binding for the included reply layout rather than a raw view; bind creates it from the
   * view found under the clReplyContainer ID.
   */
  @NonNull
  public final UiuxChatReplyBinding clReplyContainer;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final FrameLayout flImageItemChat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivItemImg;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final LinearLayout llBehavior;

  @NonNull
  public final LinearLayout llContainerItemChat;

  /**
   * This is the root ConstraintLayout itself, the same object as rootView and the one getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvItemDate;

  private ItemImageChatSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewRoot, @NonNull ConstraintLayout clItemChat,
      @NonNull UiuxChatReplyBinding clReplyContainer, @NonNull CardView cvContent,
      @NonNull FrameLayout flImageItemChat, @NonNull Guideline guideline,
      @NonNull ImageView imgFailedSend, @NonNull ImageView ivItemImg, @NonNull ImageView ivPin,
      @NonNull ImageView ivPresendClock, @NonNull LinearLayout llBehavior,
      @NonNull LinearLayout llContainerItemChat, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull TextView tvItemDate) {
    this.rootView = rootView;
    this.cardviewRoot = cardviewRoot;
    this.clItemChat = clItemChat;
    this.clReplyContainer = clReplyContainer;
    this.cvContent = cvContent;
    this.flImageItemChat = flImageItemChat;
    this.guideline = guideline;
    this.imgFailedSend = imgFailedSend;
    this.ivItemImg = ivItemImg;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.llBehavior = llBehavior;
    this.llContainerItemChat = llContainerItemChat;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvItemDate = tvItemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to produce
    // params for. Use the three-argument overload when the view will live in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the addView below is the
    // only attach, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageChatSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view in this order. For example, if cardview_root is found but cl_item_chat is not, the code
    // below reports cl_item_chat and skips every remaining lookup.
    missingId: {
      id = R.id.cardview_root;
      CardView cardviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRoot == null) {
        break missingId;
      }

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
      // Runs only once the included view is found, so the nested bind never receives null from
      // here. It runs at this point, before cv_content is looked up.
      UiuxChatReplyBinding binding_clReplyContainer = UiuxChatReplyBinding.bind(clReplyContainer);

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.fl_image_item_chat;
      FrameLayout flImageItemChat = ViewBindings.findChildViewById(rootView, id);
      if (flImageItemChat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_failed_send;
      ImageView imgFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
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

      // This is a cast of the whole item view, not a lookup, so it cannot take the missing-ID
      // path. A root that is not a ConstraintLayout fails here with ClassCastException.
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

      // Reached only after every lookup succeeds; the root view is passed twice, as rootView and
      // as root.
      return new ItemImageChatSelfBinding((ConstraintLayout) rootView, cardviewRoot, clItemChat,
          binding_clReplyContainer, cvContent, flImageItemChat, guideline, imgFailedSend,
          ivItemImg, ivPin, ivPresendClock, llBehavior, llContainerItemChat, root, rvReactionList,
          tvItemDate);
    }
    // getResourceName turns the stored int ID into a readable name, such as
    // com.belritec.android:id/cl_item_chat, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
