/*
 * Binds the activity_chat_room_attachment_new layout, whose root is a RelativeLayout, to a
 * RecyclerView plus four included layouts, each wrapped in its own binding type. bind checks
 * clWaitingForNetwork, layout_no_item, rv_Attachments, skeleton and toolbar in that order. It
 * wraps each include as soon as it is found and throws for the first id that is missing. The root
 * is stored twice: in rootView_ for getRoot and in the public rootView field.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityChatRoomAttachmentNewBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ItemConnectionLostPlaceholderBinding clWaitingForNetwork;

  @NonNull
  public final LayoutGenieaskNoItemBinding layoutNoItem;

  /**
   * Receives the same cast root view as rootView_, so callers can use either one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final SkeletonMediaMsgPageBinding skeleton;

  @NonNull
  public final GenieaskBasicToolbarBinding toolbar;

  private ActivityChatRoomAttachmentNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull ItemConnectionLostPlaceholderBinding clWaitingForNetwork,
      @NonNull LayoutGenieaskNoItemBinding layoutNoItem, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAttachments, @NonNull SkeletonMediaMsgPageBinding skeleton,
      @NonNull GenieaskBasicToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.clWaitingForNetwork = clWaitingForNetwork;
    this.layoutNoItem = layoutNoItem;
    this.rootView = rootView;
    this.rvAttachments = rvAttachments;
    this.skeleton = skeleton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChatRoomAttachmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomAttachmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still shapes layout params.
    // addView below does the attaching, and only when requested.
    View root = inflater.inflate(R.layout.activity_chat_room_attachment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomAttachmentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clWaitingForNetwork;
      View clWaitingForNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingForNetwork == null) {
        break missingId;
      }
      ItemConnectionLostPlaceholderBinding binding_clWaitingForNetwork = ItemConnectionLostPlaceholderBinding.bind(clWaitingForNetwork);

      id = R.id.layout_no_item;
      View layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }
      LayoutGenieaskNoItemBinding binding_layoutNoItem = LayoutGenieaskNoItemBinding.bind(layoutNoItem);

      // The id keeps its mixed-case spelling rv_Attachments, so the lookup and any error message
      // use that exact name.
      id = R.id.rv_Attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      SkeletonMediaMsgPageBinding binding_skeleton = SkeletonMediaMsgPageBinding.bind(skeleton);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      GenieaskBasicToolbarBinding binding_toolbar = GenieaskBasicToolbarBinding.bind(toolbar);

      // The same rootView is cast twice, once for the private root and once for the public field;
      // both casts need a RelativeLayout.
      return new ActivityChatRoomAttachmentNewBinding((RelativeLayout) rootView,
          binding_clWaitingForNetwork, binding_layoutNoItem, (RelativeLayout) rootView,
          rvAttachments, binding_skeleton, binding_toolbar);
    }
    // Reached only through a break, with id holding the first missing view. For instance, a layout
    // lacking skeleton reports that id, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
