/*
 * Binds the views of the activity_subscription_plan layout to typed, non-null fields, so callers
 * can use them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new tree to bind, or hands an already inflated tree straight to
 * bind. bind looks up each required child by its resource id in a fixed order. It stops at the
 * first one that is absent and throws with that id's resource name; when every lookup succeeds it
 * passes all views to the private constructor, which only stores them. Each field is final and set
 * once, so the object is read-only.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivitySubscriptionPlanBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind gets it by casting the view it was given, so
   * that view must be a FrameLayout. The same object is also stored in llSubscriptionPage.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child whose resource id matches the field name in snake
   * case, e.g. btnAction comes from R.id.btn_action. bind guarantees that none of them is null.
   */
  @NonNull
  public final ShadowButton btnAction;

  /**
   * ConstraintLayout children, looked up in bind right after btnAction and in the same order as
   * they are declared here.
   */
  @NonNull
  public final ConstraintLayout clSubPlanBubbleStore;

  @NonNull
  public final ConstraintLayout clSubPlanGenieask;

  @NonNull
  public final ConstraintLayout clSubPlanGenieclass;

  @NonNull
  public final ConstraintLayout clSubPlanGeniesmart;

  /**
   * ImageView children. As with every other field, a missing one makes bind throw instead of
   * leaving the field null, so code using them needs no null checks.
   */
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivSubPlanBubbleStore;

  @NonNull
  public final ImageView ivSubPlanGenieask;

  @NonNull
  public final ImageView ivSubPlanGenieclass;

  @NonNull
  public final ImageView ivSubPlanGeniesmart;

  @NonNull
  public final ImageView ivTrial;

  @NonNull
  public final ImageView ivWarning;

  /**
   * LinearLayout children. bind tells views apart only by id, so if the layout gives one of these
   * ids to a view of another type, the typed assignment in bind fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutSubscriberSubsPlan;

  @NonNull
  public final LinearLayout layoutTrialSubsPlan;

  @NonNull
  public final LinearLayout layoutWarningNote;

  @NonNull
  public final LinearLayout llPoliciesListView;

  @NonNull
  public final LinearLayout llPoliciesView;

  @NonNull
  public final LinearLayout llSubPlanBubble;

  @NonNull
  public final LinearLayout llSubPlanGenieask;

  @NonNull
  public final LinearLayout llSubPlanGenieclass;

  @NonNull
  public final LinearLayout llSubPlanGeniesmart;

  /**
   * Not a separate child: bind sets this to the root view itself. So llSubscriptionPage and
   * getRoot() are the same FrameLayout, and changes made through either reference affect it.
   */
  @NonNull
  public final FrameLayout llSubscriptionPage;

  @NonNull
  public final LinearLayout llTrialStatus;

  /**
   * Views of project types such as GBSnackbar and BasicToolbar are bound the same way as the
   * platform widgets; bind only checks that a view with the id exists below the root.
   */
  @NonNull
  public final GBSnackbar snackbar;

  /**
   * SwipeRefreshLayout and NestedScrollView are stored as found. bind does not check how they are
   * nested, only that each id is present somewhere under the root.
   */
  @NonNull
  public final SwipeRefreshLayout srSubscription;

  @NonNull
  public final NestedScrollView svSubscription;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvBubbleStorePlan;

  @NonNull
  public final TextView tvExpiredDateCurrentSubs;

  @NonNull
  public final TextView tvExpiredDateSubsPlan;

  @NonNull
  public final TextView tvGenieaskPlan;

  @NonNull
  public final TextView tvGenieclassPlan;

  @NonNull
  public final TextView tvGeniesmartPlan;

  @NonNull
  public final TextView tvPolicies;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRefundPolicy;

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

  @NonNull
  public final TextView tvTermOfService;

  @NonNull
  public final TextView tvTitleCurrentSubs;

  @NonNull
  public final TextView tvTitleSubsPlan;

  @NonNull
  public final TextView tvTitleTrialSubsPlan;

  @NonNull
  public final TextView tvWarningNote;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call at the end of bind: many
   * neighbouring parameters share a type, so a swap would still type-check.
   */
  private ActivitySubscriptionPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnAction, @NonNull ConstraintLayout clSubPlanBubbleStore,
      @NonNull ConstraintLayout clSubPlanGenieask, @NonNull ConstraintLayout clSubPlanGenieclass,
      @NonNull ConstraintLayout clSubPlanGeniesmart, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivSubPlanBubbleStore, @NonNull ImageView ivSubPlanGenieask,
      @NonNull ImageView ivSubPlanGenieclass, @NonNull ImageView ivSubPlanGeniesmart,
      @NonNull ImageView ivTrial, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutSubscriberSubsPlan, @NonNull LinearLayout layoutTrialSubsPlan,
      @NonNull LinearLayout layoutWarningNote, @NonNull LinearLayout llPoliciesListView,
      @NonNull LinearLayout llPoliciesView, @NonNull LinearLayout llSubPlanBubble,
      @NonNull LinearLayout llSubPlanGenieask, @NonNull LinearLayout llSubPlanGenieclass,
      @NonNull LinearLayout llSubPlanGeniesmart, @NonNull FrameLayout llSubscriptionPage,
      @NonNull LinearLayout llTrialStatus, @NonNull GBSnackbar snackbar,
      @NonNull SwipeRefreshLayout srSubscription, @NonNull NestedScrollView svSubscription,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvBubbleStorePlan,
      @NonNull TextView tvExpiredDateCurrentSubs, @NonNull TextView tvExpiredDateSubsPlan,
      @NonNull TextView tvGenieaskPlan, @NonNull TextView tvGenieclassPlan,
      @NonNull TextView tvGeniesmartPlan, @NonNull TextView tvPolicies,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRefundPolicy,
      @NonNull TextView tvSubPlanBubbleStoreDesc, @NonNull TextView tvSubPlanBubbleStoreTitle,
      @NonNull TextView tvSubPlanGenieaskDesc, @NonNull TextView tvSubPlanGenieaskTitle,
      @NonNull TextView tvSubPlanGenieclassDesc, @NonNull TextView tvSubPlanGenieclassTitle,
      @NonNull TextView tvSubPlanGeniesmartDesc, @NonNull TextView tvSubPlanGeniesmartTitle,
      @NonNull TextView tvTermOfService, @NonNull TextView tvTitleCurrentSubs,
      @NonNull TextView tvTitleSubsPlan, @NonNull TextView tvTitleTrialSubsPlan,
      @NonNull TextView tvWarningNote) {
    // Plain reference stores with no checks. The views stay owned by their view hierarchy, and
    // this object only keeps references to them.
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clSubPlanBubbleStore = clSubPlanBubbleStore;
    this.clSubPlanGenieask = clSubPlanGenieask;
    this.clSubPlanGenieclass = clSubPlanGenieclass;
    this.clSubPlanGeniesmart = clSubPlanGeniesmart;
    this.ivArrowDown = ivArrowDown;
    this.ivSubPlanBubbleStore = ivSubPlanBubbleStore;
    this.ivSubPlanGenieask = ivSubPlanGenieask;
    this.ivSubPlanGenieclass = ivSubPlanGenieclass;
    this.ivSubPlanGeniesmart = ivSubPlanGeniesmart;
    this.ivTrial = ivTrial;
    this.ivWarning = ivWarning;
    this.layoutSubscriberSubsPlan = layoutSubscriberSubsPlan;
    this.layoutTrialSubsPlan = layoutTrialSubsPlan;
    this.layoutWarningNote = layoutWarningNote;
    this.llPoliciesListView = llPoliciesListView;
    this.llPoliciesView = llPoliciesView;
    this.llSubPlanBubble = llSubPlanBubble;
    this.llSubPlanGenieask = llSubPlanGenieask;
    this.llSubPlanGenieclass = llSubPlanGenieclass;
    this.llSubPlanGeniesmart = llSubPlanGeniesmart;
    // Receives the same reference as rootView, because bind passes the root for both.
    this.llSubscriptionPage = llSubscriptionPage;
    this.llTrialStatus = llTrialStatus;
    this.snackbar = snackbar;
    this.srSubscription = srSubscription;
    this.svSubscription = svSubscription;
    this.toolbar = toolbar;
    this.tvBubbleStorePlan = tvBubbleStorePlan;
    this.tvExpiredDateCurrentSubs = tvExpiredDateCurrentSubs;
    this.tvExpiredDateSubsPlan = tvExpiredDateSubsPlan;
    this.tvGenieaskPlan = tvGenieaskPlan;
    this.tvGenieclassPlan = tvGenieclassPlan;
    this.tvGeniesmartPlan = tvGeniesmartPlan;
    this.tvPolicies = tvPolicies;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRefundPolicy = tvRefundPolicy;
    this.tvSubPlanBubbleStoreDesc = tvSubPlanBubbleStoreDesc;
    this.tvSubPlanBubbleStoreTitle = tvSubPlanBubbleStoreTitle;
    this.tvSubPlanGenieaskDesc = tvSubPlanGenieaskDesc;
    this.tvSubPlanGenieaskTitle = tvSubPlanGenieaskTitle;
    this.tvSubPlanGenieclassDesc = tvSubPlanGenieclassDesc;
    this.tvSubPlanGenieclassTitle = tvSubPlanGenieclassTitle;
    this.tvSubPlanGeniesmartDesc = tvSubPlanGeniesmartDesc;
    this.tvSubPlanGeniesmartTitle = tvSubPlanGeniesmartTitle;
    this.tvTermOfService = tvTermOfService;
    this.tvTitleCurrentSubs = tvTitleCurrentSubs;
    this.tvTitleSubsPlan = tvTitleSubsPlan;
    this.tvTitleTrialSubsPlan = tvTitleTrialSubsPlan;
    this.tvWarningNote = tvWarningNote;
  }

  /**
   * Returns the stored root. The FrameLayout return type narrows the View declared by ViewBinding,
   * so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is inflated with no parent, so the
   * root's layout parameters are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // returns the layout's own root rather than the parent. A non-null parent still lets the
    // inflater build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_subscription_plan, parent, false);
    // Attaching is done by hand after inflation, so the view handed to bind is always the layout
    // root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, for example one inflated elsewhere.
   * The view must be a FrameLayout and must contain every required id, otherwise bind throws.
   */
  @NonNull
  public static ActivitySubscriptionPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, the code below still knows which id was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out of it and falls through to
    // the exception, while full success leaves via the return. The code after the block therefore
    // runs only on failure.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is taken by a cast further down instead of a lookup. If rootView is not a ViewGroup,
      // lookups return null, so this first one fails and btn_action is reported as missing.
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        // The first null ends the whole scan and later ids are not checked. A layout missing
        // several views reports only the earliest one in this order.
        break missingId;
      }

      id = R.id.cl_sub_plan_bubble_store;
      ConstraintLayout clSubPlanBubbleStore = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanBubbleStore == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_genieask;
      ConstraintLayout clSubPlanGenieask = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGenieask == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_genieclass;
      ConstraintLayout clSubPlanGenieclass = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGenieclass == null) {
        break missingId;
      }

      id = R.id.cl_sub_plan_geniesmart;
      ConstraintLayout clSubPlanGeniesmart = ViewBindings.findChildViewById(rootView, id);
      if (clSubPlanGeniesmart == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_sub_plan_bubble_store;
      ImageView ivSubPlanBubbleStore = ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlanBubbleStore == null) {
        break missingId;
      }

      id = R.id.iv_sub_plan_genieask;
      ImageView ivSubPlanGenieask = ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlanGenieask == null) {
        break missingId;
      }

      id = R.id.iv_sub_plan_genieclass;
      ImageView ivSubPlanGenieclass = ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlanGenieclass == null) {
        break missingId;
      }

      id = R.id.iv_sub_plan_geniesmart;
      ImageView ivSubPlanGeniesmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlanGeniesmart == null) {
        break missingId;
      }

      id = R.id.iv_trial;
      ImageView ivTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivTrial == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_subscriber_subs_plan;
      LinearLayout layoutSubscriberSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriberSubsPlan == null) {
        break missingId;
      }

      id = R.id.layout_trial_subs_plan;
      LinearLayout layoutTrialSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrialSubsPlan == null) {
        break missingId;
      }

      id = R.id.layout_warning_note;
      LinearLayout layoutWarningNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningNote == null) {
        break missingId;
      }

      id = R.id.ll_policies_list_view;
      LinearLayout llPoliciesListView = ViewBindings.findChildViewById(rootView, id);
      if (llPoliciesListView == null) {
        break missingId;
      }

      id = R.id.ll_policies_view;
      LinearLayout llPoliciesView = ViewBindings.findChildViewById(rootView, id);
      if (llPoliciesView == null) {
        break missingId;
      }

      id = R.id.ll_sub_plan_bubble;
      LinearLayout llSubPlanBubble = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlanBubble == null) {
        break missingId;
      }

      id = R.id.ll_sub_plan_genieask;
      LinearLayout llSubPlanGenieask = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlanGenieask == null) {
        break missingId;
      }

      id = R.id.ll_sub_plan_genieclass;
      LinearLayout llSubPlanGenieclass = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlanGenieclass == null) {
        break missingId;
      }

      id = R.id.ll_sub_plan_geniesmart;
      LinearLayout llSubPlanGeniesmart = ViewBindings.findChildViewById(rootView, id);
      if (llSubPlanGeniesmart == null) {
        break missingId;
      }

      // The root serves both as the bound root and as this field. If it is not a FrameLayout, this
      // cast throws ClassCastException, but only after every lookup above has succeeded, since an
      // earlier missing view exits first.
      FrameLayout llSubscriptionPage = (FrameLayout) rootView;

      // Lookups resume after the cast. An id checked from here on is reported as missing only once
      // everything above, including the root's type, has passed.
      id = R.id.ll_trial_status;
      LinearLayout llTrialStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTrialStatus == null) {
        break missingId;
      }

      id = R.id.snackbar;
      GBSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.sr_subscription;
      SwipeRefreshLayout srSubscription = ViewBindings.findChildViewById(rootView, id);
      if (srSubscription == null) {
        break missingId;
      }

      id = R.id.sv_subscription;
      NestedScrollView svSubscription = ViewBindings.findChildViewById(rootView, id);
      if (svSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bubble_store_plan;
      TextView tvBubbleStorePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleStorePlan == null) {
        break missingId;
      }

      id = R.id.tv_expired_date_current_subs;
      TextView tvExpiredDateCurrentSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDateCurrentSubs == null) {
        break missingId;
      }

      id = R.id.tv_expired_date_subs_plan;
      TextView tvExpiredDateSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDateSubsPlan == null) {
        break missingId;
      }

      id = R.id.tv_genieask_plan;
      TextView tvGenieaskPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGenieaskPlan == null) {
        break missingId;
      }

      id = R.id.tv_genieclass_plan;
      TextView tvGenieclassPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGenieclassPlan == null) {
        break missingId;
      }

      id = R.id.tv_geniesmart_plan;
      TextView tvGeniesmartPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGeniesmartPlan == null) {
        break missingId;
      }

      id = R.id.tv_policies;
      TextView tvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicies == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_refund_policy;
      TextView tvRefundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPolicy == null) {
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

      id = R.id.tv_term_of_service;
      TextView tvTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfService == null) {
        break missingId;
      }

      id = R.id.tv_title_current_subs;
      TextView tvTitleCurrentSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentSubs == null) {
        break missingId;
      }

      id = R.id.tv_title_subs_plan;
      TextView tvTitleSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubsPlan == null) {
        break missingId;
      }

      id = R.id.tv_title_trial_subs_plan;
      TextView tvTitleTrialSubsPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrialSubsPlan == null) {
        break missingId;
      }

      id = R.id.tv_warning_note;
      TextView tvWarningNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningNote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order mirrors the constructor's
      // parameter list, and the root appears twice: once cast as rootView and once as
      // llSubscriptionPage.
      return new ActivitySubscriptionPlanBinding((FrameLayout) rootView, btnAction,
          clSubPlanBubbleStore, clSubPlanGenieask, clSubPlanGenieclass, clSubPlanGeniesmart,
          ivArrowDown, ivSubPlanBubbleStore, ivSubPlanGenieask, ivSubPlanGenieclass,
          ivSubPlanGeniesmart, ivTrial, ivWarning, layoutSubscriberSubsPlan, layoutTrialSubsPlan,
          layoutWarningNote, llPoliciesListView, llPoliciesView, llSubPlanBubble, llSubPlanGenieask,
          llSubPlanGenieclass, llSubPlanGeniesmart, llSubscriptionPage, llTrialStatus, snackbar,
          srSubscription, svSubscription, toolbar, tvBubbleStorePlan, tvExpiredDateCurrentSubs,
          tvExpiredDateSubsPlan, tvGenieaskPlan, tvGenieclassPlan, tvGeniesmartPlan, tvPolicies,
          tvPrivacyPolicy, tvRefundPolicy, tvSubPlanBubbleStoreDesc, tvSubPlanBubbleStoreTitle,
          tvSubPlanGenieaskDesc, tvSubPlanGenieaskTitle, tvSubPlanGenieclassDesc,
          tvSubPlanGenieclassTitle, tvSubPlanGeniesmartDesc, tvSubPlanGeniesmartTitle,
          tvTermOfService, tvTitleCurrentSubs, tvTitleSubsPlan, tvTitleTrialSubsPlan, tvWarningNote);
    }
    // Turns the numeric id left by the failed lookup into a readable name of the form
    // package:type/entry. E.g. if R.id.iv_trial is absent, every lookup before it succeeds, the
    // break leaves id equal to R.id.iv_trial, and the name ends in id/iv_trial.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure names the view
    // the layout lacks. bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
