/*
 * Binds the topic filter bottom sheet layout, whose root is a LinearLayout, to typed fields: a
 * search EditText, back and close images, empty-state and search containers, a RecyclerView and a
 * plain view. inflate builds the tree and passes the root to bind. bind resolves the seven child
 * ids in order, takes the root itself as llBottomSheet and builds the binding. A missing required
 * view ends bind with a NullPointerException naming the first id not found, so a returned binding
 * has no null fields.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutTopicFilterBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. llBottomSheet below refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Not a child: bind assigns the root view itself, cast to LinearLayout, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvLevelOptions;

  @NonNull
  public final View viewTopLine;

  private LayoutTopicFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutEmptyState, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llBottomSheet, @NonNull RecyclerView rvLevelOptions,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutSearch = layoutSearch;
    this.llBottomSheet = llBottomSheet;
    this.rvLevelOptions = rvLevelOptions;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater match the root's layout params to it, while addView below performs
    // the attachment. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_topic_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicFilterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break carries out the first missing id.
    // For example, if layout_search is absent, the four earlier lookups succeed, id holds
    // R.id.layout_search, and rv_level_options and view_top_line are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged, so a non-LinearLayout
      // root throws a ClassCastException here instead of the missing-id message.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.rv_level_options;
      RecyclerView rvLevelOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelOptions == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Typed as plain View, so any view class with view_top_line passes this check.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new LayoutTopicFilterBottomSheetBinding((LinearLayout) rootView, etSearch, ivBack,
          ivClose, layoutEmptyState, layoutSearch, llBottomSheet, rvLevelOptions, viewTopLine);
    }
    // getResourceName turns the recorded id into its package:type/entry name, so the exception
    // names the view readably instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
