/*
 * Wraps the toolbar_basic_new layout. inflate builds the tree under a RelativeLayout root, and
 * bind collects eight required children by id, plus the root itself as toolbarContainer, into
 * final public fields. These fields give callers direct access to the toolbar, its title, the left
 * and right action icons and texts, the content area and the sync bar container. bind checks each
 * id in a fixed order and either returns a complete binding or throws naming the first absent
 * view, so a caller never receives a partly filled binding.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ToolbarBasicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionLeft;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final LinearLayout llSyncBarContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final RelativeLayout toolbarContent;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

  private ToolbarBasicNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActionLeft,
      @NonNull ImageView ivActionRight, @NonNull LinearLayout llSyncBarContainer,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarContainer,
      @NonNull RelativeLayout toolbarContent, @NonNull TextView toolbarTitle,
      @NonNull TextView tvActionLeft, @NonNull TextView tvActionRight) {
    this.rootView = rootView;
    this.ivActionLeft = ivActionLeft;
    this.ivActionRight = ivActionRight;
    this.llSyncBarContainer = llSyncBarContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarContent = toolbarContent;
    this.toolbarTitle = toolbarTitle;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBasicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBasicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching stays under this method's control; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_basic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBasicNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in this order: iv_action_left, iv_action_right, ll_sync_bar_container,
    // toolbar, toolbar_content, toolbar_title, tv_action_left, tv_action_right. If both
    // toolbar_title and tv_action_right are absent, the error names toolbar_title, since the block
    // is left at the first null.
    missingId: {
      id = R.id.iv_action_left;
      ImageView ivActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLeft == null) {
        break missingId;
      }

      id = R.id.iv_action_right;
      ImageView ivActionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRight == null) {
        break missingId;
      }

      id = R.id.ll_sync_bar_container;
      LinearLayout llSyncBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSyncBarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx appcompat Toolbar. A view with this id but of another class fails
      // with ClassCastException instead of the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast sits after the toolbar lookup, so a wrong root type is only detected once the
      // first four children have been found.
      RelativeLayout toolbarContainer = (RelativeLayout) rootView;

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_left;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      return new ToolbarBasicNewBinding((RelativeLayout) rootView, ivActionLeft, ivActionRight,
          llSyncBarContainer, toolbar, toolbarContainer, toolbarContent, toolbarTitle, tvActionLeft,
          tvActionRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
