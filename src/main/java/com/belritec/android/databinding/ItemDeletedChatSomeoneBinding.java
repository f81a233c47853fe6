/*
 * Holds typed references to the views of the item_deleted_chat_someone layout, whose root is a
 * ConstraintLayout, so callers read fields instead of repeating ID lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up seven child IDs in a fixed order and
 * either builds the holder or throws naming the first ID it could not find. The holder is
 * immutable once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemDeletedChatSomeoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant found
   * by ID under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemChat;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemSender;

  private ItemDeletedChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPp, @NonNull ImageView ivPin,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemChat,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemSender) {
    this.rootView = rootView;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemChat = llItemChat;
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
  public static ItemDeletedChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and false leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletedChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so that the explicit addView below alone decides
    // attachment, while a non-null parent still supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_deleted_chat_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletedChatSomeoneBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves this labelled block early, and id still holds that lookup's
    // resource ID for the error message after the block. Lookups run in field order, so if both
    // iv_pin and tv_item_date are absent, the message names iv_pin.
    missingId: {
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

      id = R.id.ll_item_chat;
      LinearLayout llItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llItemChat == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemDeletedChatSomeoneBinding((ConstraintLayout) rootView, ivItemPp, ivPin,
          llContainerItemChat, llItemChat, tvItemContent, tvItemDate, tvItemSender);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
