/*
 * Gives typed access to the views of the activity_forgot_password layout, so screen code can read
 * and change them without repeated lookups. Both inflate overloads hand their freshly built tree
 * to bind. bind checks nine required children one after another. It wraps them with the
 * ConstraintLayout root in one holder whose fields cannot be reassigned. The first absent child
 * ends binding with a NullPointerException that names its id, so a returned object always has
 * every field set.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout's root must be a ConstraintLayout or
   * construction fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not a Button, so any click handling for it is attached to that
   * container view.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ShadowButton btnResetPassword;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtCheckSpamInfo;

  @NonNull
  public final TextView txtForgotInfo;

  @NonNull
  public final TextView txtTitleForgot;

  /**
   * An EditText, unlike the other txt-prefixed fields, which are TextViews; only this one accepts
   * typed input.
   */
  @NonNull
  public final EditText txtUsername;

  /**
   * Private, reached only from bind once each lookup has returned a view, which keeps every field
   * non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ShadowButton btnResetPassword,
      @NonNull TextView labelUsername, @NonNull GBSnackbar snackError, @NonNull TextView txtBack,
      @NonNull TextView txtCheckSpamInfo, @NonNull TextView txtForgotInfo,
      @NonNull TextView txtTitleForgot, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResetPassword = btnResetPassword;
    this.labelUsername = labelUsername;
    this.snackError = snackError;
    this.txtBack = txtBack;
    this.txtCheckSpamInfo = txtCheckSpamInfo;
    this.txtForgotInfo = txtForgotInfo;
    this.txtTitleForgot = txtTitleForgot;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it still names the view that was
    // not found. Later searches are skipped, so only one missing id is ever reported per call.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      ShadowButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.label_username;
      TextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_check_spam_info;
      TextView txtCheckSpamInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckSpamInfo == null) {
        break missingId;
      }

      id = R.id.txt_forgot_info;
      TextView txtForgotInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotInfo == null) {
        break missingId;
      }

      id = R.id.txt_title_forgot;
      TextView txtTitleForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleForgot == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the root cast is the last step that can still
      // fail.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnBack,
          btnResetPassword, labelUsername, snackError, txtBack, txtCheckSpamInfo, txtForgotInfo,
          txtTitleForgot, txtUsername);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, for instance
    // ending in id/txt_username, making the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
