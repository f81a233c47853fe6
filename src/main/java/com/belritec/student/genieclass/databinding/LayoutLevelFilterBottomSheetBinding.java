/*
 * Binds the level filter bottom sheet layout, rooted at a LinearLayout, exposing a back ImageView,
 * a RecyclerView of level options, a title TextView and a top line View. inflate builds the tree
 * from R.layout.layout_level_filter_bottom_sheet and passes it to bind. bind looks up the children
 * by id in order and throws on the first one missing; llBottomSheet is the root itself, obtained
 * by a cast rather than a lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutLevelFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView, so llBottomSheet and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvLevelOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopLine;

  private LayoutLevelFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomSheet,
      @NonNull RecyclerView rvLevelOptions, @NonNull TextView tvTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottomSheet = llBottomSheet;
    this.rvLevelOptions = rvLevelOptions;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.layout_level_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast only after iv_back is found, so a root of the wrong type goes unnoticed
    // whenever the first lookup fails.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The bottom sheet is the root view itself.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      // llBottomSheet has no id lookup and so can never be the view named as missing; its cast
      // throws ClassCastException if the root is not a LinearLayout.
      id = R.id.rv_level_options;
      RecyclerView rvLevelOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // All four looked-up children exist, and the root was already cast to LinearLayout for
      // llBottomSheet.
      return new LayoutLevelFilterBottomSheetBinding((LinearLayout) rootView, ivBack, llBottomSheet,
          rvLevelOptions, tvTitle, viewTopLine);
    }
    // Example: if iv_back is missing, the block is left before the bottom-sheet cast, and the
    // message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
