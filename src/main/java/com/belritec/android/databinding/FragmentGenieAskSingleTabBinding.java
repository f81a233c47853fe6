/*
 * Binds the inflated fragment_genie_ask_single_tab tree, whose FrameLayout root holds a
 * RecyclerView, an empty-state LinearLayout with two TextViews, and an included layout wrapped in
 * its own binding. inflate creates the tree and calls bind, which looks up five children by id in
 * order and reuses the root as the viewContent field. Any missing child makes bind throw, naming
 * that id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class FragmentGenieAskSingleTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyPrivateChat;

  @NonNull
  public final RecyclerView rvGenieAskData;

  @NonNull
  public final SkeletonGenieAskChannelBinding skeletonChannels;

  @NonNull
  public final TextView tvEmptyPrivateChat;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Holds the same FrameLayout as rootView; bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout viewContent;

  private FragmentGenieAskSingleTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyPrivateChat, @NonNull RecyclerView rvGenieAskData,
      @NonNull SkeletonGenieAskChannelBinding skeletonChannels,
      @NonNull TextView tvEmptyPrivateChat, @NonNull TextView tvLearnMore,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.llEmptyPrivateChat = llEmptyPrivateChat;
    this.rvGenieAskData = rvGenieAskData;
    this.skeletonChannels = skeletonChannels;
    this.tvEmptyPrivateChat = tvEmptyPrivateChat;
    this.tvLearnMore = tvLearnMore;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenieAskSingleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenieAskSingleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its root; when
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genie_ask_single_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenieAskSingleTabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when one returns null the break leaves id pointing
    // at the missing view for the error message below.
    missingId: {
      id = R.id.ll_empty_private_chat;
      LinearLayout llEmptyPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPrivateChat == null) {
        break missingId;
      }

      id = R.id.rv_genie_ask_data;
      RecyclerView rvGenieAskData = ViewBindings.findChildViewById(rootView, id);
      if (rvGenieAskData == null) {
        break missingId;
      }

      id = R.id.skeleton_channels;
      View skeletonChannels = ViewBindings.findChildViewById(rootView, id);
      if (skeletonChannels == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding class, so skeletonChannels exposes the
      // included layout's views instead of a bare View.
      SkeletonGenieAskChannelBinding binding_skeletonChannels = SkeletonGenieAskChannelBinding.bind(skeletonChannels);

      id = R.id.tv_empty_private_chat;
      TextView tvEmptyPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPrivateChat == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The root view itself is the content view
      FrameLayout viewContent = (FrameLayout) rootView;

      // rootView is cast twice to FrameLayout, once for getRoot and once for viewContent, so both
      // return the same object; a root of any other type fails with ClassCastException.
      return new FragmentGenieAskSingleTabBinding((FrameLayout) rootView, llEmptyPrivateChat,
          rvGenieAskData, binding_skeletonChannels, tvEmptyPrivateChat, tvLearnMore, viewContent);
    }
    // For example, if ll_empty_private_chat and rv_genie_ask_data are found but skeleton_channels
    // is not, id holds R.id.skeleton_channels and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
