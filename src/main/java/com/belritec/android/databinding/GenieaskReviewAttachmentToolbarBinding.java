/*
 * Binds genieask_review_attachment_toolbar to a holder whose LinearLayout root also serves as
 * appbar. The holder also refers to back and right-action ImageViews and two TextViews for a
 * sender name and a date-time. inflate passes the new tree to bind, which finds the four children
 * in order. bind returns the holder, or throws a NullPointerException that names the first id it
 * could not find.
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

public final class GenieaskReviewAttachmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtSenderName;

  private GenieaskReviewAttachmentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ImageView ivActionRight, @NonNull ImageView ivBack,
      @NonNull TextView txtDatetime, @NonNull TextView txtSenderName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivActionRight = ivActionRight;
    this.ivBack = ivBack;
    this.txtDatetime = txtDatetime;
    this.txtSenderName = txtSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenieaskReviewAttachmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, even when the caller asks to attach, so parent only
   * supplies layout params. The view is then added with addView, which needs parent to be
   * non-null.
   */
  @NonNull
  public static GenieaskReviewAttachmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genieask_review_attachment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenieaskReviewAttachmentToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as appbar, so only the four ids that follow can be missing.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.iv_action_right;
      ImageView ivActionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If txt_datetime and txt_sender_name are both absent, the exception names txt_datetime,
      // because it is checked first.
      id = R.id.txt_datetime;
      TextView txtDatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtDatetime == null) {
        break missingId;
      }

      id = R.id.txt_sender_name;
      TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtSenderName == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so no field of the holder is null.
      return new GenieaskReviewAttachmentToolbarBinding((LinearLayout) rootView, appbar,
          ivActionRight, ivBack, txtDatetime, txtSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
