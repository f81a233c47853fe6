/*
 * Binds the activity_genie_ask_chat layout to typed fields so callers reach its views without
 * their own findViewById calls. Control runs from either inflate overload, which inflates the
 * layout, through bind, which looks up each required child by resource id and casts it, to the
 * private constructor, which stores the results in final fields. Views that come from included
 * layouts are wrapped by calling their own binding classes' bind methods. If a required id is
 * absent under the root, bind throws a NullPointerException naming that id and no instance is
 * created. The object holds no mutable state once built.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.android.audio.explorer.CustomWaveformSeekBar;
import com.belritec.android.audio.visualizer.view.AudioRecordView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from inflate or bind, since the constructor is private. Each view field is
 * checked non-null in bind before the constructor runs, and every field is final and assigned
 * once.
 */
public final class ActivityGenieAskChatBinding implements ViewBinding {
  /**
   * Holds the inflated or passed-in root that getRoot returns. bind stores this same object in
   * clRootRelative, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers that position other views. bind looks
   * them up and requires them like visible views, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierTopOfBottom;

  @NonNull
  public final Barrier barrierTopOfBottomTop;

  @NonNull
  public final ImageView bkgchat;

  @NonNull
  public final TextView btnResubscribe;

  @NonNull
  public final FrameLayout cardViewChatInput;

  @NonNull
  public final HorizontalScrollView chatOptionsView;

  @NonNull
  public final ChipGroup chipGroupChatOptions;

  @NonNull
  public final ConstraintLayout clChatAudio;

  /**
   * Wraps the included reply layout found under cl_input_reply. Its inner views are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final UiuxChatReplyChatBinding clInputReply;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRootRelative;

  /**
   * Nested binding over the included view found under clWaitingForNetwork, rather than the view
   * itself.
   */
  @NonNull
  public final ItemConnectionLostPlaceholderBinding clWaitingForNetwork;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final FloatingActionButton fabNewMessage;

  /**
   * headerLoading and tailLoading share the binding class ItemLoadingGenieaskChatBinding. They
   * wrap views found under two different ids.
   */
  @NonNull
  public final ItemLoadingGenieaskChatBinding headerLoading;

  @NonNull
  public final ImageView ivCaptureMedia;

  @NonNull
  public final ImageView ivChooseAttachment;

  @NonNull
  public final ImageView ivChooseSticker;

  @NonNull
  public final ImageView ivDeleteAudio;

  @NonNull
  public final ImageView ivEnrolled;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivOpenRecordAudioMsg;

  @NonNull
  public final ImageView ivPauseRecord;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPlayPlayer;

  @NonNull
  public final ImageView ivSendAudio;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivStopPlayer;

  @NonNull
  public final TextView labelTeacherOffline;

  /**
   * Nested bindings for two included layouts, each with its own binding class and each found under
   * its own id.
   */
  @NonNull
  public final ViewGsmGaBinding layoutGsmGa;

  @NonNull
  public final ViewGsmGaQuestioningTeacherBinding layoutGsmGaQuestioningTeacher;

  @NonNull
  public final AudioRecordView linerVisualizer;

  @NonNull
  public final ConstraintLayout llAudio;

  @NonNull
  public final LinearLayout llBlockChat;

  @NonNull
  public final ConstraintLayout llChatbox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEndSubscribe;

  @NonNull
  public final ConstraintLayout llPin;

  @NonNull
  public final LinearLayout llStickerContainer;

  @NonNull
  public final ProgressBar pbLoadingMsg;

  @NonNull
  public final ProgressBar pbScroll;

  @NonNull
  public final ConstraintLayout rootLoading;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvMembersChat;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final RecyclerView rvStickerHeader;

  @NonNull
  public final LinearLayout sendMessageLayout;

  /**
   * Nested binding for the included skeleton layout. bind requires it just like the plain views.
   */
  @NonNull
  public final SkeletonGenieaskChatBinding skeletonGenieaskChat;

  /**
   * Second use of ItemLoadingGenieaskChatBinding, bound from the tailLoading id rather than
   * headerLoading.
   */
  @NonNull
  public final ItemLoadingGenieaskChatBinding tailLoading;

  /**
   * Nested binding for the included toolbar layout, not a toolbar view. Its contents are reached
   * through this object.
   */
  @NonNull
  public final GenieaskChatToolbarBinding toolbarChat;

  @NonNull
  public final TextView tvAudioTimer;

  @NonNull
  public final TextView tvNoteEnrolled;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final AppCompatTextView tvSlowMode;

  @NonNull
  public final CustomWaveformSeekBar waveformSeekBarChat;

  /**
   * Private, and called only from bind once every lookup has succeeded. Arguments are positional
   * and many neighbours share a type, such as the run of ImageView parameters from ivCaptureMedia
   * to ivStopPlayer. Reordering parameters here without changing the call in bind to match still
   * compiles, but binds the wrong views.
   */
  private ActivityGenieAskChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLeft, @NonNull Barrier barrierTopOfBottom,
      @NonNull Barrier barrierTopOfBottomTop, @NonNull ImageView bkgchat,
      @NonNull TextView btnResubscribe, @NonNull FrameLayout cardViewChatInput,
      @NonNull HorizontalScrollView chatOptionsView, @NonNull ChipGroup chipGroupChatOptions,
      @NonNull ConstraintLayout clChatAudio, @NonNull UiuxChatReplyChatBinding clInputReply,
      @NonNull ConstraintLayout clRootRelative,
      @NonNull ItemConnectionLostPlaceholderBinding clWaitingForNetwork,
      @NonNull EditText etChatInput, @NonNull FloatingActionButton fabNewMessage,
      @NonNull ItemLoadingGenieaskChatBinding headerLoading, @NonNull ImageView ivCaptureMedia,
      @NonNull ImageView ivChooseAttachment, @NonNull ImageView ivChooseSticker,
      @NonNull ImageView ivDeleteAudio, @NonNull ImageView ivEnrolled,
      @NonNull ImageView ivMicrophone, @NonNull ImageView ivOpenRecordAudioMsg,
      @NonNull ImageView ivPauseRecord, @NonNull ImageView ivPin, @NonNull ImageView ivPlayPlayer,
      @NonNull ImageView ivSendAudio, @NonNull ImageView ivSendMsg, @NonNull ImageView ivStopPlayer,
      @NonNull TextView labelTeacherOffline, @NonNull ViewGsmGaBinding layoutGsmGa,
      @NonNull ViewGsmGaQuestioningTeacherBinding layoutGsmGaQuestioningTeacher,
      @NonNull AudioRecordView linerVisualizer, @NonNull ConstraintLayout llAudio,
      @NonNull LinearLayout llBlockChat, @NonNull ConstraintLayout llChatbox,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEndSubscribe,
      @NonNull ConstraintLayout llPin, @NonNull LinearLayout llStickerContainer,
      @NonNull ProgressBar pbLoadingMsg, @NonNull ProgressBar pbScroll,
      @NonNull ConstraintLayout rootLoading, @NonNull RecyclerView rvChatList,
      @NonNull RecyclerView rvMembersChat, @NonNull RecyclerView rvSticker,
      @NonNull RecyclerView rvStickerHeader, @NonNull LinearLayout sendMessageLayout,
      @NonNull SkeletonGenieaskChatBinding skeletonGenieaskChat,
      @NonNull ItemLoadingGenieaskChatBinding tailLoading, @NonNull GenieaskChatToolbarBinding toolbarChat,
      @NonNull TextView tvAudioTimer, @NonNull TextView tvNoteEnrolled, @NonNull TextView tvPin,
      @NonNull AppCompatTextView tvSlowMode, @NonNull CustomWaveformSeekBar waveformSeekBarChat) {
    // Stores each reference as given; no view is copied or inspected.
    this.rootView = rootView;
    this.barrierLeft = barrierLeft;
    this.barrierTopOfBottom = barrierTopOfBottom;
    this.barrierTopOfBottomTop = barrierTopOfBottomTop;
    this.bkgchat = bkgchat;
    this.btnResubscribe = btnResubscribe;
    this.cardViewChatInput = cardViewChatInput;
    this.chatOptionsView = chatOptionsView;
    this.chipGroupChatOptions = chipGroupChatOptions;
    this.clChatAudio = clChatAudio;
    this.clInputReply = clInputReply;
    this.clRootRelative = clRootRelative;
    this.clWaitingForNetwork = clWaitingForNetwork;
    this.etChatInput = etChatInput;
    this.fabNewMessage = fabNewMessage;
    this.headerLoading = headerLoading;
    this.ivCaptureMedia = ivCaptureMedia;
    this.ivChooseAttachment = ivChooseAttachment;
    this.ivChooseSticker = ivChooseSticker;
    this.ivDeleteAudio = ivDeleteAudio;
    this.ivEnrolled = ivEnrolled;
    this.ivMicrophone = ivMicrophone;
    this.ivOpenRecordAudioMsg = ivOpenRecordAudioMsg;
    this.ivPauseRecord = ivPauseRecord;
    this.ivPin = ivPin;
    this.ivPlayPlayer = ivPlayPlayer;
    this.ivSendAudio = ivSendAudio;
    this.ivSendMsg = ivSendMsg;
    this.ivStopPlayer = ivStopPlayer;
    this.labelTeacherOffline = labelTeacherOffline;
    this.layoutGsmGa = layoutGsmGa;
    this.layoutGsmGaQuestioningTeacher = layoutGsmGaQuestioningTeacher;
    this.linerVisualizer = linerVisualizer;
    this.llAudio = llAudio;
    this.llBlockChat = llBlockChat;
    this.llChatbox = llChatbox;
    this.llContent = llContent;
    this.llEndSubscribe = llEndSubscribe;
    this.llPin = llPin;
    this.llStickerContainer = llStickerContainer;
    this.pbLoadingMsg = pbLoadingMsg;
    this.pbScroll = pbScroll;
    this.rootLoading = rootLoading;
    this.rvChatList = rvChatList;
    this.rvMembersChat = rvMembersChat;
    this.rvSticker = rvSticker;
    this.rvStickerHeader = rvStickerHeader;
    this.sendMessageLayout = sendMessageLayout;
    this.skeletonGenieaskChat = skeletonGenieaskChat;
    this.tailLoading = tailLoading;
    this.toolbarChat = toolbarChat;
    this.tvAudioTimer = tvAudioTimer;
    this.tvNoteEnrolled = tvNoteEnrolled;
    this.tvPin = tvPin;
    this.tvSlowMode = tvSlowMode;
    this.waveformSeekBarChat = waveformSeekBarChat;
  }

  /**
   * Satisfies ViewBinding by returning the stored top-level ConstraintLayout, the same object as
   * clRootRelative.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater has no
   * container from which to build LayoutParams for the root's layout_ attributes. Whoever later
   * adds the root supplies those params or gets the container's defaults.
   */
  @NonNull
  public static ActivityGenieAskChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGenieAskChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams generated from it, but attachment is false
    // here. With attachment true, LayoutInflater returns the parent instead of the inflated root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.activity_genie_ask_chat, parent, false);
    // Attaching by hand after inflating keeps root pointing at the inflated layout rather than at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child makes bind throw here, after inflation has finished.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast twice below. A root of another type
   * gives a ClassCastException rather than the missing-view error. findChildViewById searches
   * beneath rootView, so none of these lookups can match the root's own id.
   */
  @NonNull
  public static ActivityGenieAskChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out and is reported.
    int id;
    // The labeled block ends either in the return at its bottom or in a break that jumps to the
    // throw after it. Lookups run in this fixed order, so when several views are absent only the
    // first is reported. For example, with both et_chat_input and tv_pin missing, id holds
    // et_chat_input at the break and tv_pin is never searched.
    missingId: {
      id = R.id.barrierLeft;
      // The null check catches only a missing id. A view of another class under this id is
      // returned by findChildViewById and fails at this cast instead.
      Barrier barrierLeft = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.barrierTopOfBottom;
      Barrier barrierTopOfBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOfBottom == null) {
        break missingId;
      }

      id = R.id.barrierTopOfBottomTop;
      Barrier barrierTopOfBottomTop = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierTopOfBottomTop == null) {
        break missingId;
      }

      id = R.id.bkgchat;
      ImageView bkgchat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bkgchat == null) {
        break missingId;
      }

      // Resource ids mix snake_case, as btn_resubscribe here, with camelCase, as barrierLeft
      // above, while field names are camelCase throughout. A field's name therefore does not
      // always match its id's spelling.
      id = R.id.btn_resubscribe;
      TextView btnResubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnResubscribe == null) {
        break missingId;
      }

      id = R.id.cardViewChatInput;
      FrameLayout cardViewChatInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardViewChatInput == null) {
        break missingId;
      }

      id = R.id.chat_options_view;
      HorizontalScrollView chatOptionsView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (chatOptionsView == null) {
        break missingId;
      }

      id = R.id.chip_group_chat_options;
      ChipGroup chipGroupChatOptions = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupChatOptions == null) {
        break missingId;
      }

      id = R.id.cl_chat_audio;
      ConstraintLayout clChatAudio = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatAudio == null) {
        break missingId;
      }

      id = R.id.cl_input_reply;
      // Included layouts are fetched as a plain View and handed to their own binding class, whose
      // bind performs the lookups inside that included layout.
      View clInputReply = ViewBindings.findChildViewById(rootView, id);
      if (clInputReply == null) {
        break missingId;
      }
      UiuxChatReplyChatBinding clInputReplyBinding = UiuxChatReplyChatBinding.bind(clInputReply);

      // The root itself fills this field with no lookup, so this step has no null check and cannot
      // break out. It relies on rootView being a ConstraintLayout.
      ConstraintLayout clRootRelative = (ConstraintLayout) rootView;

      id = R.id.clWaitingForNetwork;
      View clWaitingForNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clWaitingForNetwork == null) {
        break missingId;
      }
      ItemConnectionLostPlaceholderBinding clWaitingForNetworkBinding = ItemConnectionLostPlaceholderBinding.bind(clWaitingForNetwork);

      id = R.id.et_chat_input;
      EditText etChatInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.fab_new_message;
      FloatingActionButton fabNewMessage = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabNewMessage == null) {
        break missingId;
      }

      // headerLoading here and tailLoading further down are both bound with
      // ItemLoadingGenieaskChatBinding, each from its own id. This gives two binding results over
      // different views.
      id = R.id.headerLoading;
      View headerLoading = ViewBindings.findChildViewById(rootView, id);
      if (headerLoading == null) {
        break missingId;
      }
      ItemLoadingGenieaskChatBinding headerLoadingBinding = ItemLoadingGenieaskChatBinding.bind(headerLoading);

      id = R.id.iv_capture_media;
      ImageView ivCaptureMedia = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureMedia == null) {
        break missingId;
      }

      id = R.id.iv_choose_attachment;
      ImageView ivChooseAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAttachment == null) {
        break missingId;
      }

      id = R.id.iv_choose_sticker;
      ImageView ivChooseSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSticker == null) {
        break missingId;
      }

      id = R.id.iv_delete_audio;
      ImageView ivDeleteAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAudio == null) {
        break missingId;
      }

      id = R.id.iv_enrolled;
      ImageView ivEnrolled = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnrolled == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_open_record_audio_msg;
      ImageView ivOpenRecordAudioMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenRecordAudioMsg == null) {
        break missingId;
      }

      id = R.id.iv_pause_record;
      ImageView ivPauseRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPauseRecord == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_play_player;
      ImageView ivPlayPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPlayer == null) {
        break missingId;
      }

      id = R.id.iv_send_audio;
      ImageView ivSendAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendAudio == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_stop_player;
      ImageView ivStopPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStopPlayer == null) {
        break missingId;
      }

      id = R.id.labelTeacherOffline;
      TextView labelTeacherOffline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTeacherOffline == null) {
        break missingId;
      }

      id = R.id.layout_gsm_ga;
      View layoutGsmGa = ViewBindings.findChildViewById(rootView, id);
      if (layoutGsmGa == null) {
        break missingId;
      }
      ViewGsmGaBinding layoutGsmGaBinding = ViewGsmGaBinding.bind(layoutGsmGa);

      id = R.id.layout_gsm_ga_questioning_teacher;
      View layoutGsmGaQuestioningTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutGsmGaQuestioningTeacher == null) {
        break missingId;
      }
      ViewGsmGaQuestioningTeacherBinding layoutGsmGaQuestioningTeacherBinding = ViewGsmGaQuestioningTeacherBinding.bind(layoutGsmGaQuestioningTeacher);

      // Cast to AudioRecordView, so the layout must place that class, or a subclass, under
      // liner_visualizer for this cast to succeed.
      id = R.id.liner_visualizer;
      AudioRecordView linerVisualizer = (AudioRecordView) ViewBindings.findChildViewById(rootView, id);
      if (linerVisualizer == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      ConstraintLayout llAudio = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_block_chat;
      LinearLayout llBlockChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlockChat == null) {
        break missingId;
      }

      id = R.id.ll_chatbox;
      ConstraintLayout llChatbox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChatbox == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_end_subscribe;
      LinearLayout llEndSubscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEndSubscribe == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      ConstraintLayout llPin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.ll_sticker_container;
      LinearLayout llStickerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStickerContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading_msg;
      ProgressBar pbLoadingMsg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingMsg == null) {
        break missingId;
      }

      id = R.id.pb_scroll;
      ProgressBar pbScroll = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbScroll == null) {
        break missingId;
      }

      id = R.id.rootLoading;
      ConstraintLayout rootLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLoading == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.rv_members_chat;
      RecyclerView rvMembersChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMembersChat == null) {
        break missingId;
      }

      id = R.id.rv_sticker;
      RecyclerView rvSticker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.rv_sticker_header;
      RecyclerView rvStickerHeader = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStickerHeader == null) {
        break missingId;
      }

      id = R.id.send_message_layout;
      LinearLayout sendMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.skeleton_genieask_chat;
      View skeletonGenieaskChat = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGenieaskChat == null) {
        break missingId;
      }
      SkeletonGenieaskChatBinding skeletonGenieaskChatBinding = SkeletonGenieaskChatBinding.bind(skeletonGenieaskChat);

      id = R.id.tailLoading;
      View tailLoading = ViewBindings.findChildViewById(rootView, id);
      if (tailLoading == null) {
        break missingId;
      }
      ItemLoadingGenieaskChatBinding tailLoadingBinding = ItemLoadingGenieaskChatBinding.bind(tailLoading);

      id = R.id.toolbarChat;
      View toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }
      GenieaskChatToolbarBinding toolbarChatBinding = GenieaskChatToolbarBinding.bind(toolbarChat);

      id = R.id.tv_audio_timer;
      TextView tvAudioTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTimer == null) {
        break missingId;
      }

      id = R.id.tv_note_enrolled;
      TextView tvNoteEnrolled = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteEnrolled == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_slow_mode;
      // The cast is to AppCompatTextView, narrower than the TextView used for the other text
      // fields. A plain TextView under tv_slow_mode would fail this cast.
      AppCompatTextView tvSlowMode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlowMode == null) {
        break missingId;
      }

      id = R.id.waveformSeekBarChat;
      // Cast to CustomWaveformSeekBar. The view under waveformSeekBarChat must be that class or a
      // subclass.
      CustomWaveformSeekBar waveformSeekBarChat = (CustomWaveformSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (waveformSeekBarChat == null) {
        break missingId;
      }

      // Reached only when every check above has passed. The root is cast to ConstraintLayout again
      // for the first parameter, though clRootRelative already holds the same cast value.
      // Arguments must stay in the constructor's declared order.
      return new ActivityGenieAskChatBinding((ConstraintLayout) rootView, barrierLeft,
          barrierTopOfBottom, barrierTopOfBottomTop, bkgchat, btnResubscribe, cardViewChatInput,
          chatOptionsView, chipGroupChatOptions, clChatAudio,
          clInputReplyBinding,
          clRootRelative,
          clWaitingForNetworkBinding,
          etChatInput, fabNewMessage,
          headerLoadingBinding,
          ivCaptureMedia, ivChooseAttachment, ivChooseSticker, ivDeleteAudio, ivEnrolled,
          ivMicrophone, ivOpenRecordAudioMsg, ivPauseRecord, ivPin, ivPlayPlayer, ivSendAudio,
          ivSendMsg, ivStopPlayer, labelTeacherOffline,
          layoutGsmGaBinding,
          layoutGsmGaQuestioningTeacherBinding,
          linerVisualizer, llAudio, llBlockChat, llChatbox, llContent, llEndSubscribe, llPin,
          llStickerContainer, pbLoadingMsg, pbScroll, rootLoading, rvChatList, rvMembersChat,
          rvSticker, rvStickerHeader, sendMessageLayout,
          skeletonGenieaskChatBinding,
          tailLoadingBinding,
          toolbarChatBinding,
          tvAudioTimer, tvNoteEnrolled, tvPin, tvSlowMode, waveformSeekBarChat);
    }
    // Reached only through a break. getResourceName renders id in package:type/entry form, so a
    // missing et_chat_input produces a message ending in id/et_chat_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
