/*
 * Holds typed, non-null references to the child views of the item_genie_ask_channel layout.
 * inflate builds the tree from that layout and hands it to bind. bind looks up each of the eleven
 * required children by id in field order and passes them to the private constructor. If any lookup
 * fails, it throws naming the view that was missing. Unlike the chat item bindings, this one has
 * no nested binding and keeps no separate root field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemGenieAskChannelBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the tree, returned by getRoot. No other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Typed as a ConstraintLayout Barrier, so the view carrying this id in the layout must be a
   * Barrier or bind fails with a cast error.
   */
  @NonNull
  public final Barrier guidelineRight;

  @NonNull
  public final ImageView imvTeacherStatus;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivChannelMute;

  @NonNull
  public final ImageView ivChannelSlowMode;

  @NonNull
  public final LinearLayout llStts;

  @NonNull
  public final TextView tvChannelBannerNotif;

  @NonNull
  public final TextView tvChannelContent;

  @NonNull
  public final TextView tvChannelDate;

  @NonNull
  public final TextView tvChannelTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemGenieAskChannelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull Barrier guidelineRight, @NonNull ImageView imvTeacherStatus,
      @NonNull ImageView ivChannelLogo, @NonNull ImageView ivChannelMute,
      @NonNull ImageView ivChannelSlowMode, @NonNull LinearLayout llStts,
      @NonNull TextView tvChannelBannerNotif, @NonNull TextView tvChannelContent,
      @NonNull TextView tvChannelDate, @NonNull TextView tvChannelTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.guidelineRight = guidelineRight;
    this.imvTeacherStatus = imvTeacherStatus;
    this.ivChannelLogo = ivChannelLogo;
    this.ivChannelMute = ivChannelMute;
    this.ivChannelSlowMode = ivChannelSlowMode;
    this.llStts = llStts;
    this.tvChannelBannerNotif = tvChannelBannerNotif;
    this.tvChannelContent = tvChannelContent;
    this.tvChannelDate = tvChannelDate;
    this.tvChannelTitle = tvChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenieAskChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenieAskChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The check below does that with addView, while parent
    // is still passed so layout parameters can be built for the root.
    View root = inflater.inflate(R.layout.item_genie_ask_channel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemGenieAskChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    // Every lookup records its id first, and a null result breaks to the throw after this block,
    // so the message names the first missing view in this order. For example, with both
    // iv_channel_mute and tv_channel_title absent, iv_channel_mute is reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      // findChildViewById searches the children of rootView, and the result is cast to Barrier
      // here. A view with this id of another class throws ClassCastException instead of the
      // missing-view error.
      Barrier guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imvTeacherStatus;
      ImageView imvTeacherStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvTeacherStatus == null) {
        break missingId;
      }

      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_channel_mute;
      ImageView ivChannelMute = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelMute == null) {
        break missingId;
      }

      id = R.id.iv_channel_slow_mode;
      ImageView ivChannelSlowMode = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSlowMode == null) {
        break missingId;
      }

      id = R.id.ll_stts;
      LinearLayout llStts = ViewBindings.findChildViewById(rootView, id);
      if (llStts == null) {
        break missingId;
      }

      id = R.id.tv_channel_banner_notif;
      TextView tvChannelBannerNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelBannerNotif == null) {
        break missingId;
      }

      id = R.id.tv_channel_content;
      TextView tvChannelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelContent == null) {
        break missingId;
      }

      id = R.id.tv_channel_date;
      TextView tvChannelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDate == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemGenieAskChannelBinding((ConstraintLayout) rootView, cardview, guidelineRight,
          imvTeacherStatus, ivChannelLogo, ivChannelMute, ivChannelSlowMode, llStts,
          tvChannelBannerNotif, tvChannelContent, tvChannelDate, tvChannelTitle);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
