/*
 * Wraps the activity_sign_up_enter_otp layout in an object whose final fields hold the twenty
 * required child views, including six separate EditText fields numbered 1 to 6. Both inflate
 * overloads end in bind, and bind looks up each view by id in a fixed order. The private
 * constructor runs only once all lookups succeed. On the first null, bind throws with the readable
 * name of that id. Unlike the profile binding, no view here is wrapped in a nested binding; every
 * field is a plain view reference.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Implementing ViewBinding exposes the root through getRoot, so code written against the interface
 * can use this class without knowing its fields.
 */
public final class ActivitySignUpEnterOtpBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; it is the very view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnContinue;

  /**
   * The six numbered inputs are separate fields, not an array, so code that reads or clears them
   * all must touch each field from etPhoneNumber1 to etPhoneNumber6.
   */
  @NonNull
  public final EditText etPhoneNumber1;

  @NonNull
  public final EditText etPhoneNumber2;

  @NonNull
  public final EditText etPhoneNumber3;

  @NonNull
  public final EditText etPhoneNumber4;

  @NonNull
  public final EditText etPhoneNumber5;

  @NonNull
  public final EditText etPhoneNumber6;

  @NonNull
  public final LinearLayout layoutUserInput;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final TextView seeOur;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final TextView tvAliasDidNotReceive;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvEstimationResendOtp;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvResend;

  /**
   * Only bind calls this, after confirming every argument is non-null; the constructor just stores
   * the references.
   */
  private ActivitySignUpEnterOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnContinue, @NonNull EditText etPhoneNumber1,
      @NonNull EditText etPhoneNumber2, @NonNull EditText etPhoneNumber3,
      @NonNull EditText etPhoneNumber4, @NonNull EditText etPhoneNumber5,
      @NonNull EditText etPhoneNumber6, @NonNull LinearLayout layoutUserInput,
      @NonNull FrameLayout layoutWebview, @NonNull TextView seeOur,
      @NonNull GBSnackbar snackError, @NonNull TextView tvAliasDidNotReceive,
      @NonNull TextView tvChangePhone, @NonNull TextView tvDescription,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvEstimationResendOtp,
      @NonNull TextView tvOr, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPrivacy,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPhoneNumber1 = etPhoneNumber1;
    this.etPhoneNumber2 = etPhoneNumber2;
    this.etPhoneNumber3 = etPhoneNumber3;
    this.etPhoneNumber4 = etPhoneNumber4;
    this.etPhoneNumber5 = etPhoneNumber5;
    this.etPhoneNumber6 = etPhoneNumber6;
    this.layoutUserInput = layoutUserInput;
    this.layoutWebview = layoutWebview;
    this.seeOur = seeOur;
    this.snackError = snackError;
    this.tvAliasDidNotReceive = tvAliasDidNotReceive;
    this.tvChangePhone = tvChangePhone;
    this.tvDescription = tvDescription;
    this.tvErrorMessage = tvErrorMessage;
    this.tvEstimationResendOtp = tvEstimationResendOtp;
    this.tvOr = tvOr;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvResend = tvResend;
  }

  /**
   * Same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root's layout params come from no container and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySignUpEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent is still passed so the root
    // gets layout params matching that parent's type.
    View root = inflater.inflate(R.layout.activity_sign_up_enter_otp, parent, false);
    // attachToParent true with a null parent fails on addView; attachment happens before bind, so
    // a later bind failure still leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; the root must be a ConstraintLayout for the final
   * cast, and a lookup that finds no descendant returns null rather than throwing.
   */
  @NonNull
  public static ActivitySignUpEnterOtpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup the same exit: break lands at the error code
    // below with id still naming that view.
    missingId: {
      id = R.id.btn_continue;
      ShadowButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The numbered inputs are checked in ascending order, so if et_phone_number3 is absent while
      // 1 and 2 exist, the error names et_phone_number3 and 4 to 6 are never checked.
      id = R.id.et_phone_number1;
      EditText etPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.et_phone_number2;
      EditText etPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.et_phone_number3;
      EditText etPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.et_phone_number4;
      EditText etPhoneNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber4 == null) {
        break missingId;
      }

      id = R.id.et_phone_number5;
      EditText etPhoneNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber5 == null) {
        break missingId;
      }

      id = R.id.et_phone_number6;
      EditText etPhoneNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber6 == null) {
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

      id = R.id.tv_alias_did_not_receive;
      TextView tvAliasDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasDidNotReceive == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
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

      id = R.id.tv_estimation_resend_otp;
      TextView tvEstimationResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimationResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast narrows the View parameter
      // to the root type the field needs.
      return new ActivitySignUpEnterOtpBinding((ConstraintLayout) rootView, btnContinue,
          etPhoneNumber1, etPhoneNumber2, etPhoneNumber3, etPhoneNumber4, etPhoneNumber5,
          etPhoneNumber6, layoutUserInput, layoutWebview, seeOur, snackError,
          tvAliasDidNotReceive, tvChangePhone, tvDescription, tvErrorMessage, tvEstimationResendOtp,
          tvOr, tvPhoneNumber, tvPrivacy, tvResend);
    }
    // id is always a generated R.id value here, and getResourceName renders it as
    // package:id/entry, so a missing tv_resend yields a message ending in id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException naming the view, so no field of
    // a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
