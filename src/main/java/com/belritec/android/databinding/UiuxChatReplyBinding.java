/*
 * Wraps the uiux_chat_reply layout. inflate builds the tree and bind finds a barrier, a reply icon
 * and two text views, storing them with the ConstraintLayout root. The reply content view here is
 * a plain TextView, and the layout has no close icon among its required views.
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

public final class UiuxChatReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper declared in the layout. It is required like the visible views, so
   * its absence makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final TextView tvItemReplyContent;

  @NonNull
  public final TextView tvItemReplySender;

  private UiuxChatReplyBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivReplyIcon, @NonNull TextView tvItemReplyContent,
      @NonNull TextView tvItemReplySender) {
    this.rootView = rootView;
    this.barrier = barrier;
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
  public static UiuxChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiuxChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The view is added separately
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.uiux_chat_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiuxChatReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are searched in the order barrier, iv_reply_icon, tv_item_reply_content,
    // tv_item_reply_sender. With only the sender view missing, three lookups succeed and the
    // exception names tv_item_reply_sender.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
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

      // The cast requires the root to be a ConstraintLayout, and it is checked only after all four
      // children have been found.
      return new UiuxChatReplyBinding((ConstraintLayout) rootView, barrier, ivReplyIcon,
          tvItemReplyContent, tvItemReplySender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
