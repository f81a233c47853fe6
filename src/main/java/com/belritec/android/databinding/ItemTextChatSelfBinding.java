/*
 * Holds the ConstraintLayout root of item_text_chat_self, ten views looked up under it, one nested
 * UiuxChatReplyBinding and a root field that is the root itself. Each inflate overload inflates
 * the layout and hands the result to bind. bind checks each id in a fixed order, stops at the
 * first absent one and throws with that id's resource name. The only constructor is private and
 * called only from bind after every null check, so each field is set once and is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemTextChatSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final LinearLayout llContainerItemChat;

  /**
   * A nested binding built from the view found at rl_item_reply. The children of that section are
   * reached through this object's own fields, not through ids on this class.
   */
  @NonNull
  public final UiuxChatReplyBinding rlItemReply;

  /**
   * Same instance as rootView and as getRoot's result, taken by cast in bind rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final View viewReplyBlankArea;

  private ItemTextChatSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull Guideline guideline,
      @NonNull ImageView imgFailedSend, @NonNull ImageView ivPin, @NonNull ImageView ivPresendClock,
      @NonNull LinearLayout llContainerItemChat, @NonNull UiuxChatReplyBinding rlItemReply,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvReactionList,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
      @NonNull View viewReplyBlankArea) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.guideline = guideline;
    this.imgFailedSend = imgFailedSend;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.llContainerItemChat = llContainerItemChat;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvItemContent = tvItemContent;
    this.tvItemDate = tvItemDate;
    this.viewReplyBlankArea = viewReplyBlankArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChatSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_item_chat;
      ConstraintLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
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

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.rl_item_reply;
      // Found first as a plain View and null-checked, so a missing reply section is reported by
      // its own id before the nested bind runs.
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      // The found view becomes the root of UiuxChatReplyBinding, which performs its own lookups
      // inside that subtree.
      UiuxChatReplyBinding binding_rlItemReply = UiuxChatReplyBinding.bind(rlItemReply);

      // No lookup happens here, so no failure can occur at this step. id keeps R.id.rl_item_reply
      // until the next assignment, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.view_reply_blank_area;
      View viewReplyBlankArea = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyBlankArea == null) {
        break missingId;
      }

      // Several arguments share a type (three ImageViews, two TextViews, two ConstraintLayouts).
      // Swapping them would still compile, so the order must match the constructor's parameter
      // list exactly.
      return new ItemTextChatSelfBinding((ConstraintLayout) rootView, clItemChat, guideline,
          imgFailedSend, ivPin, ivPresendClock, llContainerItemChat, binding_rlItemReply, root,
          rvReactionList, tvItemContent, tvItemDate, viewReplyBlankArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking iv_pin passes the first three checks and breaks at the fourth. The
    // message is then the fixed prefix followed by the resource name of R.id.iv_pin, and later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
