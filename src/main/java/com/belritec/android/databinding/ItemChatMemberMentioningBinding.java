/*
 * Binds a row layout whose ConstraintLayout root holds two ImageViews and a name TextView. inflate
 * creates the view from item_chat_member_mentioning and passes it to bind. bind finds each child
 * by id in the order img_pp, iv_divider, txt_name and builds the binding only if all three exist.
 * A missing child aborts with a NullPointerException naming the first absent id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemChatMemberMentioningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPp;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView txtName;

  private ItemChatMemberMentioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPp, @NonNull ImageView ivDivider, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgPp = imgPp;
    this.ivDivider = ivDivider;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMemberMentioningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater means parent only supplies layout params and the layout's own
   * root comes back. Adding it to parent is then done by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemChatMemberMentioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_member_mentioning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMemberMentioningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in order, so if iv_divider and txt_name are both absent, the exception names
    // iv_divider.
    missingId: {
      id = R.id.img_pp;
      ImageView imgPp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPp == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws a
      // ClassCastException here, after all three children were found.
      return new ItemChatMemberMentioningBinding((ConstraintLayout) rootView, imgPp, ivDivider,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
