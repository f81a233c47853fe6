/*
 * Gives typed access to the views of the activity_edit_contact_info layout: a ShadowButton, two
 * EditTexts, an ImageView, three TextViews, a GBSnackbar and a BasicToolbar. The inflate overloads
 * produce the tree and always finish in bind. bind resolves the children in a fixed order and
 * returns a holder rooted at a BackgroundView. A child missing from the layout stops binding with
 * a NullPointerException, so a returned object never has an unset field.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivityEditContactInfoBinding implements ViewBinding {
  /**
   * Set from bind's cast of the passed view, so the layout's top element must be a BackgroundView
   * or binding ends in ClassCastException.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ShadowButton btnSave;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivDropdownCountryCode;

  @NonNull
  public final GBSnackbar snackbar;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  /**
   * Only bind calls this, and only once all nine lookups have returned non-null views.
   */
  private ActivityEditContactInfoBinding(@NonNull BackgroundView rootView,
      @NonNull ShadowButton btnSave, @NonNull EditText etEmail, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivDropdownCountryCode, @NonNull GBSnackbar snackbar,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvEmail,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etPhoneNumber = etPhoneNumber;
    this.ivDropdownCountryCode = ivDropdownCountryCode;
    this.snackbar = snackbar;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get layout params suited to
    // parent, yet the call returns the root view rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_contact_info, parent, false);
    // addView runs on parent unguarded, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips straight to the exception with id still holding the id that
    // just failed; the lookups run in the order written, so the first absent view in that order is
    // the one reported.
    missingId: {
      id = R.id.btn_save;
      ShadowButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_dropdown_country_code;
      ImageView ivDropdownCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdownCountryCode == null) {
        break missingId;
      }

      // This layout's snackbar id is snackbar, while activity_core_warning uses snack_bar, so the
      // two bindings read different ids.
      id = R.id.snackbar;
      GBSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, making the cast the last point that can fail.
      return new ActivityEditContactInfoBinding((BackgroundView) rootView, btnSave, etEmail,
          etPhoneNumber, ivDropdownCountryCode, snackbar, toolbar, tvCountryCode, tvEmail,
          tvMobile);
    }
    // The thrown message carries the full resource name of the first missing id, such as one
    // ending in id/et_email if that EditText were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
