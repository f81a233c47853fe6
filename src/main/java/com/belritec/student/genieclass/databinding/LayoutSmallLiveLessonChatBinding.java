/*
 * Binds the small live lesson chat layout, whose root is a FrameLayout, to typed fields: two image
 * buttons, a ChatInputView, a RecyclerView and a plain view. inflate builds the tree and passes
 * the root to bind. bind resolves the five ids in order, then casts the root and builds the
 * binding. A missing id ends bind with a NullPointerException naming the first one not found.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.chat.ChatInputView;

public final class LayoutSmallLiveLessonChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnScrollToBottom;

  @NonNull
  public final ChatInputView etChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final View viewTopLine;

  private LayoutSmallLiveLessonChatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnScrollToBottom,
      @NonNull ChatInputView etChat, @NonNull RecyclerView rvChat, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnScrollToBottom = btnScrollToBottom;
    this.etChat = etChat;
    this.rvChat = rvChat;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallLiveLessonChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container-specific layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallLiveLessonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_small_live_lesson_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallLiveLessonChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view. For
    // example, if et_chat is absent, btn_close and btn_scroll_to_bottom are found, id holds
    // R.id.et_chat, and rv_chat and view_top_line are not searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_bottom;
      ImageView btnScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToBottom == null) {
        break missingId;
      }

      id = R.id.et_chat;
      ChatInputView etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Typed as plain View, so any view carrying view_top_line satisfies this check, whatever its
      // class.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new LayoutSmallLiveLessonChatBinding((FrameLayout) rootView, btnClose,
          btnScrollToBottom, etChat, rvChat, viewTopLine);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
