/*
 * Gives typed access to the sign-up screen's views, among them an EditText, a ShadowButton and a
 * GBSnackbar. inflate builds the layout detached, optionally adds it to a parent, and passes it to
 * bind. bind resolves fifteen required views by id in a fixed order and builds the holder through
 * the private constructor. A missing view stops the lookup at the first absent id and raises a
 * NullPointerException naming it, so a holder is never returned partly filled.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Instances come only from bind; all fields are final and set once in the constructor.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the passed view to ConstraintLayout only after all children have
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnSignUp;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivDropdownCountryCode;

  @NonNull
  public final FrameLayout layoutCountryCode;

  @NonNull
  public final LinearLayout layoutUserInput;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView seeOur;

  /**
   * Declared as GBSnackbar, so the view with id snack_error must be that class or a subclass; the
   * generic lookup result is cast at assignment in bind and throws ClassCastException otherwise.
   */
  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPermissionPhoneComplimentary;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Parameters follow the lookup order in bind; the constructor does no checks and relies on bind
   * for non-null views.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnSignUp, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivDropdownCountryCode, @NonNull FrameLayout layoutCountryCode,
      @NonNull LinearLayout layoutUserInput, @NonNull FrameLayout layoutWebview,
      @NonNull LinearLayout llContent, @NonNull TextView seeOur, @NonNull GBSnackbar snackError,
      @NonNull TextView tvCountryCode, @NonNull TextView tvDescription,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvLogin,
      @NonNull TextView tvPermissionPhoneComplimentary, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etPhoneNumber = etPhoneNumber;
    this.ivDropdownCountryCode = ivDropdownCountryCode;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutUserInput = layoutUserInput;
    this.layoutWebview = layoutWebview;
    this.llContent = llContent;
    this.seeOur = seeOur;
    this.snackError = snackError;
    this.tvCountryCode = tvCountryCode;
    this.tvDescription = tvDescription;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLogin = tvLogin;
    this.tvPermissionPhoneComplimentary = tvPermissionPhoneComplimentary;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root,
    // which bind expects; the parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path can report it; if et_phone_number is
      // the first absent view, btn_sign_up passes, the block exits with id equal to
      // R.id.et_phone_number, and the remaining thirteen ids are not checked.
      id = R.id.btn_sign_up;
      ShadowButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      id = R.id.layout_country_code;
      FrameLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layout_user_input;
      LinearLayout layoutUserInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInput == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.see_our;
      TextView seeOur = ViewBindings.findChildViewById(rootView, id);
      if (seeOur == null) {
        break missingId;
      }

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_permission_phone_complimentary;
      TextView tvPermissionPhoneComplimentary = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionPhoneComplimentary == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnSignUp, etPhoneNumber,
          ivDropdownCountryCode, layoutCountryCode, layoutUserInput, layoutWebview, llContent,
          seeOur, snackError, tvCountryCode, tvDescription, tvErrorMessage, tvLogin,
          tvPermissionPhoneComplimentary, tvPrivacy);
    }
    // getResourceName gives the package:type/entry form, so the exception message names the absent
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
