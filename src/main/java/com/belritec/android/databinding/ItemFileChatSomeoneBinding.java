/*
 * Holds typed, non-null references to the child views of the item_file_chat_someone layout.
 * inflate builds that layout and passes the tree to bind. bind looks up each required child by id,
 * stopping at the first one that is missing. Once all are found, it hands them to the private
 * constructor. Compared with the self variant, this layout also requires a profile image, a file
 * container and a sender label, and its reply block is bound through
 * UiuxChatReplySomeoneMessageBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemFileChatSomeoneBinding implements ViewBinding {
  /**
   * The top-level layout view of the tree. getRoot returns it, and root refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnailFile;

  @NonNull
  public final ImageView ivItemFile;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llItemFile;

  /**
   * A nested binding for the reply block. Its inner children are checked by
   * UiuxChatReplySomeoneMessageBinding.bind, not by this class.
   */
  @NonNull
  public final UiuxChatReplySomeoneMessageBinding rlItemReply;

  /**
   * Identical to rootView, since both come from the same cast in bind.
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

  @NonNull
  public final TextView tvItemSender;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before construction.
   */
  private ItemFileChatSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnailFile, @NonNull ImageView ivItemFile, @NonNull ImageView ivItemPp,
      @NonNull ImageView ivPin, @NonNull LinearLayout llContainerItemChat,
      @NonNull LinearLayout llDateTime, @NonNull LinearLayout llItemFile,
      @NonNull UiuxChatReplySomeoneMessageBinding rlItemReply, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemFileFormat, @NonNull TextView tvItemFileTitle,
      @NonNull TextView tvItemSender) {
    this.rootView = rootView;
    this.cardThumbnailFile = cardThumbnailFile;
    this.ivItemFile = ivItemFile;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.llContainerItemChat = llContainerItemChat;
    this.llDateTime = llDateTime;
    this.llItemFile = llItemFile;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvItemDate = tvItemDate;
    this.tvItemFileFormat = tvItemFileFormat;
    this.tvItemFileTitle = tvItemFileTitle;
    this.tvItemSender = tvItemSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileChatSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChatSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while still letting a non-null parent
    // supply layout parameters. Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_file_chat_someone, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind runs, so if a required view is missing, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFileChatSomeoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    // The labeled block works like a single exit path. Each lookup first stores its id, so when a
    // null result breaks out, the throw below reports exactly that id. The checks run in the order
    // written, so with iv_item_pp and tv_item_sender both absent, iv_item_pp is reported.
    missingId: {
      id = R.id.cardThumbnailFile;
      // findChildViewById searches the children of rootView, and its result is cast to the
      // declared type. A view with this id but of another class fails with ClassCastException
      // rather than the missing-view error.
      CardView cardThumbnailFile = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnailFile == null) {
        break missingId;
      }

      id = R.id.iv_item_file;
      ImageView ivItemFile = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFile == null) {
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

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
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
      // The reply view is found as a plain View and then bound by its own class, whose lookups may
      // throw for views missing inside it.
      UiuxChatReplySomeoneMessageBinding binding_rlItemReply = UiuxChatReplySomeoneMessageBinding.bind(rlItemReply);

      // Casts the supplied view itself. It throws ClassCastException if the root is not a
      // ConstraintLayout, even when every child is present.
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

      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      // Only runs after all fourteen lookups returned non-null. The same cast view is passed for
      // both rootView and root.
      return new ItemFileChatSomeoneBinding((ConstraintLayout) rootView, cardThumbnailFile,
          ivItemFile, ivItemPp, ivPin, llContainerItemChat, llDateTime, llItemFile,
          binding_rlItemReply, root, rvReactionList, tvItemDate, tvItemFileFormat, tvItemFileTitle,
          tvItemSender);
    }
    // Converts the int id of the failed lookup into its full resource name, to make the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
