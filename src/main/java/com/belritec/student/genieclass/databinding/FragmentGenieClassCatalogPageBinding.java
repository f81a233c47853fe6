/*
 * Binds the fragment_genie_class_catalog_page layout to typed fields, one per required child view,
 * so a fragment can reach them without doing its own lookups. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order and wraps the included upgrade-blocker view in its own
 * binding. It then either builds an instance holding every view or throws, naming the first id it
 * could not find. Instances never change after construction, and the root is exposed through
 * getRoot.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.genieclass.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGenieClassCatalogPageBinding implements ViewBinding {
  /**
   * Kept private and typed as BackgroundView, so getRoot can return this narrower type instead of
   * a plain View.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ImageView ivSnackbar;

  @NonNull
  public final LinearLayout layoutSnackbar;

  /**
   * Holds the binding for an included layout rather than a single view; that layout's own child
   * views are reached through it.
   */
  @NonNull
  public final LayoutUpgradeSubscriptionPlanPremiumBlockerBinding layoutUpgradeSubscriptionBlocker;

  @NonNull
  public final GBSnackbar snackError;

  @NonNull
  public final SwipeRefreshLayout srOnlineLesson;

  @NonNull
  public final TabLayout tlLessons;

  @NonNull
  public final TextView tvActionSnackbar;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final ViewPager vpLessons;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentGenieClassCatalogPageBinding(@NonNull BackgroundView rootView,
      @NonNull ImageView ivSnackbar, @NonNull LinearLayout layoutSnackbar,
      @NonNull LayoutUpgradeSubscriptionPlanPremiumBlockerBinding layoutUpgradeSubscriptionBlocker,
      @NonNull GBSnackbar snackError, @NonNull SwipeRefreshLayout srOnlineLesson,
      @NonNull TabLayout tlLessons, @NonNull TextView tvActionSnackbar,
      @NonNull TextView tvSnackbar, @NonNull ViewPager vpLessons) {
    this.rootView = rootView;
    this.ivSnackbar = ivSnackbar;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutUpgradeSubscriptionBlocker = layoutUpgradeSubscriptionBlocker;
    this.snackError = snackError;
    this.srOnlineLesson = srOnlineLesson;
    this.tlLessons = tlLessons;
    this.tvActionSnackbar = tvActionSnackbar;
    this.tvSnackbar = tvSnackbar;
    this.vpLessons = vpLessons;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenieClassCatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so this method owns the attach step. parent may be null only when
   * attachToParent is false, because addView is otherwise called on it.
   */
  @NonNull
  public static FragmentGenieClassCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while leaving the view detached.
    View root = inflater.inflate(R.layout.fragment_genie_class_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenieClassCatalogPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_snackbar;
      ImageView ivSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackbar == null) {
        break missingId;
      }

      id = R.id.layout_snackbar;
      LinearLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to the included layout's binding, which checks that
      // layout's own children before the remaining ids here are looked up.
      id = R.id.layout_upgrade_subscription_blocker;
      View layoutUpgradeSubscriptionBlocker = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeSubscriptionBlocker == null) {
        break missingId;
      }
      LayoutUpgradeSubscriptionPlanPremiumBlockerBinding binding_layoutUpgradeSubscriptionBlocker = LayoutUpgradeSubscriptionPlanPremiumBlockerBinding.bind(layoutUpgradeSubscriptionBlocker);

      id = R.id.snack_error;
      GBSnackbar snackError = ViewBindings.findChildViewById(rootView, id);
      if (snackError == null) {
        break missingId;
      }

      id = R.id.sr_online_lesson;
      SwipeRefreshLayout srOnlineLesson = ViewBindings.findChildViewById(rootView, id);
      if (srOnlineLesson == null) {
        break missingId;
      }

      id = R.id.tl_lessons;
      TabLayout tlLessons = ViewBindings.findChildViewById(rootView, id);
      if (tlLessons == null) {
        break missingId;
      }

      id = R.id.tv_action_snackbar;
      TextView tvActionSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSnackbar == null) {
        break missingId;
      }

      id = R.id.tv_snackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      id = R.id.vp_lessons;
      ViewPager vpLessons = ViewBindings.findChildViewById(rootView, id);
      if (vpLessons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated or passed-in view is not a
      // BackgroundView.
      return new FragmentGenieClassCatalogPageBinding((BackgroundView) rootView, ivSnackbar,
          layoutSnackbar, binding_layoutUpgradeSubscriptionBlocker, snackError, srOnlineLesson,
          tlLessons, tvActionSnackbar, tvSnackbar, vpLessons);
    }
    // Reached only through a break, with id still holding the first missing view. For example, if
    // both tl_lessons and vp_lessons are absent, tl_lessons is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
