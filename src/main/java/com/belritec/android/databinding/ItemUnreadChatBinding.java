/*
 * Holds an inflated unread-chat row, exposing its relative-layout root and its single text view as
 * final fields. The inflate overloads build the view tree from the layout and hand it to bind.
 * bind finds the text view or throws a NullPointerException naming the missing ID.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

//
// An ViewBinding implementation for item_unread_chat.xml
//
public final class ItemUnreadChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same view as rootView, because bind assigns both from a single cast.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvItemUnread;

  /**
   * The constructor is private, so instances come only from bind, after the text view was found.
   */
  private ItemUnreadChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView tvItemUnread) {
    this.rootView = rootView;
    this.root = root;
    this.tvItemUnread = tvItemUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnreadChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnreadChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind receives the row root while
    // parent still provides layout params. A non-null parent is required whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_unread_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnreadChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips construction, and id then names tv_item_unread, the only
    // lookup.
    missingId: {
      // A root that is not a RelativeLayout raises ClassCastException before the text view is
      // searched for.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_item_unread;
      TextView tvItemUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnread == null) {
        break missingId;
      }

      return new ItemUnreadChatBinding((RelativeLayout) rootView, root, tvItemUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
