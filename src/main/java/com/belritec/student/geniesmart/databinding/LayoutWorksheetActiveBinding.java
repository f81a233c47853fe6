/*
 * Binds layout_worksheet_active, whose root is a FrameLayout holding eight required children.
 * These include a RecyclerView, a NestedScrollView, a ShadowButton and the custom
 * WorksheetStreakLayout. inflate hands the inflated root to bind, which checks every child id in a
 * fixed order. It either returns a fully populated binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetStreakLayout;

public final class LayoutWorksheetActiveBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so getRoot returns a FrameLayout and bind casts its argument to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView activeRecyclerView;

  @NonNull
  public final ShadowButton btnAddWorksheet;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivImageEmpty;

  @NonNull
  public final WorksheetStreakLayout streakLayout;

  @NonNull
  public final TextView tvCreateWorksheet;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final NestedScrollView worksheetContent;

  /**
   * The two TextView parameters are interchangeable by type, so swapping them here or in the call
   * inside bind would still compile while wiring the wrong views.
   */
  private LayoutWorksheetActiveBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activeRecyclerView, @NonNull ShadowButton btnAddWorksheet,
      @NonNull LinearLayout errorLayout, @NonNull ImageView ivImageEmpty,
      @NonNull WorksheetStreakLayout streakLayout, @NonNull TextView tvCreateWorksheet,
      @NonNull TextView tvErrorMessage, @NonNull NestedScrollView worksheetContent) {
    this.rootView = rootView;
    this.activeRecyclerView = activeRecyclerView;
    this.btnAddWorksheet = btnAddWorksheet;
    this.errorLayout = errorLayout;
    this.ivImageEmpty = ivImageEmpty;
    this.streakLayout = streakLayout;
    this.tvCreateWorksheet = tvCreateWorksheet;
    this.tvErrorMessage = tvErrorMessage;
    this.worksheetContent = worksheetContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksheetActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied. The caller
    // supplies params when attaching getRoot() elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksheetActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent is. The flag only triggers the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_worksheet_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksheetActiveBinding bind(@NonNull View rootView) {
    // Holds each id just before its lookup, so after a break it names the child that could not be
    // found.
    int id;
    missingId: {
      id = R.id.active_recycler_view;
      RecyclerView activeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_add_worksheet;
      ShadowButton btnAddWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWorksheet == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_image_empty;
      ImageView ivImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivImageEmpty == null) {
        break missingId;
      }

      id = R.id.streak_layout;
      // WorksheetStreakLayout is a custom class. If the layout declares a different view class
      // under streak_layout, the generic lookup fails with ClassCastException at this assignment.
      WorksheetStreakLayout streakLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakLayout == null) {
        break missingId;
      }

      id = R.id.tv_create_worksheet;
      TextView tvCreateWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWorksheet == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.worksheet_content;
      NestedScrollView worksheetContent = ViewBindings.findChildViewById(rootView, id);
      if (worksheetContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eight lookups succeed. A root of another type
      // throws ClassCastException here.
      return new LayoutWorksheetActiveBinding((FrameLayout) rootView, activeRecyclerView,
          btnAddWorksheet, errorLayout, ivImageEmpty, streakLayout, tvCreateWorksheet,
          tvErrorMessage, worksheetContent);
    }
    // For example, a layout without error_layout breaks out with id set to R.id.error_layout,
    // giving a message ending in id/error_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
