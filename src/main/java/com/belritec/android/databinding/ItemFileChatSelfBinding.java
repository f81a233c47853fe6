/*
 * Holds typed, non-null references to the child views of the item_file_chat_self layout, so
 * callers can reach them without looking each one up again. Both inflate overloads build the tree
 * from that layout and hand it to bind. bind finds every required child by id in a fixed order and
 * passes them to the private constructor. The reply block is wrapped in its own nested binding.
 * All fields are final, so a binding stays tied to the one tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemFileChatSelfBinding implements ViewBinding {
  /**
   * The outermost ConstraintLayout of the bound tree. getRoot returns it, and bind stores the same
   * object in root as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnailFile;

  /**
   * A ConstraintLayout positioning helper. It is still a required child, so bind fails if the
   * layout has no view with this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivItemFile;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llDateTime;

  /**
   * A nested binding rather than a plain view. Its own children are looked up when bind calls
   * UiuxChatReplyBinding.bind, so a view missing inside the reply block fails there, not in this
   * class's checks.
   */
  @NonNull
  public final UiuxChatReplyBinding rlItemReply;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills both from one cast of the
   * view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemFileFormat;

  @NonNull
  public final TextView tvItemFileTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ItemFileChatSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnailFile, @NonNull Guideline guideline,
      @NonNull ImageView imgFailedSend, @NonNull ImageView ivItemFile, @NonNull ImageView ivPin,
      @NonNull ImageView ivPresendClock, @NonNull LinearLayout llContainerItemChat,
      @NonNull LinearLayout llDateTime, @NonNull UiuxChatReplyBinding rlItemReply,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvReactionList,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemFileFormat,
      @NonNull TextView tvItemFileTitle) {
    this.rootView = rootView;
    this.cardThumbnailFile = cardThumbnailFile;
    this.guideline = guideline;
    this.imgFailedSend = imgFailedSend;
    this.ivItemFile = ivItemFile;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.llContainerItemChat = llContainerItemChat;
    this.llDateTime = llDateTime;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvItemDate = tvItemDate;
    this.tvItemFileFormat = tvItemFileFormat;
    this.tvItemFileTitle = tvItemFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChatSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters for the root. The flag is
    // always false, so the inflater never attaches, and attaching is left to the explicit check
    // below.
    View root = inflater.inflate(R.layout.item_file_chat_self, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileChatSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw. id always holds the id of the lookup that just ran, so the error names the first
    // missing view in checking order. For example, if both iv_pin and tv_item_date are absent,
    // iv_pin is reported.
    missingId: {
      id = R.id.cardThumbnailFile;
      CardView cardThumbnailFile = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnailFile == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_failed_send;
      ImageView imgFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
        break missingId;
      }

      id = R.id.iv_item_file;
      ImageView ivItemFile = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFile == null) {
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

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.rl_item_reply;
      View rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }
      // Delegates to the nested binding, which runs its own lookups inside the reply view and can
      // throw for a child missing there.
      UiuxChatReplyBinding binding_rlItemReply = UiuxChatReplyBinding.bind(rlItemReply);

      // The root is not searched for; it is the view passed in. This cast throws
      // ClassCastException when that view is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_file_format;
      TextView tvItemFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileFormat == null) {
        break missingId;
      }

      id = R.id.tv_item_file_title;
      TextView tvItemFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The one cast root fills both rootView
      // and root.
      return new ItemFileChatSelfBinding((ConstraintLayout) rootView, cardThumbnailFile, guideline,
          imgFailedSend, ivItemFile, ivPin, ivPresendClock, llContainerItemChat, llDateTime,
          binding_rlItemReply, root, rvReactionList, tvItemDate, tvItemFileFormat, tvItemFileTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
