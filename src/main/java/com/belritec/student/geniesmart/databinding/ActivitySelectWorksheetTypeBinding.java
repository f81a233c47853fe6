/*
 * Maps the activity_select_worksheet_type layout, rooted at a BackgroundView, to typed fields for
 * its list, refresh, animation, text and toolbar views. Either inflate overload builds the layout
 * and forwards its root to bind. bind searches the root's children id by id in declaration order
 * and stops at the first id with no match. That id becomes a resource name in the thrown
 * NullPointerException; otherwise the private constructor stores all the views in final fields.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;

/**
 * Binding for activity_select_worksheet_type with eight required views. bind returns only when all
 * eight are found, so callers can use every field without null checks.
 */
public final class ActivitySelectWorksheetTypeBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it typed as BackgroundView so no cast is needed.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final RoundLinearLayout llCredit;

  @NonNull
  public final LinearLayout llNotFound;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvCredit;

  private ActivitySelectWorksheetTypeBinding(@NonNull BackgroundView rootView,
      @NonNull GBSnackbar errorBar, @NonNull RoundLinearLayout llCredit,
      @NonNull LinearLayout llNotFound, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvCredit) {
    this.rootView = rootView;
    this.errorBar = errorBar;
    this.llCredit = llCredit;
    this.llNotFound = llNotFound;
    this.lottieView = lottieView;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvCredit = tvCredit;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWorksheetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWorksheetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for that
    // parent type without adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_select_worksheet_type, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWorksheetTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Eight lookups run in a fixed order; if both ll_credit and tv_credit are missing, the break
    // happens at ll_credit, so only that id is reported.
    missingId: {
      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      RoundLinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // The cast to BackgroundView can still fail with ClassCastException after every lookup has
      // succeeded.
      return new ActivitySelectWorksheetTypeBinding((BackgroundView) rootView, errorBar, llCredit,
          llNotFound, lottieView, recyclerview, swipeRefresh, toolbar, tvCredit);
    }
    // getResourceName gives the fully qualified name of the failing id, which is concatenated into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
