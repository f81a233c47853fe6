/*
 * Binds the level-and-topic filter bottom sheet layout to typed fields, so callers can reach its
 * apply and clear buttons, option lists, scroll area and labels without repeated lookups. Either
 * inflate overload builds the view tree from layout_level_topic_filter_bottom_sheet and hands it
 * to bind. bind looks up each required child by id, casts the root, and builds the holder through
 * the private constructor. A caller that already has the inflated tree can call bind directly.
 * getRoot returns the LinearLayout root, which is also exposed as llBottomSheet.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the tree
 * it was bound to. Binding another tree needs a new call to bind.
 */
public final class LayoutLevelTopicFilterBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowButton btnApplyFilter;

  @NonNull
  public final GBTextButton btnClearFilter;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView rvLevelOptions;

  @NonNull
  public final RecyclerView rvTopicOptions;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvNoTopic;

  @NonNull
  public final TextView tvShowMoreLevel;

  @NonNull
  public final TextView tvShowMoreTopics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutLevelTopicFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton btnApplyFilter, @NonNull GBTextButton btnClearFilter,
      @NonNull LinearLayout llBottomSheet, @NonNull RecyclerView rvLevelOptions,
      @NonNull RecyclerView rvTopicOptions, @NonNull NestedScrollView svContent,
      @NonNull TextView tvNoTopic, @NonNull TextView tvShowMoreLevel,
      @NonNull TextView tvShowMoreTopics, @NonNull TextView tvTitle, @NonNull TextView tvTopicTitle,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.llBottomSheet = llBottomSheet;
    this.rvLevelOptions = rvLevelOptions;
    this.rvTopicOptions = rvTopicOptions;
    this.svContent = svContent;
    this.tvNoTopic = tvNoTopic;
    this.tvShowMoreLevel = tvShowMoreLevel;
    this.tvShowMoreTopics = tvShowMoreTopics;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelTopicFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout parameters from the XML
    // against any container. Use the three-argument form when the sheet's size should follow a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelTopicFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent's type without adding the view; addView below does the attaching. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_level_topic_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelTopicFilterBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Children are looked up in the order below, and the first missing one ends the block. If
    // several are absent, the error names only the earliest. findChildViewById searches the root's
    // descendants, not the root itself.
    missingId: {
      id = R.id.btn_apply_filter;
      ShadowButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_clear_filter;
      GBTextButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      // The root is the llBottomSheet view, so it is cast here, not looked up. A root that is not
      // a LinearLayout fails at this line with a ClassCastException.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.rv_level_options;
      RecyclerView rvLevelOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLevelOptions == null) {
        break missingId;
      }

      id = R.id.rv_topic_options;
      RecyclerView rvTopicOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicOptions == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_no_topic;
      TextView tvNoTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTopic == null) {
        break missingId;
      }

      id = R.id.tv_show_more_level;
      TextView tvShowMoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreLevel == null) {
        break missingId;
      }

      id = R.id.tv_show_more_topics;
      TextView tvShowMoreTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreTopics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field holds a real view.
      return new LayoutLevelTopicFilterBottomSheetBinding((LinearLayout) rootView, btnApplyFilter,
          btnClearFilter, llBottomSheet, rvLevelOptions, rvTopicOptions, svContent, tvNoTopic,
          tvShowMoreLevel, tvShowMoreTopics, tvTitle, tvTopicTitle, viewTopLine);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
