/*
 * Wraps the item_info_chat layout, whose top view is a FrameLayout holding one TextView, so
 * callers can reach both without repeated lookups. Both inflate overloads funnel into bind. bind
 * casts the root, finds the text view by ID, and throws with a message naming that ID if the view
 * is missing.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemInfoChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root view to both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvItemInfo;

  private ItemInfoChatBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView tvItemInfo) {
    this.rootView = rootView;
    this.root = root;
    this.tvItemInfo = tvItemInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater returns the layout's own top view, which bind
    // needs, while the parent still supplies layout params. Passing true for attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_info_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoChatBinding bind(@NonNull View rootView) {
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      return new ItemInfoChatBinding((FrameLayout) rootView, root, tvItemInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
