/*
 * Binds a chat row layout whose ConstraintLayout root holds an ImageView, two nested LinearLayouts
 * and two TextViews for content and date. Both inflate overloads inflate item_deleted_chat_self
 * and hand the view to bind. bind finds each child by id, keeps the root itself as the root field,
 * and throws a NullPointerException naming the first id it cannot find. A returned binding
 * therefore never holds a null view.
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

public final class ItemDeletedChatSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemChat;

  /**
   * The root view itself under another name. bind assigns it from rootView without a lookup, so it
   * equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemDate;

  /**
   * Private; only bind calls it, after checking every looked-up view for null.
   */
  private ItemDeletedChatSelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPin,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemChat,
      @NonNull ConstraintLayout root, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemDate) {
    this.rootView = rootView;
    this.ivPin = ivPin;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemChat = llItemChat;
    this.root = root;
    this.tvItemContent = tvItemContent;
    this.tvItemDate = tvItemDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletedChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachment off gives the root layout params from parent
   * without attaching it. The view is then added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemDeletedChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deleted_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletedChatSelfBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order iv_pin, ll_container_item_chat, ll_item_chat, tv_item_content,
    // tv_item_date. When several are absent, the exception names the earliest, for example
    // ll_item_chat if both it and tv_item_date are missing.
    missingId: {
      id = R.id.iv_pin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.ll_item_chat;
      LinearLayout llItemChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemChat == null) {
        break missingId;
      }

      // A root of another type throws a ClassCastException here, but only after the first three
      // children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_item_content;
      TextView tvItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      return new ItemDeletedChatSelfBinding((ConstraintLayout) rootView, ivPin, llContainerItemChat,
          llItemChat, root, tvItemContent, tvItemDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
