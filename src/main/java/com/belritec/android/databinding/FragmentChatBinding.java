/*
 * Binds the chat screen layout, which has a ConstraintLayout root. The root holds an action bar,
 * the message list, an input row with a send button, a new-message floating button, rows for
 * connection status and failed sends, enrollment notes and a skeleton placeholder. One field,
 * skeletonChat, is itself a nested binding, built by SkeletonChatListBinding.bind from the subtree
 * found at R.id.skeleton_chat. Both inflate overloads end in bind, which looks up twenty-three
 * children in a fixed order and throws at the first one missing. Every field is final once the
 * private constructor sets it.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final FloatingActionButton fabNewMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivEnrolled;

  /**
   * Typed as a plain View, so whatever widget sits at line_chatbox binds without a cast failure.
   */
  @NonNull
  public final View lineChatbox;

  @NonNull
  public final LinearLayout llBlockChat;

  @NonNull
  public final LinearLayout llChatbox;

  @NonNull
  public final LinearLayout llConnectionStatus;

  /**
   * Bound as a LinearLayout; a different view type at rl_failed_send makes the typed lookup in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlFailedSend;

  @NonNull
  public final RecyclerView rvChatList;

  /**
   * Unlike the other fields, this holds a binding for the skeleton subtree rather than a view.
   */
  @NonNull
  public final SkeletonChatListBinding skeletonChat;

  @NonNull
  public final TextView tvCancelMsg;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvConnectionStatusRetry;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfoTextFailed;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNoteEnrolled;

  @NonNull
  public final TextView tvResendMsg;

  @NonNull
  public final AppCompatTextView tvStatusHeader;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull ImageView btnSend, @NonNull EditText etChatInput,
      @NonNull FloatingActionButton fabNewMessage, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivEnrolled, @NonNull View lineChatbox, @NonNull LinearLayout llBlockChat,
      @NonNull LinearLayout llChatbox, @NonNull LinearLayout llConnectionStatus,
      @NonNull LinearLayout rlFailedSend, @NonNull RecyclerView rvChatList,
      @NonNull SkeletonChatListBinding skeletonChat, @NonNull TextView tvCancelMsg,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvConnectionStatusRetry,
      @NonNull TextView tvHint, @NonNull TextView tvInfoTextFailed, @NonNull TextView tvMsgContent,
      @NonNull TextView tvNoteEnrolled, @NonNull TextView tvResendMsg,
      @NonNull AppCompatTextView tvStatusHeader, @NonNull View view2) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnSend = btnSend;
    this.etChatInput = etChatInput;
    this.fabNewMessage = fabNewMessage;
    this.ivClose = ivClose;
    this.ivEnrolled = ivEnrolled;
    this.lineChatbox = lineChatbox;
    this.llBlockChat = llBlockChat;
    this.llChatbox = llChatbox;
    this.llConnectionStatus = llConnectionStatus;
    this.rlFailedSend = rlFailedSend;
    this.rvChatList = rvChatList;
    this.skeletonChat = skeletonChat;
    this.tvCancelMsg = tvCancelMsg;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvConnectionStatusRetry = tvConnectionStatusRetry;
    this.tvHint = tvHint;
    this.tvInfoTextFailed = tvInfoTextFailed;
    this.tvMsgContent = tvMsgContent;
    this.tvNoteEnrolled = tvNoteEnrolled;
    this.tvResendMsg = tvResendMsg;
    this.tvStatusHeader = tvStatusHeader;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; false returns the ConstraintLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block, and id keeps the ID that failed, which
    // the message uses.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_chat_input;
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.fab_new_message;
      FloatingActionButton fabNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabNewMessage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The target type is AppCompatImageView, so a plain ImageView at iv_close would throw
      // ClassCastException rather than return null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_enrolled;
      ImageView ivEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (ivEnrolled == null) {
        break missingId;
      }

      id = R.id.line_chatbox;
      View lineChatbox = ViewBindings.findChildViewById(rootView, id);
      if (lineChatbox == null) {
        break missingId;
      }

      id = R.id.ll_block_chat;
      LinearLayout llBlockChat = ViewBindings.findChildViewById(rootView, id);
      if (llBlockChat == null) {
        break missingId;
      }

      id = R.id.ll_chatbox;
      LinearLayout llChatbox = ViewBindings.findChildViewById(rootView, id);
      if (llChatbox == null) {
        break missingId;
      }

      id = R.id.ll_connection_status;
      LinearLayout llConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionStatus == null) {
        break missingId;
      }

      id = R.id.rl_failed_send;
      LinearLayout rlFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (rlFailedSend == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.skeleton_chat;
      // The raw view is kept in its own local and null-checked first, so a missing skeleton
      // subtree is reported under skeleton_chat by this method.
      View skeleton_chat = ViewBindings.findChildViewById(rootView, id);
      if (skeleton_chat == null) {
        break missingId;
      }
      // Checks inside the skeleton subtree are left to SkeletonChatListBinding.bind; this method
      // only confirms the subtree's root exists.
      SkeletonChatListBinding skeletonChat = SkeletonChatListBinding.bind(skeleton_chat);

      // The remaining lookups run only if the nested bind above returned normally.
      id = R.id.tv_cancel_msg;
      TextView tvCancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMsg == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_connection_status_retry;
      TextView tvConnectionStatusRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatusRetry == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_info_text_failed;
      TextView tvInfoTextFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTextFailed == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_note_enrolled;
      TextView tvNoteEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteEnrolled == null) {
        break missingId;
      }

      id = R.id.tv_resend_msg;
      TextView tvResendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResendMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_header;
      // Requires an AppCompatTextView (or subclass) at tv_status_header; a plain TextView fails
      // the typed lookup.
      AppCompatTextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as a plain View, so any widget at that ID is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, actionBar, btnSend, etChatInput,
          fabNewMessage, ivClose, ivEnrolled, lineChatbox, llBlockChat, llChatbox,
          llConnectionStatus, rlFailedSend, rvChatList, skeletonChat, tvCancelMsg,
          tvConnectionStatus, tvConnectionStatusRetry, tvHint, tvInfoTextFailed, tvMsgContent,
          tvNoteEnrolled, tvResendMsg, tvStatusHeader, view2);
    }
    // For example, if both tv_hint and view2 are absent, lookups stop at tv_hint, so only tv_hint
    // is named. view2 is reported only once tv_hint is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
