/*
 * Wraps the item_reaction_chat_msg_action layout, a LinearLayout root with one TextView reaction
 * button. bind finds btn_reaction by ID, reuses the root as layoutBtnReaction, and throws with the
 * resource name if the button is absent. Both inflate overloads end in bind.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemReactionChatMsgActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReaction;

  /**
   * Same object as rootView, because bind assigns the root LinearLayout to it instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout layoutBtnReaction;

  private ItemReactionChatMsgActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReaction, @NonNull LinearLayout layoutBtnReaction) {
    this.rootView = rootView;
    this.btnReaction = btnReaction;
    this.layoutBtnReaction = layoutBtnReaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionChatMsgActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionChatMsgActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attaching gives the parent's layout params while still
    // returning this layout's root for bind. The flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_reaction_chat_msg_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionChatMsgActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reaction;
      TextView btnReaction = ViewBindings.findChildViewById(rootView, id);
      if (btnReaction == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing btn_reaction is reported before a
      // wrong root type would be.
      LinearLayout layoutBtnReaction = (LinearLayout) rootView;

      return new ItemReactionChatMsgActionBinding((LinearLayout) rootView, btnReaction,
          layoutBtnReaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
