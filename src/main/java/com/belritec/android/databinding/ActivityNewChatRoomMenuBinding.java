/*
 * Binds the chat room menu layout, whose root is a LinearLayout, to typed fields for a toolbar, a
 * menu list and two text views. Either inflate overload inflates the layout and delegates to bind.
 * bind looks up the four children by id and fails with the name of the first missing one.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityNewChatRoomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the private root: bind takes it from the root itself, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChatRoomCountMember;

  @NonNull
  public final TextView txtChatRoomName;

  private ActivityNewChatRoomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvMenuList, @NonNull Toolbar toolbar,
      @NonNull TextView txtChatRoomCountMember, @NonNull TextView txtChatRoomName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvMenuList = rvMenuList;
    this.toolbar = toolbar;
    this.txtChatRoomCountMember = txtChatRoomCountMember;
    this.txtChatRoomName = txtChatRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterward, so the parent's layout params apply even without
    // attachment. A null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_new_chat_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatRoomMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Lookups run in this order. The first null leaves the block with id still set to that
      // view's id, so the views after it are never searched.
      id = R.id.rv_menu_list;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_chat_room_count_member;
      TextView txtChatRoomCountMember = ViewBindings.findChildViewById(rootView, id);
      if (txtChatRoomCountMember == null) {
        break missingId;
      }

      id = R.id.txt_chat_room_name;
      TextView txtChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtChatRoomName == null) {
        break missingId;
      }

      // llRoot is passed twice, filling both the private root and the public llRoot field.
      return new ActivityNewChatRoomMenuBinding(llRoot, llRoot, rvMenuList,
          toolbar, txtChatRoomCountMember, txtChatRoomName);
    }
    // Reached only through a break. The id stored by the failed lookup becomes a resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
