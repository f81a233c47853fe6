/*
 * Turns the item_audio_chat_self layout into a holder of typed references: image views, layouts,
 * seek bars, text views, a RecyclerView, a Barrier and a CustomWaveformSeekBar, plus two nested
 * bindings. inflate loads the layout and passes the root to bind. bind looks the views up in a
 * fixed order and wraps the rl_item_reply and tv_item_timer views in their own binding classes. It
 * then calls the private constructor, so the binding exists only when every listed id is found.
 * The root is stored twice, as rootView for getRoot and as the public root field, and both refer
 * to the same ConstraintLayout.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.android.audio.explorer.CustomWaveformSeekBar;

public final class ItemAudioChatSelfBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public root field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeftDateTime;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgAudioLoadingPlayer;

  @NonNull
  public final ImageView imgAudioPausePlayer;

  @NonNull
  public final ImageView imgAudioPlayPlayer;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemFile;

  /**
   * Holds a UiuxChatReplyBinding built over the view with id rl_item_reply, not the raw view
   * itself.
   */
  @NonNull
  public final UiuxChatReplyBinding rlItemReply;

  /**
   * Not looked up by id. bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDateTime;

  /**
   * Holds a UiuxMediaCountdownSomeoneBinding built over the view found with id tv_item_timer.
   */
  @NonNull
  public final UiuxMediaCountdownSomeoneBinding tvItemTimer;

  /**
   * Typed as CustomWaveformSeekBar, so the view with id waveformSeekBar must be that class.
   * Otherwise the generic lookup in bind throws ClassCastException when the result is assigned.
   */
  @NonNull
  public final CustomWaveformSeekBar waveformSeekBar;

  /**
   * Private, so instances come only from bind. Every argument is non-null there because each
   * lookup is checked first.
   */
  private ItemAudioChatSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeftDateTime, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView imgAudioLoadingPlayer, @NonNull ImageView imgAudioPausePlayer,
      @NonNull ImageView imgAudioPlayPlayer, @NonNull ImageView imgFailedSend,
      @NonNull ImageView ivPin, @NonNull ImageView ivPresendClock,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemFile,
      @NonNull UiuxChatReplyBinding rlItemReply, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull SeekBar seekbar, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemDateTime, @NonNull UiuxMediaCountdownSomeoneBinding tvItemTimer,
      @NonNull CustomWaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.barrierLeftDateTime = barrierLeftDateTime;
    this.clContainer = clContainer;
    this.imgAudioLoadingPlayer = imgAudioLoadingPlayer;
    this.imgAudioPausePlayer = imgAudioPausePlayer;
    this.imgAudioPlayPlayer = imgAudioPlayPlayer;
    this.imgFailedSend = imgFailedSend;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemFile = llItemFile;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.seekbar = seekbar;
    this.tvItemDate = tvItemDate;
    this.tvItemDateTime = tvItemDateTime;
    this.tvItemTimer = tvItemTimer;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the row is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below does the attaching. A true flag
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_chat_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChatSelfBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break always leaves id at the first missing
    // view. Lookups after that are never run.
    missingId: {
      id = R.id.barrierLeftDateTime;
      Barrier barrierLeftDateTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftDateTime == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_audio_loading_player;
      ImageView imgAudioLoadingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioLoadingPlayer == null) {
        break missingId;
      }

      id = R.id.img_audio_pause_player;
      ImageView imgAudioPausePlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPausePlayer == null) {
        break missingId;
      }

      id = R.id.img_audio_play_player;
      ImageView imgAudioPlayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlayPlayer == null) {
        break missingId;
      }

      id = R.id.img_failed_send;
      ImageView imgFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_presend_clock;
      ImageView ivPresendClock = ViewBindings.findChildViewById(rootView, id);
      if (ivPresendClock == null) {
        break missingId;
      }

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.ll_item_file;
      LinearLayout llItemFile = ViewBindings.findChildViewById(rootView, id);
      if (llItemFile == null) {
        break missingId;
      }

      id = R.id.rl_item_reply;
      // Fetched as a plain View because callers reach its contents through the nested binding.
      // Only its presence is checked here before it is wrapped.
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      UiuxChatReplyBinding binding_rlItemReply = UiuxChatReplyBinding.bind(rlItemReply);

      // The cast sits between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the earlier views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_date_time;
      TextView tvItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_timer;
      // Same pattern as rl_item_reply: a presence check on the container, then wrapping in
      // UiuxMediaCountdownSomeoneBinding.
      View tvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimer == null) {
        break missingId;
      }
      UiuxMediaCountdownSomeoneBinding binding_tvItemTimer = UiuxMediaCountdownSomeoneBinding.bind(tvItemTimer);

      id = R.id.waveformSeekBar;
      CustomWaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as root, so getRoot and the root field
      // always agree.
      return new ItemAudioChatSelfBinding((ConstraintLayout) rootView, barrierLeftDateTime,
          clContainer, imgAudioLoadingPlayer, imgAudioPausePlayer, imgAudioPlayPlayer,
          imgFailedSend, ivPin, ivPresendClock, llContainerItemChat, llItemFile, binding_rlItemReply,
          root, rvReactionList, seekbar, tvItemDate, tvItemDateTime, binding_tvItemTimer,
          waveformSeekBar);
    }
    // Reached only through a break. For example, if every view up to seekbar exists but
    // tv_item_date does not, id is R.id.tv_item_date and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
