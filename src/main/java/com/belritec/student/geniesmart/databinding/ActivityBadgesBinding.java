/*
 * View binding for the activity_badges layout. inflate creates the view tree, optionally attaches
 * it to a parent, and then hands the root to bind. bind looks up eight required child views by id
 * and stores them in public final fields, and it is the only caller of the private constructor. A
 * missing child stops binding with a NullPointerException that names the absent id.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;

public final class ActivityBadgesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgHeaderCard;

  @NonNull
  public final ConstraintLayout clBadgeHeader;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final BasicToolbar headerView;

  @NonNull
  public final ImageView ivBubbleAstronout;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgHeaderCard, @NonNull ConstraintLayout clBadgeHeader,
      @NonNull GBSnackbar errorBar, @NonNull BasicToolbar headerView,
      @NonNull ImageView ivBubbleAstronout, @NonNull ImageView ivHeaderBackground,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.bgHeaderCard = bgHeaderCard;
    this.clBadgeHeader = clBadgeHeader;
    this.errorBar = errorBar;
    this.headerView = headerView;
    this.ivBubbleAstronout = ivBubbleAstronout;
    this.ivHeaderBackground = ivHeaderBackground;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params, and attachment is done by hand afterwards. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so breaking out of this labelled block leaves the
    // failing id for the error message below. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.bg_header_card;
      CardView bgHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (bgHeaderCard == null) {
        break missingId;
      }

      id = R.id.cl_badge_header;
      ConstraintLayout clBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clBadgeHeader == null) {
        break missingId;
      }

      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.header_view;
      BasicToolbar headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_bubble_astronout;
      ImageView ivBubbleAstronout = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleAstronout == null) {
        break missingId;
      }

      id = R.id.iv_header_background;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new ActivityBadgesBinding((ConstraintLayout) rootView, bgHeaderCard, clBadgeHeader,
          errorBar, headerView, ivBubbleAstronout, ivHeaderBackground, recyclerView, swipe);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/error_bar if that view is absent. Only the first missing id is reported, even when later
    // ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
