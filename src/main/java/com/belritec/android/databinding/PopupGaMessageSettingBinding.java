/*
 * Binds the popup_ga_message_setting layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds each required child by ID and passes them all
 * to the private constructor, so each instance holds fixed references to the root RelativeLayout,
 * five buttons, a card, a frame, two image views, a message container and a scroll view. If any
 * child is absent, bind stops at that lookup and throws rather than return a partly filled
 * binding. Callers either inflate a fresh tree or bind a view tree they already hold.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

/**
 * Implements ViewBinding so getRoot exposes the top view; every field is final and set once in the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
public final class PopupGaMessageSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSendMessage;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvDarkTint;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  private PopupGaMessageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSendMessage, @NonNull Button btnCopy, @NonNull Button btnDownload,
      @NonNull Button btnReply, @NonNull Button btnRetry, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imvBackground,
      @NonNull ImageView imvDarkTint, @NonNull LinearLayout llMessageContainer,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCancelSendMessage = btnCancelSendMessage;
    this.btnCopy = btnCopy;
    this.btnDownload = btnDownload;
    this.btnReply = btnReply;
    this.btnRetry = btnRetry;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imvBackground = imvBackground;
    this.imvDarkTint = imvDarkTint;
    this.llMessageContainer = llMessageContainer;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGaMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGaMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params suited to it, while attachToRoot false makes
    // inflate return the layout root instead of the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.popup_ga_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGaMessageSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was missing;
    // only when all eleven lookups succeed is the binding returned from inside it.
    missingId: {
      id = R.id.btn_cancel_send_message;
      Button btnCancelSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvDarkTint;
      ImageView imvDarkTint = ViewBindings.findChildViewById(rootView, id);
      if (imvDarkTint == null) {
        break missingId;
      }

      id = R.id.ll_message_container;
      LinearLayout llMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      return new PopupGaMessageSettingBinding((RelativeLayout) rootView, btnCancelSendMessage,
          btnCopy, btnDownload, btnReply, btnRetry, cardView, frameLayout, imvBackground,
          imvDarkTint, llMessageContainer, scrollView, swipeRefreshLayout);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing btn_copy gives a message ending in its id/btn_copy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
