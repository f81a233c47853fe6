/*
 * Wraps the uiux_chat_reply_chat layout. inflate builds the tree, and bind looks up five required
 * children by id: the barrier, the close and reply icons, a MathView for the reply content and a
 * TextView for the sender. It then stores them with the ConstraintLayout root. Callers reach these
 * views through the public fields and the root through getRoot. Construction happens only after
 * every lookup has succeeded.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.lorlalin.jlatexmath.MathView;

public final class UiuxChatReplyChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyIcon;

  /**
   * Declared as MathView, so the tv_item_reply_content view in this layout must be of that class.
   * A plain TextView with this id fails with ClassCastException in bind.
   */
  @NonNull
  public final MathView tvItemReplyContent;

  @NonNull
  public final TextView tvItemReplySender;

  private UiuxChatReplyChatBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivReplyClose, @NonNull ImageView ivReplyIcon,
      @NonNull MathView tvItemReplyContent, @NonNull TextView tvItemReplySender) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyIcon = ivReplyIcon;
    this.tvItemReplyContent = tvItemReplyContent;
    this.tvItemReplySender = tvItemReplySender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiuxChatReplyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiuxChatReplyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uiux_chat_reply_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiuxChatReplyChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run barrier, iv_reply_close, iv_reply_icon, tv_item_reply_content,
    // tv_item_reply_sender. If iv_reply_close is absent, id holds R.id.iv_reply_close on leaving
    // and the three later ids are not searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_content;
      MathView tvItemReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_sender;
      TextView tvItemReplySender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplySender == null) {
        break missingId;
      }

      return new UiuxChatReplyChatBinding((ConstraintLayout) rootView, barrier, ivReplyClose,
          ivReplyIcon, tvItemReplyContent, tvItemReplySender);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the
    // resulting NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
