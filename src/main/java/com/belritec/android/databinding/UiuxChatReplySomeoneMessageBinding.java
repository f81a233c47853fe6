/*
 * Wraps the reply-to-someone message layout in a holder of typed views. `inflate` builds the view
 * tree and passes it to `bind`, which looks up each required child by id and calls the private
 * constructor only after every lookup succeeds, so a returned instance never holds a null view.
 * The root `LinearLayout` is reachable both through `getRoot` and as `clReplySomeone`.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class UiuxChatReplySomeoneMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, cast in `bind` rather than looked up by id.
   */
  @NonNull
  public final LinearLayout clReplySomeone;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final TextView tvItemReplyContent;

  @NonNull
  public final TextView tvItemReplySender;

  private UiuxChatReplySomeoneMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clReplySomeone, @NonNull ImageView ivReplyIcon,
      @NonNull TextView tvItemReplyContent, @NonNull TextView tvItemReplySender) {
    this.rootView = rootView;
    this.clReplySomeone = clReplySomeone;
    this.ivReplyIcon = ivReplyIcon;
    this.tvItemReplyContent = tvItemReplyContent;
    this.tvItemReplySender = tvItemReplySender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiuxChatReplySomeoneMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add `getRoot()` to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiuxChatReplySomeoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so `parent`
    // only supplies layout params here; `attachToParent` true with a null parent throws at
    // `addView`.
    View root = inflater.inflate(R.layout.uiux_chat_reply_someone_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiuxChatReplySomeoneMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a `LinearLayout` fails with
      // `ClassCastException` rather than the missing-view error.
      LinearLayout clReplySomeone = (LinearLayout) rootView;

      // Each step stores its id before the lookup, so that after a break `id` names the view that
      // was absent.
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

      return new UiuxChatReplySomeoneMessageBinding((LinearLayout) rootView, clReplySomeone,
          ivReplyIcon, tvItemReplyContent, tvItemReplySender);
    }
    // For example, if only `tv_item_reply_sender` is missing, `id` still holds that id here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
