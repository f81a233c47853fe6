/*
 * Binds layout_worksheet, a FrameLayout root holding seven required children. These are the custom
 * WorksheetActiveLayout and WorksheetCompleteLayout views, a TabLayout, a ViewPager, a
 * LinearLayout, a FrameLayout and a LottieAnimationView. Callers reach bind either directly or
 * through inflate. bind returns a binding only when all seven ids resolve, and otherwise throws
 * with the first missing id's resource name.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetActiveLayout;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetCompleteLayout;
import com.google.android.material.tabs.TabLayout;

public final class LayoutWorksheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WorksheetActiveLayout activeContentLayout;

  @NonNull
  public final WorksheetCompleteLayout completeContentLayout;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so a binding is only ever built by bind. Argument order follows the field order, and
   * the order of the final call in bind must match it.
   */
  private LayoutWorksheetBinding(@NonNull FrameLayout rootView,
      @NonNull WorksheetActiveLayout activeContentLayout,
      @NonNull WorksheetCompleteLayout completeContentLayout, @NonNull FrameLayout flTabLayout,
      @NonNull LinearLayout loadingLayout, @NonNull LottieAnimationView lottieView,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activeContentLayout = activeContentLayout;
    this.completeContentLayout = completeContentLayout;
    this.flTabLayout = flTabLayout;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root. They must be provided
    // when the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params of the parent's type.
    // Actual attachment is deferred to addView, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.layout_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksheetBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is available to the error path after
    // break.
    int id;
    missingId: {
      id = R.id.active_content_layout;
      WorksheetActiveLayout activeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeContentLayout == null) {
        break missingId;
      }

      id = R.id.complete_content_layout;
      WorksheetCompleteLayout completeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeContentLayout == null) {
        break missingId;
      }

      id = R.id.fl_tabLayout;
      FrameLayout flTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The same id is used by layout_topic_view, but the lookup is confined to this rootView, so
      // only this layout's LottieAnimationView is returned.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout. Otherwise ClassCastException is thrown, even
      // though every child was found.
      return new LayoutWorksheetBinding((FrameLayout) rootView, activeContentLayout,
          completeContentLayout, flTabLayout, loadingLayout, lottieView, tablayout, viewpager);
    }
    // For example, if tablayout is missing, id equals R.id.tablayout at the break and the message
    // ends in id/tablayout. viewpager is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
