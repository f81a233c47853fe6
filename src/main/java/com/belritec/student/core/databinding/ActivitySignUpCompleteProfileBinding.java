/*
 * Wraps the activity_sign_up_complete_profile layout in an object that holds each required child
 * view as a typed final field. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up all twenty-three views by id in a fixed
 * order and wraps the layout_illustration view in its own LayoutCreatingAccountBinding. Only when
 * every lookup succeeds does it call the private constructor; otherwise it throws, naming the
 * first id that was not found. Every field is set once in the constructor, so the references never
 * change after binding.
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
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivitySignUpCompleteProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnCreateAccount;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView labelConfirmPassword;

  @NonNull
  public final TextView labelPassword;

  /**
   * Holds a nested binding rather than a View: the included layout's root is found by id and then
   * bound by LayoutCreatingAccountBinding.bind, so that layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutCreatingAccountBinding layoutIllustration;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final TextView toggleShowHideConfirmPassword;

  @NonNull
  public final TextView toggleShowHidePassword;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvAcademicLevel;

  @NonNull
  public final TextView tvAliasAcademicLevel;

  @NonNull
  public final TextView tvAliasAccountInformation;

  @NonNull
  public final TextView tvAliasEmail;

  @NonNull
  public final TextView tvAliasFirstname;

  @NonNull
  public final TextView tvAliasLastname;

  @NonNull
  public final TextView tvAliasStudentInformation;

  @NonNull
  public final TextView tvAliasSubjectLevel;

  @NonNull
  public final TextView tvSubjectLevel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores references.
   */
  private ActivitySignUpCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnCreateAccount, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPassword, @NonNull TextView labelConfirmPassword,
      @NonNull TextView labelPassword, @NonNull LayoutCreatingAccountBinding layoutIllustration,
      @NonNull LinearLayout llSubject, @NonNull GBSnackbar snackError,
      @NonNull TextView toggleShowHideConfirmPassword, @NonNull TextView toggleShowHidePassword,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvAcademicLevel,
      @NonNull TextView tvAliasAcademicLevel, @NonNull TextView tvAliasAccountInformation,
      @NonNull TextView tvAliasEmail, @NonNull TextView tvAliasFirstname,
      @NonNull TextView tvAliasLastname, @NonNull TextView tvAliasStudentInformation,
      @NonNull TextView tvAliasSubjectLevel, @NonNull TextView tvSubjectLevel) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.labelConfirmPassword = labelConfirmPassword;
    this.labelPassword = labelPassword;
    this.layoutIllustration = layoutIllustration;
    this.llSubject = llSubject;
    this.snackError = snackError;
    this.toggleShowHideConfirmPassword = toggleShowHideConfirmPassword;
    this.toggleShowHidePassword = toggleShowHidePassword;
    this.toolbar = toolbar;
    this.tvAcademicLevel = tvAcademicLevel;
    this.tvAliasAcademicLevel = tvAliasAcademicLevel;
    this.tvAliasAccountInformation = tvAliasAccountInformation;
    this.tvAliasEmail = tvAliasEmail;
    this.tvAliasFirstname = tvAliasFirstname;
    this.tvAliasLastname = tvAliasLastname;
    this.tvAliasStudentInformation = tvAliasStudentInformation;
    this.tvAliasSubjectLevel = tvAliasSubjectLevel;
    this.tvSubjectLevel = tvSubjectLevel;
  }

  /**
   * Returns the top of the bound tree, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below; passing
    // parent still lets LayoutInflater give the root layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.activity_sign_up_complete_profile, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it
    // directly; the root is attached before bind runs, so a bind failure leaves it already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or construction fails with ClassCastException; each lookup
   * uses ViewBindings.findChildViewById, which searches the root's descendants and returns null
   * instead of throwing when none matches.
   */
  @NonNull
  public static ActivitySignUpCompleteProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A single break from any failed lookup jumps past the return to the error path with id still
    // set; the block never ends normally because its last statement returns.
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // order is reported: if both et_email and toolbar are missing, the exception names et_email.
      id = R.id.btn_create_account;
      ShadowButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.label_confirm_password;
      TextView labelConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.layout_illustration;
      View layoutIllustration = ViewBindings.findChildViewById(rootView, id);
      if (layoutIllustration == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root was found, so a missing
      // layout_illustration is reported under its own id before any lookup inside it.
      LayoutCreatingAccountBinding binding_layoutIllustration = LayoutCreatingAccountBinding.bind(layoutIllustration);

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.toggle_show_hide_confirm_password;
      TextView toggleShowHideConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHideConfirmPassword == null) {
        break missingId;
      }

      id = R.id.toggle_show_hide_password;
      TextView toggleShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (toggleShowHidePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_academic_level;
      TextView tvAcademicLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademicLevel == null) {
        break missingId;
      }

      id = R.id.tv_alias_academic_level;
      TextView tvAliasAcademicLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasAcademicLevel == null) {
        break missingId;
      }

      id = R.id.tv_alias_account_information;
      TextView tvAliasAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasAccountInformation == null) {
        break missingId;
      }

      id = R.id.tv_alias_email;
      TextView tvAliasEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasEmail == null) {
        break missingId;
      }

      id = R.id.tv_alias_firstname;
      TextView tvAliasFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasFirstname == null) {
        break missingId;
      }

      id = R.id.tv_alias_lastname;
      TextView tvAliasLastname = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasLastname == null) {
        break missingId;
      }

      id = R.id.tv_alias_student_information;
      TextView tvAliasStudentInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasStudentInformation == null) {
        break missingId;
      }

      id = R.id.tv_alias_subject_level;
      TextView tvAliasSubjectLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasSubjectLevel == null) {
        break missingId;
      }

      id = R.id.tv_subject_level;
      TextView tvSubjectLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectLevel == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null views; the cast is needed
      // because bind accepts a plain View.
      return new ActivitySignUpCompleteProfileBinding((ConstraintLayout) rootView,
          btnCreateAccount, etConfirmPassword, etEmail, etFirstName, etLastName, etPassword,
          labelConfirmPassword, labelPassword, binding_layoutIllustration, llSubject, snackError,
          toggleShowHideConfirmPassword, toggleShowHidePassword, toolbar, tvAcademicLevel,
          tvAliasAcademicLevel, tvAliasAccountInformation, tvAliasEmail, tvAliasFirstname,
          tvAliasLastname, tvAliasStudentInformation, tvAliasSubjectLevel, tvSubjectLevel);
    }
    // getResourceName turns the integer id into the package:id/entry form, so a missing et_email
    // yields a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
