/*
 * Binds the views of the item_audio_chat_someone layout to typed fields, so callers can reach them
 * without their own lookups. Callers either use an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up every required
 * ID in a fixed order and throws on the first one it cannot find, so a binding exists only when
 * every view was found. Two of the IDs hold included layouts, which are wrapped in their own
 * binding objects.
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

public final class ItemAudioChatSomeoneBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind receives it as a plain View and casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLeftDateTime;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imgAudioLoadingPlayer;

  @NonNull
  public final ImageView imgAudioPausePlayer;

  @NonNull
  public final ImageView imgAudioPlayPlayer;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemFile;

  /**
   * A binding object, not a view: bind finds the view under rl_item_reply and passes it to
   * UiuxChatReplySomeoneMessageBinding.bind.
   */
  @NonNull
  public final UiuxChatReplySomeoneMessageBinding rlItemReply;

  /**
   * Same object as rootView, offered as a public field; both come from the root that bind was
   * given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvItemDateTime;

  @NonNull
  public final TextView tvItemSender;

  /**
   * A UiuxMediaCountdownBinding built from the view under tv_item_timer, not a TextView; its view
   * is reachable through its getRoot.
   */
  @NonNull
  public final UiuxMediaCountdownBinding tvItemTimer;

  @NonNull
  public final CustomWaveformSeekBar waveformSeekBar;

  private ItemAudioChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeftDateTime, @NonNull View guideline,
      @NonNull ImageView imgAudioLoadingPlayer, @NonNull ImageView imgAudioPausePlayer,
      @NonNull ImageView imgAudioPlayPlayer, @NonNull ImageView ivItemPp, @NonNull ImageView ivPin,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemFile,
      @NonNull UiuxChatReplySomeoneMessageBinding rlItemReply, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull SeekBar seekbar,
      @NonNull TextView tvItemDateTime, @NonNull TextView tvItemSender,
      @NonNull UiuxMediaCountdownBinding tvItemTimer,
      @NonNull CustomWaveformSeekBar waveformSeekBar) {
    this.rootView = rootView;
    this.barrierLeftDateTime = barrierLeftDateTime;
    this.guideline = guideline;
    this.imgAudioLoadingPlayer = imgAudioLoadingPlayer;
    this.imgAudioPausePlayer = imgAudioPausePlayer;
    this.imgAudioPlayPlayer = imgAudioPlayPlayer;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemFile = llItemFile;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.seekbar = seekbar;
    this.tvItemDateTime = tvItemDateTime;
    this.tvItemSender = tvItemSender;
    this.tvItemTimer = tvItemTimer;
    this.waveformSeekBar = waveformSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemAudioChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from the root's layout_ attributes.
    // Passing false keeps the return value the item's own root; with true the inflater would
    // return parent instead, which is not what bind needs.
    View root = inflater.inflate(R.layout.item_audio_chat_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break out of the labeled block leaves id on the view
   * that was missing. Checks stop at the first failure: if both seekbar and tv_item_sender are
   * absent, only seekbar is reported.
   */
  @NonNull
  public static ItemAudioChatSomeoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierLeftDateTime;
      Barrier barrierLeftDateTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeftDateTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.iv_item_pp;
      ImageView ivItemPp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPp == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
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
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own bind. That bind runs
      // its own lookups and can throw for a view missing inside it before any later ID here is
      // checked.
      UiuxChatReplySomeoneMessageBinding binding_rlItemReply = UiuxChatReplySomeoneMessageBinding.bind(rlItemReply);

      // The cast happens partway through: a root that is not a ConstraintLayout throws
      // ClassCastException before rv_reaction_list and the later IDs are checked.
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

      id = R.id.tv_item_date_time;
      TextView tvItemDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      id = R.id.tv_item_timer;
      View tvItemTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimer == null) {
        break missingId;
      }
      // Same pattern as rl_item_reply: the nested bind may throw for its own missing views.
      UiuxMediaCountdownBinding binding_tvItemTimer = UiuxMediaCountdownBinding.bind(tvItemTimer);

      id = R.id.waveformSeekBar;
      CustomWaveformSeekBar waveformSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private field,
      // and the earlier cast fills the public root.
      return new ItemAudioChatSomeoneBinding((ConstraintLayout) rootView, barrierLeftDateTime,
          guideline, imgAudioLoadingPlayer, imgAudioPausePlayer, imgAudioPlayPlayer, ivItemPp,
          ivPin, llContainerItemChat, llItemFile, binding_rlItemReply, root, rvReactionList, seekbar,
          tvItemDateTime, tvItemSender, binding_tvItemTimer, waveformSeekBar);
    }
    // Reached only through break missingId. getResourceName turns the int ID into a readable name,
    // e.g. "com.belritec.android:id/seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
