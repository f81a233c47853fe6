/*
 * Binds the activity_chat_room_pinned layout: a LinearLayout root with a RecyclerView, a ViewStub,
 * a FrameLayout and two included layouts. The includes are wrapped in LayoutGenieaskNoItemBinding
 * and SkeletonGenieAskPinnedBinding. bind resolves layout_no_item, rv_pinned_msg,
 * skeleton_genie_ask_pinned, stub_loading_retry and v_page in that order. The first missing id
 * aborts with a NullPointerException naming it.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityChatRoomPinnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGenieaskNoItemBinding layoutNoItem;

  @NonNull
  public final RecyclerView rvPinnedMsg;

  @NonNull
  public final SkeletonGenieAskPinnedBinding skeletonGenieAskPinned;

  /**
   * Holds the ViewStub object itself. A ViewStub replaces itself in the hierarchy when inflated,
   * so this field keeps pointing at the stub, not at the layout it inflates.
   */
  @NonNull
  public final ViewStub stubLoadingRetry;

  @NonNull
  public final FrameLayout vPage;

  private ActivityChatRoomPinnedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGenieaskNoItemBinding layoutNoItem, @NonNull RecyclerView rvPinnedMsg,
      @NonNull SkeletonGenieAskPinnedBinding skeletonGenieAskPinned,
      @NonNull ViewStub stubLoadingRetry, @NonNull FrameLayout vPage) {
    this.rootView = rootView;
    this.layoutNoItem = layoutNoItem;
    this.rvPinnedMsg = rvPinnedMsg;
    this.skeletonGenieAskPinned = skeletonGenieAskPinned;
    this.stubLoadingRetry = stubLoadingRetry;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching is done below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_room_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomPinnedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_item;
      View layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }
      LayoutGenieaskNoItemBinding binding_layoutNoItem = LayoutGenieaskNoItemBinding.bind(layoutNoItem);

      id = R.id.rv_pinned_msg;
      RecyclerView rvPinnedMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvPinnedMsg == null) {
        break missingId;
      }

      id = R.id.skeleton_genie_ask_pinned;
      View skeletonGenieAskPinned = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGenieAskPinned == null) {
        break missingId;
      }
      // The skeleton include is wrapped right after it is found, so its nested bind runs before
      // the ViewStub and page checks.
      SkeletonGenieAskPinnedBinding binding_skeletonGenieAskPinned = SkeletonGenieAskPinnedBinding.bind(skeletonGenieAskPinned);

      id = R.id.stub_loading_retry;
      ViewStub stubLoadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (stubLoadingRetry == null) {
        break missingId;
      }

      // This is the last check. When only v_page is absent, every earlier lookup and both nested
      // binds have already run before the throw names v_page.
      id = R.id.v_page;
      FrameLayout vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      return new ActivityChatRoomPinnedBinding((LinearLayout) rootView, binding_layoutNoItem,
          rvPinnedMsg, binding_skeletonGenieAskPinned, stubLoadingRetry, vPage);
    }
    // The message names the id held at the break. For example, it ends in id/rv_pinned_msg when
    // the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
