/*
 * Holds typed references to the views of the change-password screen, whose root is a
 * BackgroundView. Either inflate overload builds the view tree from the activity_change_password
 * layout and hands its root to bind. bind looks up each required child by id and passes them all
 * to the private constructor in one step. If any lookup finds nothing, bind stops at that id and
 * throws a NullPointerException naming it, so an instance exists only when all thirteen child
 * views were found.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.CheckBoxGB;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Root of the layout; it stays private and is reached only through getRoot, which narrows the
   * return type to BackgroundView.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ShadowButton btnSave;

  @NonNull
  public final CheckBoxGB cbLogout;

  @NonNull
  public final EditText etConfirmNextPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final GBSnackbar snackbar;

  @NonNull
  public final TextView toggleShowHideConfirmNewPassword;

  @NonNull
  public final TextView toggleShowHideCurrentPassword;

  @NonNull
  public final TextView toggleShowHideNewPassword;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvConfirmNewPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvNewPassword;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * constructor itself only stores references and looks nothing up.
   */
  private ActivityChangePasswordBinding(@NonNull BackgroundView rootView,
      @NonNull ShadowButton btnSave, @NonNull CheckBoxGB cbLogout,
      @NonNull EditText etConfirmNextPassword, @NonNull EditText etCurrentPassword,
      @NonNull EditText etNewPassword, @NonNull GBSnackbar snackbar,
      @NonNull TextView toggleShowHideConfirmNewPassword,
      @NonNull TextView toggleShowHideCurrentPassword,
      @NonNull TextView toggleShowHideNewPassword, @NonNull BasicToolbar toolbar,
      @NonNull TextView tvConfirmNewPassword, @NonNull TextView tvCurrentPassword,
      @NonNull TextView tvNewPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbLogout = cbLogout;
    this.etConfirmNextPassword = etConfirmNextPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.snackbar = snackbar;
    this.toggleShowHideConfirmNewPassword = toggleShowHideConfirmNewPassword;
    this.toggleShowHideCurrentPassword = toggleShowHideCurrentPassword;
    this.toggleShowHideNewPassword = toggleShowHideNewPassword;
    this.toolbar = toolbar;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root has no layout params from a
   * container and is not attached to anything.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params are resolved against
    // it. Attaching is done afterwards with addView, so the method always returns the layout root
    // rather than the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks and wraps the tree, so inflate never returns a half-bound object.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. Views are looked
   * up among rootView's descendants in field order, and the first missing one decides which id is
   * reported. For example, if both cb_logout and toolbar are absent, the error names cb_logout
   * because it is checked second.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump with break to the single error path after
    // it, while the success path returns from inside the block; code after the block is reached
    // only when a view is missing.
    missingId: {
      id = R.id.btn_save;
      ShadowButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_logout;
      CheckBoxGB cbLogout = ViewBindings.findChildViewById(rootView, id);
      if (cbLogout == null) {
        break missingId;
      }

      id = R.id.et_confirm_next_password;
      EditText etConfirmNextPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNextPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.snackbar;
      GBSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.toggle_show_hide_confirm_new_password;
      TextView toggleShowHideConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHideConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.toggle_show_hide_current_password;
      TextView toggleShowHideCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHideCurrentPassword == null) {
        break missingId;
      }

      id = R.id.toggle_show_hide_new_password;
      TextView toggleShowHideNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHideNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm_new_password;
      TextView tvConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_current_password;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException here
      // even when all children were found.
      return new ActivityChangePasswordBinding((BackgroundView) rootView, btnSave, cbLogout,
          etConfirmNextPassword, etCurrentPassword, etNewPassword, snackbar,
          toggleShowHideConfirmNewPassword, toggleShowHideCurrentPassword,
          toggleShowHideNewPassword, toolbar, tvConfirmNewPassword, tvCurrentPassword,
          tvNewPassword);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
