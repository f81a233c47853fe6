/*
 * Binds the online-list message dialog layout: a LinearLayout root holding two TextView buttons, a
 * close ImageView and three text views, exposed as final public fields. inflate builds the view
 * tree and hands it to bind, which finds all six children by id in a fixed order and passes them
 * to the private constructor. Every field is therefore non-null once an instance exists. A layout
 * that lacks any of the six ids never yields a binding, because bind throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LayoutNewMessageOnlineListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element behind btn_retrieve_ws may be a TextView or any subclass,
   * such as a Button.
   */
  @NonNull
  public final TextView btnRetrieveWs;

  @NonNull
  public final TextView btnViewOnlineLesson;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtTitle;

  private LayoutNewMessageOnlineListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetrieveWs, @NonNull TextView btnViewOnlineLesson,
      @NonNull ImageView imgClose, @NonNull TextView txtMessage, @NonNull TextView txtPassword,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetrieveWs = btnRetrieveWs;
    this.btnViewOnlineLesson = btnViewOnlineLesson;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtPassword = txtPassword;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageOnlineListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageOnlineListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_message_online_list_dialog, parent, false);
    // Because inflate ran detached, this addView is the only attach step, and the view that bind
    // receives is always the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageOnlineListDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: btn_retrieve_ws and btn_view_online_lesson are found but img_close is absent. At
    // the break, id holds img_close, so the message names it, and the last three lookups never
    // run.
    missingId: {
      id = R.id.btn_retrieve_ws;
      TextView btnRetrieveWs = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieveWs == null) {
        break missingId;
      }

      id = R.id.btn_view_online_lesson;
      TextView btnViewOnlineLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOnlineLesson == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the cast runs only after all six children were found.
      return new LayoutNewMessageOnlineListDialogBinding((LinearLayout) rootView, btnRetrieveWs,
          btnViewOnlineLesson, imgClose, txtMessage, txtPassword, txtTitle);
    }
    // getResourceName gives a package:type/entry string, so for the example above the message ends
    // in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
