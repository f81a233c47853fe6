/*
 * Binds the views of the item_video_someone layout to typed fields, so callers can reach them
 * without doing their own lookups. The static inflate methods build the view tree from the layout
 * resource and pass it to bind. bind finds each required child by ID, checks that it is present,
 * and then hands all of them to the private constructor at once. If any child is missing, bind
 * throws a NullPointerException naming that ID, so an instance is only ever created with every
 * field filled. All fields are final, so a binding keeps referring to the same views for its whole
 * life.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Each instance refers to exactly one view tree, the one given to bind, so every separate
 * inflation needs its own binding.
 */
public final class ItemVideoSomeoneBinding implements ViewBinding {
  /**
   * The top-level view handed to bind and returned by getRoot; it is the same object as the public
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ConstraintLayout flImageItemChat;

  /**
   * Looked up by ID like every other child, so if a layout edit removes the guideline's ID, bind
   * fails for this layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFileThumbnail;

  @NonNull
  public final ImageView imgGradient;

  @NonNull
  public final ImageView ivItemPp;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final LinearLayout llItemFile;

  @NonNull
  public final RelativeLayout rlItemReply;

  /**
   * Not found by ID but taken by casting the root view itself, so this field and getRoot always
   * give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemReplyContent;

  @NonNull
  public final TextView tvItemReplySender;

  @NonNull
  public final TextView tvItemSender;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as plain View, so any view class may carry this ID in the layout without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View viewReplyLine;

  /**
   * Private, so a binding can only be built through bind, which supplies every argument only after
   * checking it is non-null; rootView and root receive the same object.
   */
  private ItemVideoSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull CardView cvImg,
      @NonNull ConstraintLayout flImageItemChat, @NonNull Guideline guideline,
      @NonNull ImageView imgBackground, @NonNull ImageView imgFileThumbnail,
      @NonNull ImageView imgGradient, @NonNull ImageView ivItemPp, @NonNull ImageView ivPin,
      @NonNull ImageView ivPlayVideo, @NonNull ImageView ivReplyIcon, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llContainerItemChat, @NonNull LinearLayout llItemFile,
      @NonNull RelativeLayout rlItemReply, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull TextView tvDateTime,
      @NonNull TextView tvItemReplyContent, @NonNull TextView tvItemReplySender,
      @NonNull TextView tvItemSender, @NonNull TextView tvTimer, @NonNull View viewReplyLine) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.cvImg = cvImg;
    this.flImageItemChat = flImageItemChat;
    this.guideline = guideline;
    this.imgBackground = imgBackground;
    this.imgFileThumbnail = imgFileThumbnail;
    this.imgGradient = imgGradient;
    this.ivItemPp = ivItemPp;
    this.ivPin = ivPin;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReplyIcon = ivReplyIcon;
    this.ivVideo = ivVideo;
    this.llContainerItemChat = llContainerItemChat;
    this.llItemFile = llItemFile;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvDateTime = tvDateTime;
    this.tvItemReplyContent = tvItemReplyContent;
    this.tvItemReplySender = tvItemReplySender;
    this.tvItemSender = tvItemSender;
    this.tvTimer = tvTimer;
    this.viewReplyLine = viewReplyLine;
  }

  /**
   * Returns the top of the tree typed as ConstraintLayout rather than View, so callers that need
   * layout-specific methods need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout parameters for any container.
   */
  @NonNull
  public static ItemVideoSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot set to false, so the inflater can still create layout
    // parameters that fit that parent while the attaching, if any, happens in the next step.
    View root = inflater.inflate(R.layout.item_video_someone, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; the root must be a ConstraintLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ItemVideoSomeoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the failure path after the block can read which
    // ID was being searched when the block was left.
    int id;
    // Each lookup sets id before searching and leaves the block at the first null, so the
    // exception names the first missing view in this order; for example, if both iv_pin and
    // tv_timer were absent, only iv_pin would be reported.
    missingId: {
      id = R.id.cl_item_chat;
      // findChildViewById searches below rootView but not rootView itself, and its generic result
      // is cast to the variable's type on assignment, so a view with this ID but a different class
      // fails with ClassCastException rather than returning null.
      ConstraintLayout clItemChat = ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.fl_image_item_chat;
      ConstraintLayout flImageItemChat = ViewBindings.findChildViewById(rootView, id);
      if (flImageItemChat == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_file_thumbnail;
      ImageView imgFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgFileThumbnail == null) {
        break missingId;
      }

      id = R.id.img_gradient;
      ImageView imgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgGradient == null) {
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

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_reply_icon;
      ImageView ivReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyIcon == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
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
      RelativeLayout rlItemReply = ViewBindings.findChildViewById(rootView, id);
      if (rlItemReply == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which skips the view it starts from, so it
      // is cast directly; a root that is not a ConstraintLayout throws here even though the
      // earlier lookups succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_content;
      TextView tvItemReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_item_reply_sender;
      TextView tvItemReplySender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReplySender == null) {
        break missingId;
      }

      id = R.id.tv_item_sender;
      TextView tvItemSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSender == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view_reply_line;
      View viewReplyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewReplyLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument is
      // present.
      return new ItemVideoSomeoneBinding((ConstraintLayout) rootView, clItemChat, cvImg,
          flImageItemChat, guideline, imgBackground, imgFileThumbnail, imgGradient, ivItemPp, ivPin,
          ivPlayVideo, ivReplyIcon, ivVideo, llContainerItemChat, llItemFile, rlItemReply, root,
          rvReactionList, tvDateTime, tvItemReplyContent, tvItemReplySender, tvItemSender, tvTimer,
          viewReplyLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without returning anything, so no binding with an absent view is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
