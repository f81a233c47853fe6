/*
 * Holds the ConstraintLayout root of item_text_chat_someone, ten views looked up under it, a
 * nested UiuxChatReplySomeoneMessageBinding and clRootView, which is the root itself. Both inflate
 * overloads inflate the layout and pass it to bind. bind checks ids in a fixed order and throws at
 * the first missing one with its resource name. The private constructor is reached only after
 * every check passes, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemTextChatSomeoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  /**
   * Same object as rootView and getRoot's result; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Typed as a plain View, so code that needs a more specific type must cast it first.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemDate;

  /**
   * A nested binding whose root is the view found at rl_item_reply; that section's children are
   * read through its fields.
   */
  @NonNull
  public final UiuxChatReplySomeoneMessageBinding rlItemReply;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemSender;

  private ItemTextChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull ConstraintLayout clRootView,
      @NonNull View guideline, @NonNull ImageView ivItemPp, @NonNull ImageView ivPin,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemDate,
      @NonNull UiuxChatReplySomeoneMessageBinding rlItemReply, @NonNull RecyclerView rvReactionList,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemSender) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.clRootView = clRootView;
    this.guideline = guideline;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemDate = llItemDate;
    this.rlItemReply = rlItemReply;
    this.rvReactionList = rvReactionList;
    this.tvItemContent = tvItemContent;
    this.tvItemDate = tvItemDate;
    this.tvItemSender = tvItemSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the next step attaches the view, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_chat_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChatSomeoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_item_chat;
      ConstraintLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      // Needs no null check because rootView is required to be non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout, and id keeps R.id.cl_item_chat
      // across this step.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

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

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.ll_item_date;
      LinearLayout llItemDate = ViewBindings.findChildViewById(rootView, id);
      if (llItemDate == null) {
        break missingId;
      }

      id = R.id.rl_item_reply;
      // Checked as a plain View first, so a missing section reports rl_item_reply by name before
      // the nested bind sees it.
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      // The nested binding searches only inside the found view's subtree for its own ids.
      UiuxChatReplySomeoneMessageBinding binding_rlItemReply = UiuxChatReplySomeoneMessageBinding.bind(rlItemReply);

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      // The views share types in several places, for example three TextViews and two
      // LinearLayouts. The argument order must follow the constructor's parameter list, since a
      // swap would compile and wire the wrong views.
      return new ItemTextChatSomeoneBinding((ConstraintLayout) rootView, clItemChat, clRootView,
          guideline, ivItemPp, ivPin, llContainerItemChat, llItemDate, binding_rlItemReply,
          rvReactionList, tvItemContent, tvItemDate, tvItemSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tv_item_sender is absent, all earlier checks and the nested bind succeed.
    // id then holds R.id.tv_item_sender, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
