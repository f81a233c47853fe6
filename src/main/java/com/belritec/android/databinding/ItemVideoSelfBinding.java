/*
 * Binds the video message row layout by collecting twenty child views by ID and storing them,
 * together with the root, in final public fields. inflate builds the tree from the layout,
 * optionally attaches it to a parent, then delegates to bind, so both entry points share one
 * lookup routine. Lookups run in a fixed order and stop at the first absent view, which is
 * reported by resource name in a NullPointerException. The root must be a ConstraintLayout; any
 * other root type fails with a ClassCastException partway through bind.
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

//
// An ViewBinding implementation for item_video_self.xml
//
public final class ItemVideoSelfBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and getRoot returns it. The root field below points to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ConstraintLayout flImageItemChat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView imgFileThumbnail;

  @NonNull
  public final ImageView imgGradient;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llItemFile;

  @NonNull
  public final RelativeLayout rlItemReply;

  /**
   * This is the same instance as rootView, obtained by a cast rather than an ID lookup, so it can
   * never be reported missing.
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
  public final TextView tvTimer;

  /**
   * Declared as plain View, so any widget that carries this ID satisfies bind.
   */
  @NonNull
  public final View viewReplyLine;

  /**
   * The constructor is private, and bind calls it only once all twenty lookups succeed, so no
   * field is ever null.
   */
  private ItemVideoSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull CardView cvImg,
      @NonNull ConstraintLayout flImageItemChat, @NonNull Guideline guideline,
      @NonNull ImageView imgFailedSend, @NonNull ImageView imgFileThumbnail,
      @NonNull ImageView imgGradient, @NonNull ImageView ivPin, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivPresendClock, @NonNull ImageView ivReplyIcon,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llItemFile,
      @NonNull RelativeLayout rlItemReply, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReactionList, @NonNull TextView tvDateTime,
      @NonNull TextView tvItemReplyContent, @NonNull TextView tvItemReplySender,
      @NonNull TextView tvTimer, @NonNull View viewReplyLine) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.cvImg = cvImg;
    this.flImageItemChat = flImageItemChat;
    this.guideline = guideline;
    this.imgFailedSend = imgFailedSend;
    this.imgFileThumbnail = imgFileThumbnail;
    this.imgGradient = imgGradient;
    this.ivPin = ivPin;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPresendClock = ivPresendClock;
    this.ivReplyIcon = ivReplyIcon;
    this.ivVideo = ivVideo;
    this.llItemFile = llItemFile;
    this.rlItemReply = rlItemReply;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.tvDateTime = tvDateTime;
    this.tvItemReplyContent = tvItemReplyContent;
    this.tvItemReplySender = tvItemReplySender;
    this.tvTimer = tvTimer;
    this.viewReplyLine = viewReplyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root receives no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the row root; the parent, if any, still supplies
    // layout params. attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_video_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and direct binding both end in the same lookups, so a layout missing an ID fails
    // the same way on either path.
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks past the constructor with id still set to that lookup's ID. For
    // example, if both iv_pin and tv_timer are absent, only iv_pin is reported, since it is tried
    // earlier.
    missingId: {
      // The order of these steps decides only which ID is named when several views are missing; it
      // has no effect on a successful bind.
      id = R.id.cl_item_chat;
      // findChildViewById searches beneath the root, not the root itself, and returns null when
      // nothing has the ID.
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

      id = R.id.img_failed_send;
      ImageView imgFailedSend = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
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

      id = R.id.iv_presend_clock;
      ImageView ivPresendClock = ViewBindings.findChildViewById(rootView, id);
      if (ivPresendClock == null) {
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

      // The root cast sits between lookups, so a root of the wrong type throws ClassCastException
      // only after the first fourteen IDs were found. A missing ID among those fourteen is
      // reported first.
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

      // The same root object is passed twice, once as rootView and once as root.
      return new ItemVideoSelfBinding((ConstraintLayout) rootView, clItemChat, cvImg,
          flImageItemChat, guideline, imgFailedSend, imgFileThumbnail, imgGradient, ivPin,
          ivPlayVideo, ivPresendClock, ivReplyIcon, ivVideo, llItemFile, rlItemReply,
          root, rvReactionList, tvDateTime, tvItemReplyContent, tvItemReplySender, tvTimer,
          viewReplyLine);
    }
    // This is reached only through a break. getResourceName turns the failed numeric ID into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
