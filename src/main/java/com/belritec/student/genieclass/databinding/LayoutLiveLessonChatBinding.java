/*
 * Binds the live lesson chat layout: an expand/collapse image, a scroll-to-bottom image, a
 * ChatInputView and a RecyclerView for the chat list. inflate builds the tree from
 * layout_live_lesson_chat and passes it to bind. bind requires all four children and builds the
 * holder around the ConstraintLayout root.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.widget.chat.ChatInputView;

public final class LayoutLiveLessonChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpandCollapse;

  @NonNull
  public final ImageView btnScrollToBottom;

  /**
   * The lookup is generic, so a view with this id but a different type fails with a
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final ChatInputView etChat;

  @NonNull
  public final RecyclerView rvChat;

  private LayoutLiveLessonChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpandCollapse, @NonNull ImageView btnScrollToBottom,
      @NonNull ChatInputView etChat, @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnScrollToBottom = btnScrollToBottom;
    this.etChat = etChat;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLessonChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLessonChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only; addView below attaches it and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_lesson_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLessonChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups go from btn_expand_collapse to rv_chat, and the first null result leaves the block
    // with id set to that child.
    missingId: {
      id = R.id.btn_expand_collapse;
      ImageView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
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

      // The cast of the root runs only after all four children exist, so a wrong root type is
      // reported here and not earlier.
      return new LayoutLiveLessonChatBinding((ConstraintLayout) rootView, btnExpandCollapse,
          btnScrollToBottom, etChat, rvChat);
    }
    // The failing id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
