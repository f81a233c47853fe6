/*
 * Binds the views of the layout_ws_abuse layout, whose root is a RoundLinearLayout holding a
 * ShadowButton, three TextViews and an ImageView. Callers either inflate a fresh copy or pass an
 * existing root to bind. Both routes end in the same lookup, which builds the binding only when
 * all five views are present and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class LayoutWsAbuseBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  /**
   * Typed as TextView rather than a button class, so only TextView and View methods are available
   * through this field.
   */
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutWsAbuseBinding(@NonNull RoundLinearLayout rootView, @NonNull ShadowButton btnAction,
      @NonNull TextView btnDismiss, @NonNull ImageView ivBadge, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnDismiss = btnDismiss;
    this.ivBadge = ivBadge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWsAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWsAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params;
    // addView below attaches when requested, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.layout_ws_abuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWsAbuseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order with id set first, so a break reports the earliest missing view;
    // if btn_action and tv_title are both missing, only btn_action is named.
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout; any other root class throws
      // ClassCastException.
      return new LayoutWsAbuseBinding((RoundLinearLayout) rootView, btnAction, btnDismiss, ivBadge,
          tvDescription, tvTitle);
    }
    // getResourceName gives the package:id/entry form of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
