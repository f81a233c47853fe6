/*
 * Binds the subscription detail layout to typed fields: a toolbar, a snackbar view, an add-more
 * button, two section layouts, and TextViews named for package, package expiry date, total credits
 * and expiring credits. inflate builds the tree from the layout resource and hands the root to
 * bind. bind resolves each child by ID in a fixed order and throws NullPointerException naming the
 * first missing one. The root FrameLayout is stored twice, as the private root and as
 * rlPageContainer.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Several fields use non-platform view classes (ShadowButton, RoundLinearLayout, GBSnackbar,
 * BasicToolbar). A view that has the right ID but another class fails with ClassCastException at
 * its assignment in bind.
 */
public final class ActivitySubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton btnAddMore;

  @NonNull
  public final RoundLinearLayout layoutPackage;

  @NonNull
  public final LinearLayout layoutWsCredit;

  /**
   * Not a child: bind fills it with the root itself, so rlPageContainer and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout rlPageContainer;

  @NonNull
  public final GBSnackbar snackbar;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvExpireCredit;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPackageExpireDate;

  @NonNull
  public final TextView tvTotalCredits;

  private ActivitySubscriptionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnAddMore, @NonNull RoundLinearLayout layoutPackage,
      @NonNull LinearLayout layoutWsCredit, @NonNull FrameLayout rlPageContainer,
      @NonNull GBSnackbar snackbar, @NonNull BasicToolbar toolbar, @NonNull TextView tvExpireCredit,
      @NonNull TextView tvPackage, @NonNull TextView tvPackageExpireDate,
      @NonNull TextView tvTotalCredits) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.layoutPackage = layoutPackage;
    this.layoutWsCredit = layoutWsCredit;
    this.rlPageContainer = rlPageContainer;
    this.snackbar = snackbar;
    this.toolbar = toolbar;
    this.tvExpireCredit = tvExpireCredit;
    this.tvPackage = tvPackage;
    this.tvPackageExpireDate = tvPackageExpireDate;
    this.tvTotalCredits = tvTotalCredits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. For example, if layout_package is missing, id is left as
      // R.id.layout_package, the remaining lookups are skipped, and the message names that
      // resource.
      id = R.id.btn_add_more;
      ShadowButton btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.layout_package;
      RoundLinearLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.layout_ws_credit;
      LinearLayout layoutWsCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutWsCredit == null) {
        break missingId;
      }

      // A cast, not a lookup: this step never breaks out, but it throws ClassCastException when
      // the root is not a FrameLayout.
      FrameLayout rlPageContainer = (FrameLayout) rootView;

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

      id = R.id.tv_expire_credit;
      TextView tvExpireCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireCredit == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_package_expire_date;
      TextView tvPackageExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_total_credits;
      TextView tvTotalCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredits == null) {
        break missingId;
      }

      return new ActivitySubscriptionDetailBinding((FrameLayout) rootView, btnAddMore,
          layoutPackage, layoutWsCredit, rlPageContainer, snackbar, toolbar, tvExpireCredit,
          tvPackage, tvPackageExpireDate, tvTotalCredits);
    }
    // Reached only through a break. id still holds the failing ID, which getResourceName turns
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
