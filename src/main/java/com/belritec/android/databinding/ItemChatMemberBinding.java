/*
 * Binds a chat-member row made of a root LinearLayout, a nested avatar section wrapped in its own
 * LayoutAvatarWithStatus40dpBinding, and a name TextView. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemChatMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAvatarWithStatus40dpBinding layoutAvatar;

  @NonNull
  public final TextView txtName;

  private ItemChatMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAvatarWithStatus40dpBinding layoutAvatar, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.layoutAvatar = layoutAvatar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added through
   * parent.addView.
   */
  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.layoutAvatar;
      // The avatar is looked up as a plain View because the nested binding below handles its own
      // children; only its presence is checked here.
      View layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }
      // Runs before txt_name is looked up, so any exception the nested bind throws is raised
      // before txt_name is checked.
      LayoutAvatarWithStatus40dpBinding binding_layoutAvatar = LayoutAvatarWithStatus40dpBinding.bind(layoutAvatar);

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemChatMemberBinding((LinearLayout) rootView, binding_layoutAvatar, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
