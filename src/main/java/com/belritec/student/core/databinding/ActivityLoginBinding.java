/*
 * Gives typed access to the views of the activity_login layout, so screen code can use them
 * without repeated lookups. The inflate overloads build the view tree and always pass it to bind.
 * bind requires nine children, each found by id in a fixed order. It joins them with the
 * ConstraintLayout root into a holder whose fields cannot be reassigned. When any child is absent,
 * bind throws a NullPointerException naming the first one missing, so a returned binding never has
 * a missing view.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument, so a layout whose top element is not a ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnLogin;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final GBSnackbar snackError;

  /**
   * A TextView rather than a checkbox or switch, so any show/hide state is held outside this
   * binding.
   */
  @NonNull
  public final TextView toggleShowHidePassword;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Both txtPassword and txtUsername are EditTexts; the other txt-prefixed fields here are plain
   * TextViews.
   */
  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final EditText txtUsername;

  /**
   * Private so only bind can build an instance, and it does so only after each lookup has produced
   * a view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton btnLogin,
      @NonNull TextView labelPassword, @NonNull TextView labelUsername,
      @NonNull GBSnackbar snackError, @NonNull TextView toggleShowHidePassword,
      @NonNull TextView txtForgotPassword, @NonNull EditText txtPassword,
      @NonNull TextView txtSignUp, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.labelPassword = labelPassword;
    this.labelUsername = labelUsername;
    this.snackError = snackError;
    this.toggleShowHidePassword = toggleShowHidePassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPassword = txtPassword;
    this.txtSignUp = txtSignUp;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, while
    // parent can still supply its layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early on the first failed lookup, and id still holds that lookup's id. If
    // both label_password and txt_sign_up were absent, only label_password would be reported,
    // since it is searched first.
    missingId: {
      id = R.id.btn_login;
      ShadowButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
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

      id = R.id.toggle_show_hide_password;
      TextView toggleShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHidePassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_password;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_sign_up;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txt_username;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // All nine references are known non-null here; only the cast of the root can still throw.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, labelPassword,
          labelUsername, snackError, toggleShowHidePassword, txtForgotPassword, txtPassword,
          txtSignUp, txtUsername);
    }
    // The message includes the full resource name, ending for example in id/btn_login, which tells
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
