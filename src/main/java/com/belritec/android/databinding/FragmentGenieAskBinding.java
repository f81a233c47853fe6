/*
 * Gives typed access to the views of the inflated fragment_genie_ask tree: three RecyclerViews,
 * several TextViews, two LinearLayouts, two ConstraintLayouts, a NestedScrollView, a Lottie
 * animation view, an ImageView and two included layouts wrapped in their own bindings. inflate
 * builds the tree and passes the root to bind, which runs nineteen id lookups in a fixed order and
 * reuses the root itself for one more field. The first lookup that returns null stops the sequence
 * and raises an exception naming that id; otherwise all results go to the private constructor in
 * one call.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.android.R;

/**
 * Binds fragment_genie_ask, whose root is a SwipeRefreshLayout. All twenty public fields are
 * non-null once bind returns.
 */
public final class FragmentGenieAskBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public swipeRefreshLayout field, since bind
   * passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ItemConnectionLostPlaceholderBinding clWaitingForNetwork;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView labelActiveChatList;

  @NonNull
  public final TextView labelArchivedChatList;

  @NonNull
  public final TextView labelAskNow;

  @NonNull
  public final TextView labelHaveAQuestion;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutGenieaskEmptyChannelsBinding placeholderEmptyChat;

  @NonNull
  public final LinearLayout placeholderEmptyPrivateChat;

  @NonNull
  public final RecyclerView recycleViewArchivedChannels;

  @NonNull
  public final RecyclerView recycleViewChannels;

  @NonNull
  public final RecyclerView recycleViewFormerTeachers;

  /**
   * Not found by id: bind fills it with the root view, so callers can use it and getRoot
   * interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toggleArchiveChat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmptyPrivateChat;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so all arguments are
   * non-null by construction.
   */
  private FragmentGenieAskBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clRootView,
      @NonNull ItemConnectionLostPlaceholderBinding clWaitingForNetwork,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelActiveChatList,
      @NonNull TextView labelArchivedChatList, @NonNull TextView labelAskNow,
      @NonNull TextView labelHaveAQuestion, @NonNull LottieAnimationView loadingView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutGenieaskEmptyChannelsBinding placeholderEmptyChat,
      @NonNull LinearLayout placeholderEmptyPrivateChat,
      @NonNull RecyclerView recycleViewArchivedChannels, @NonNull RecyclerView recycleViewChannels,
      @NonNull RecyclerView recycleViewFormerTeachers,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView toggleArchiveChat,
      @NonNull TextView tvDescription, @NonNull TextView tvEmptyPrivateChat, @NonNull TextView tvLearnMore,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.clWaitingForNetwork = clWaitingForNetwork;
    this.contentLayout = contentLayout;
    this.labelActiveChatList = labelActiveChatList;
    this.labelArchivedChatList = labelArchivedChatList;
    this.labelAskNow = labelAskNow;
    this.labelHaveAQuestion = labelHaveAQuestion;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.placeholderEmptyChat = placeholderEmptyChat;
    this.placeholderEmptyPrivateChat = placeholderEmptyPrivateChat;
    this.recycleViewArchivedChannels = recycleViewArchivedChannels;
    this.recycleViewChannels = recycleViewChannels;
    this.recycleViewFormerTeachers = recycleViewFormerTeachers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toggleArchiveChat = toggleArchiveChat;
    this.tvDescription = tvDescription;
    this.tvEmptyPrivateChat = tvEmptyPrivateChat;
    this.tvLearnMore = tvLearnMore;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenieAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenieAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root, which bind casts to
    // SwipeRefreshLayout; with attachToParent true the root is then added by hand, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_genie_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if the given root is not a SwipeRefreshLayout or if any found
   * view has a different type than its field, since each generic lookup is cast on assignment.
   */
  @NonNull
  public static FragmentGenieAskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the missing view; views later
    // in the order are then never looked up.
    missingId: {
      id = R.id.cl_rootView;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.clWaitingForNetwork;
      View clWaitingForNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingForNetwork == null) {
        break missingId;
      }
      // The included placeholder is bound through its own binding class, so clWaitingForNetwork
      // exposes the included layout's children rather than a bare View.
      ItemConnectionLostPlaceholderBinding binding_clWaitingForNetwork = ItemConnectionLostPlaceholderBinding.bind(clWaitingForNetwork);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labelActiveChatList;
      TextView labelActiveChatList = ViewBindings.findChildViewById(rootView, id);
      if (labelActiveChatList == null) {
        break missingId;
      }

      id = R.id.labelArchivedChatList;
      TextView labelArchivedChatList = ViewBindings.findChildViewById(rootView, id);
      if (labelArchivedChatList == null) {
        break missingId;
      }

      id = R.id.labelAskNow;
      TextView labelAskNow = ViewBindings.findChildViewById(rootView, id);
      if (labelAskNow == null) {
        break missingId;
      }

      id = R.id.labelHaveAQuestion;
      TextView labelHaveAQuestion = ViewBindings.findChildViewById(rootView, id);
      if (labelHaveAQuestion == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // LottieAnimationView comes from the Lottie library; the lookup treats it like any other
      // View, and a view with this id of another type fails the cast on assignment.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.placeholder_empty_chat;
      View placeholderEmptyChat = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEmptyChat == null) {
        break missingId;
      }
      // Like clWaitingForNetwork, this included layout is wrapped in its own binding before the
      // remaining lookups continue.
      LayoutGenieaskEmptyChannelsBinding binding_placeholderEmptyChat = LayoutGenieaskEmptyChannelsBinding.bind(placeholderEmptyChat);

      id = R.id.placeholder_empty_private_chat;
      LinearLayout placeholderEmptyPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEmptyPrivateChat == null) {
        break missingId;
      }

      id = R.id.recycleViewArchivedChannels;
      RecyclerView recycleViewArchivedChannels = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewArchivedChannels == null) {
        break missingId;
      }

      id = R.id.recycleViewChannels;
      RecyclerView recycleViewChannels = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChannels == null) {
        break missingId;
      }

      id = R.id.recycleViewFormerTeachers;
      RecyclerView recycleViewFormerTeachers = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFormerTeachers == null) {
        break missingId;
      }

      // The root is reused without an id lookup, so id is not updated here; a failure can only
      // come from the lookups before or after it.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toggleArchiveChat;
      ImageView toggleArchiveChat = ViewBindings.findChildViewById(rootView, id);
      if (toggleArchiveChat == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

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

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile; for example labelAskNow and
      // labelHaveAQuestion are both TextViews.
      return new FragmentGenieAskBinding((SwipeRefreshLayout) rootView, clRootView,
          binding_clWaitingForNetwork, contentLayout, labelActiveChatList, labelArchivedChatList,
          labelAskNow, labelHaveAQuestion, loadingView, nestedScrollView,
          binding_placeholderEmptyChat, placeholderEmptyPrivateChat, recycleViewArchivedChannels,
          recycleViewChannels, recycleViewFormerTeachers, swipeRefreshLayout, toggleArchiveChat,
          tvDescription, tvEmptyPrivateChat, tvLearnMore, viewContent);
    }
    // For example, if every view up to nested_scroll_view is found but placeholder_empty_chat is
    // not, id holds R.id.placeholder_empty_chat and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
