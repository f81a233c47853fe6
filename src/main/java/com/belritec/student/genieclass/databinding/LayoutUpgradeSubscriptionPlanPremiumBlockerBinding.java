/*
 * Holds typed references to a subscription-upgrade layout whose root is a NestedScrollView: one
 * ShadowButton, one BackgroundView, four LinearLayouts, three ImageViews and eight TextViews.
 * inflate turns the layout resource into views and hands the root to bind, which looks up all
 * seventeen children by ID in a fixed order and builds the binding only when each is found.
 * Because the constructor is private, every instance that reaches callers has non-null fields; a
 * layout missing any listed ID throws a NullPointerException naming the first one absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

public final class LayoutUpgradeSubscriptionPlanPremiumBlockerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to NestedScrollView only when building the
   * binding, so a layout with another root type fails with ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowButton btnGoToSubscription;

  @NonNull
  public final LinearLayout clSubPlanBubbleStore;

  @NonNull
  public final LinearLayout clSubPlanGenieask;

  @NonNull
  public final LinearLayout clSubPlanGenieclass;

  @NonNull
  public final LinearLayout clSubPlanGeniesmart;

  @NonNull
  public final BackgroundView flBg;

  @NonNull
  public final ImageView icSubPlanGenieask;

  @NonNull
  public final ImageView ivSubPlanGeniesmart;

  /**
   * Typed ImageView despite its tv prefix, matching its lookup in bind, so callers must treat it
   * as an image view, not text.
   */
  @NonNull
  public final ImageView tvSubPlanBubbleStore;

  @NonNull
  public final TextView tvSubPlanBubbleStoreDesc;

  @NonNull
  public final TextView tvSubPlanBubbleStoreTitle;

  @NonNull
  public final TextView tvSubPlanGenieaskDesc;

  @NonNull
  public final TextView tvSubPlanGenieaskTitle;

  @NonNull
  public final TextView tvSubPlanGenieclassDesc;

  @NonNull
  public final TextView tvSubPlanGenieclassTitle;

  @NonNull
  public final TextView tvSubPlanGeniesmartDesc;

  @NonNull
  public final TextView tvSubPlanGeniesmartTitle;

  private LayoutUpgradeSubscriptionPlanPremiumBlockerBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowButton btnGoToSubscription, @NonNull LinearLayout clSubPlanBubbleStore,
      @NonNull LinearLayout clSubPlanGenieask, @NonNull LinearLayout clSubPlanGenieclass,
      @NonNull LinearLayout clSubPlanGeniesmart, @NonNull BackgroundView flBg,
      @NonNull ImageView icSubPlanGenieask, @NonNull ImageView ivSubPlanGeniesmart,
      @NonNull ImageView tvSubPlanBubbleStore, @NonNull TextView tvSubPlanBubbleStoreDesc,
      @NonNull TextView tvSubPlanBubbleStoreTitle, @NonNull TextView tvSubPlanGenieaskDesc,
      @NonNull TextView tvSubPlanGenieaskTitle, @NonNull TextView tvSubPlanGenieclassDesc,
      @NonNull TextView tvSubPlanGenieclassTitle, @NonNull TextView tvSubPlanGeniesmartDesc,
      @NonNull TextView tvSubPlanGeniesmartTitle) {
    this.rootView = rootView;
    this.btnGoToSubscription = btnGoToSubscription;
    this.clSubPlanBubbleStore = clSubPlanBubbleStore;
    this.clSubPlanGenieask = clSubPlanGenieask;
    this.clSubPlanGenieclass = clSubPlanGenieclass;
    this.clSubPlanGeniesmart = clSubPlanGeniesmart;
    this.flBg = flBg;
    this.icSubPlanGenieask = icSubPlanGenieask;
    this.ivSubPlanGeniesmart = ivSubPlanGeniesmart;
    this.tvSubPlanBubbleStore = tvSubPlanBubbleStore;
    this.tvSubPlanBubbleStoreDesc = tvSubPlanBubbleStoreDesc;
    this.tvSubPlanBubbleStoreTitle = tvSubPlanBubbleStoreTitle;
    this.tvSubPlanGenieaskDesc = tvSubPlanGenieaskDesc;
    this.tvSubPlanGenieaskTitle = tvSubPlanGenieaskTitle;
    this.tvSubPlanGenieclassDesc = tvSubPlanGenieclassDesc;
    this.tvSubPlanGenieclassTitle = tvSubPlanGenieclassTitle;
    this.tvSubPlanGeniesmartDesc = tvSubPlanGeniesmartDesc;
    this.tvSubPlanGeniesmartTitle = tvSubPlanGeniesmartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeSubscriptionPlanPremiumBlockerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes produce no layout params, so a caller
    // that later adds the root to a container supplies them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeSubscriptionPlanPremiumBlockerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a non-null parent still supplies matching layout params; attaching happens
    // afterwards through addView when attachToParent is true, and bind then runs on the root
    // either way.
    View root = inflater.inflate(R.layout.layout_upgrade_subscription_plan_premium_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeSubscriptionPlanPremiumBlockerBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's ID.
    int id;
    missingId: {
      // The checks run in this order and the first null ends them: if btn_go_to_subscription
      // resolves but cl_sub_plan_bubble_store does not, id is left at
      // R.id.cl_sub_plan_bubble_store and the fifteen lookups after it never run.
      id = R.id.btn_go_to_subscription;
      // The result is cast to the declared local type on assignment, so a view of another class
      // found under this ID throws ClassCastException instead of reaching the null check.
      ShadowButton btnGoToSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSubscription == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_bubble_store;
      LinearLayout clSubPlanBubbleStore = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanBubbleStore == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_genieask;
      LinearLayout clSubPlanGenieask = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGenieask == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_genieclass;
      LinearLayout clSubPlanGenieclass = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGenieclass == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_geniesmart;
      LinearLayout clSubPlanGeniesmart = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGeniesmart == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      BackgroundView flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ic_sub_plan_genieask;
      ImageView icSubPlanGenieask = ViewBindings.findChildViewById(rootView, id);
      if (icSubPlanGenieask == null) {
        break missingId;
      }

      id = R.id.iv_sub_plan_geniesmart;
      ImageView ivSubPlanGeniesmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlanGeniesmart == null) {
        break missingId;
      }

      // The layout must declare an image view under this tv_ ID, or the assignment fails with
      // ClassCastException.
      id = R.id.tv_sub_plan_bubble_store;
      ImageView tvSubPlanBubbleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanBubbleStore == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_bubble_store_desc;
      TextView tvSubPlanBubbleStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanBubbleStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_bubble_store_title;
      TextView tvSubPlanBubbleStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanBubbleStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_genieask_desc;
      TextView tvSubPlanGenieaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGenieaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_genieask_title;
      TextView tvSubPlanGenieaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGenieaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_genieclass_desc;
      TextView tvSubPlanGenieclassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGenieclassDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_genieclass_title;
      TextView tvSubPlanGenieclassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGenieclassTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_geniesmart_desc;
      TextView tvSubPlanGeniesmartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGeniesmartDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_geniesmart_title;
      TextView tvSubPlanGeniesmartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanGeniesmartTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null; the root cast here is the last check
      // before the instance exists.
      return new LayoutUpgradeSubscriptionPlanPremiumBlockerBinding((NestedScrollView) rootView,
          btnGoToSubscription, clSubPlanBubbleStore, clSubPlanGenieask, clSubPlanGenieclass,
          clSubPlanGeniesmart, flBg, icSubPlanGenieask, ivSubPlanGeniesmart, tvSubPlanBubbleStore,
          tvSubPlanBubbleStoreDesc, tvSubPlanBubbleStoreTitle, tvSubPlanGenieaskDesc,
          tvSubPlanGenieaskTitle, tvSubPlanGenieclassDesc, tvSubPlanGenieclassTitle,
          tvSubPlanGeniesmartDesc, tvSubPlanGeniesmartTitle);
    }
    // id still holds the int of the view that was missing, and getResourceName turns it into a
    // package:type/entry string, ending in id/fl_bg when fl_bg is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
