/*
 * Holds typed references to the views of the layout_worksheet_complete layout, whose root is a
 * LinearLayout: a RecyclerView, an error LinearLayout, an ImageView and two TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * and calls the private constructor only after all five are found, so every public field of a
 * built instance is non-null. A missing view ends binding with a NullPointerException naming that
 * view's resource.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class LayoutWorksheetCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView completeRecyclerView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView ivImageEmpty;

  @NonNull
  public final TextView tvCompeteWorksheet;

  @NonNull
  public final TextView tvErrorMessage;

  private LayoutWorksheetCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView completeRecyclerView, @NonNull LinearLayout errorLayout,
      @NonNull ImageView ivImageEmpty, @NonNull TextView tvCompeteWorksheet,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.completeRecyclerView = completeRecyclerView;
    this.errorLayout = errorLayout;
    this.ivImageEmpty = ivImageEmpty;
    this.tvCompeteWorksheet = tvCompeteWorksheet;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksheetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksheetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; the addView call below does the attaching when asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_worksheet_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksheetCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id holds the first missing view in this
    // fixed order; if both error_layout and tv_error_message are absent, the message names
    // error_layout only.
    missingId: {
      id = R.id.completeRecyclerView;
      RecyclerView completeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (completeRecyclerView == null) {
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

      id = R.id.tv_compete_worksheet;
      TextView tvCompeteWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (tvCompeteWorksheet == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new LayoutWorksheetCompleteBinding((LinearLayout) rootView, completeRecyclerView,
          errorLayout, ivImageEmpty, tvCompeteWorksheet, tvErrorMessage);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
