/*
 * Holds typed references to the views of the account settings layout: a BackgroundView root, a
 * password LinearLayout, a GBSnackbar, a BasicToolbar and four TextViews. The inflate overloads
 * inflate the layout and hand its root to bind. bind searches for each child by id in a fixed
 * order and constructs the binding only if all seven are present. The first absent view ends the
 * search with a NullPointerException naming that view's resource, and the remaining ids are never
 * looked up.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Holds the views of activity_account_settings.xml.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final GBSnackbar snackbar;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvEditContactInfo;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityAccountSettingsBinding(@NonNull BackgroundView rootView,
      @NonNull LinearLayout layoutPassword, @NonNull GBSnackbar snackbar,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvEditContactInfo,
      @NonNull TextView tvEditPassword, @NonNull TextView tvEmail,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.layoutPassword = layoutPassword;
    this.snackbar = snackbar;
    this.toolbar = toolbar;
    this.tvEditContactInfo = tvEditContactInfo;
    this.tvEditPassword = tvEditPassword;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand only when requested. A null parent works
   * only with attachToParent false, because addView on null throws NullPointerException.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent in with false still lets it generate the layout params, while attaching is
    // left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds existing views to the instance variables.
   *
   * @param rootView rootView of all views.
   * @return instance of ActivityAccountSettingsBinding with all views bound.
   */
  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Seven lookups run in the order of the fields. Each one overwrites id before it searches, so
    // the value left in id after a break belongs to the view that was not found.
    missingId: {
      id = R.id.layout_password;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_contact_info;
      TextView tvEditContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_password;
      TextView tvEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is cast to BackgroundView; a tree with a different root type throws
      // ClassCastException here even though every child lookup succeeded.
      return new ActivityAccountSettingsBinding((BackgroundView) rootView, layoutPassword, snackbar,
          toolbar, tvEditContactInfo, tvEditPassword, tvEmail, tvPhoneNumber);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout that
    // lacks tv_email, after the first five views are found, reports tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
