/*
 * Binds the core_notification_view layout, whose root is a CardView, and nests a
 * LayoutCoreNotificationShimmerBinding for the included shimmer_layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind casts the root, looks up each child by ID in
 * a fixed order and binds the nested layout. It throws a NullPointerException naming the first
 * missing ID. getRoot and the cardLayout field return the same CardView, because bind takes both
 * from casts of the one rootView.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.dialog.GBSnackbar;

public final class CoreNotificationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final Guideline gLeft;

  @NonNull
  public final Guideline gRight;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Exposed as a binding rather than a View, so callers reach the shimmer layout's children
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutCoreNotificationShimmerBinding shimmerLayout;

  @NonNull
  public final TextView titleNotification;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  private CoreNotificationViewBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull ConstraintLayout clEmpty, @NonNull GBSnackbar errorBar, @NonNull Guideline gLeft,
      @NonNull Guideline gRight, @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerview,
      @NonNull LayoutCoreNotificationShimmerBinding shimmerLayout,
      @NonNull TextView titleNotification, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.clEmpty = clEmpty;
    this.errorBar = errorBar;
    this.gLeft = gLeft;
    this.gRight = gRight;
    this.ivEmpty = ivEmpty;
    this.recyclerview = recyclerview;
    this.shimmerLayout = shimmerLayout;
    this.titleNotification = titleNotification;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does the attaching. This way bind
    // receives the CardView root, not the parent.
    View root = inflater.inflate(R.layout.core_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById never matches rootView itself. If the
      // root is not a CardView, this throws ClassCastException before any missing-ID check.
      CardView cardLayout = (CardView) rootView;

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.g_left;
      Guideline gLeft = ViewBindings.findChildViewById(rootView, id);
      if (gLeft == null) {
        break missingId;
      }

      id = R.id.g_right;
      Guideline gRight = ViewBindings.findChildViewById(rootView, id);
      if (gRight == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Found first as a plain View so that a missing include is reported under this layout's
      // shimmer_layout ID. Only after that succeeds is the nested binding built.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested class's bind does the lookups for the included layout's own children, using the
      // found view as their root.
      LayoutCoreNotificationShimmerBinding binding_shimmerLayout = LayoutCoreNotificationShimmerBinding.bind(shimmerLayout);

      id = R.id.title_notification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as cardLayout, so getRoot and
      // cardLayout are interchangeable.
      return new CoreNotificationViewBinding((CardView) rootView, cardLayout, clEmpty, errorBar,
          gLeft, gRight, ivEmpty, recyclerview, binding_shimmerLayout, titleNotification,
          tvEmptyDesc, tvEmptyTitle);
    }
    // Example: if every view up to recyclerview is found but shimmer_layout is not, id still holds
    // R.id.shimmer_layout. The nested binding is never built, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
