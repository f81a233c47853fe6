/*
 * Binds the activity_chat_room_attachment layout: a LinearLayout root with an included placeholder
 * layout, a TabLayout and a ViewPager. bind resolves them in the order clWaitingForNetwork,
 * tab_layout_attachment, viewpager_attachment. The placeholder is wrapped in
 * ItemConnectionLostPlaceholderBinding as soon as it is found, before the later checks run.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChatRoomAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemConnectionLostPlaceholderBinding clWaitingForNetwork;

  @NonNull
  public final TabLayout tabLayoutAttachment;

  @NonNull
  public final ViewPager viewpagerAttachment;

  private ActivityChatRoomAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemConnectionLostPlaceholderBinding clWaitingForNetwork,
      @NonNull TabLayout tabLayoutAttachment, @NonNull ViewPager viewpagerAttachment) {
    this.rootView = rootView;
    this.clWaitingForNetwork = clWaitingForNetwork;
    this.tabLayoutAttachment = tabLayoutAttachment;
    this.viewpagerAttachment = viewpagerAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only informs layout params. A non-null
    // parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_room_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomAttachmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clWaitingForNetwork;
      View clWaitingForNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingForNetwork == null) {
        break missingId;
      }
      // This nested bind runs before the TabLayout check, so anything it throws surfaces ahead of
      // a missing-tab error.
      ItemConnectionLostPlaceholderBinding binding_clWaitingForNetwork = ItemConnectionLostPlaceholderBinding.bind(clWaitingForNetwork);

      id = R.id.tab_layout_attachment;
      // findChildViewById returns a typed result, so a view with this id but of another class
      // fails at this assignment with a ClassCastException instead of reaching the null check.
      TabLayout tabLayoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAttachment == null) {
        break missingId;
      }

      id = R.id.viewpager_attachment;
      ViewPager viewpagerAttachment = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerAttachment == null) {
        break missingId;
      }

      return new ActivityChatRoomAttachmentBinding((LinearLayout) rootView,
          binding_clWaitingForNetwork, tabLayoutAttachment, viewpagerAttachment);
    }
    // getResourceName turns the last tried id into a readable name. For example, the name ends in
    // id/viewpager_attachment when only the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
