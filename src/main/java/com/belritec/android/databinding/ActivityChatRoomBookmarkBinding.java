/*
 * Binds the activity_chat_room_bookmark layout: a LinearLayout root and one required RecyclerView,
 * rv_bookmark_msg. The inflate overloads inflate the view detached, optionally add the root to
 * parent, then defer to bind. bind either builds the binding or throws naming the missing id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityChatRoomBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBookmarkMsg;

  private ActivityChatRoomBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBookmarkMsg) {
    this.rootView = rootView;
    this.rvBookmarkMsg = rvBookmarkMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that only the explicit addView call below decides whether the
    // view is attached.
    View root = inflater.inflate(R.layout.activity_chat_room_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so id can only hold rv_bookmark_msg when the throw is reached.
      id = R.id.rv_bookmark_msg;
      RecyclerView rvBookmarkMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChatRoomBookmarkBinding((LinearLayout) rootView, rvBookmarkMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
