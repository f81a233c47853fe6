/*
 * Gives typed access to the five views of the tooltip layout under a FrameLayout root. inflate
 * builds the tree from R.layout.layout_smart_tooltip, optionally adds it to a parent, and passes
 * it to bind. bind looks up iv_arrow_bottom, iv_close, ll_tooltip, tv_description and tv_title in
 * that order. It either returns a binding with all five set or throws a NullPointerException that
 * names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class LayoutSmartTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivArrowBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTooltip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five references already checked as
   * non-null.
   */
  private LayoutSmartTooltipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ivArrowBottom, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTooltip, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrowBottom = ivArrowBottom;
    this.ivClose = ivClose;
    this.llTooltip = llTooltip;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_smart_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartTooltipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. For example, if
    // tv_description and tv_title are both absent, the message names tv_description because it is
    // checked first.
    missingId: {
      id = R.id.iv_arrow_bottom;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than the missing-id error.
      FrameLayout ivArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tooltip;
      LinearLayout llTooltip = ViewBindings.findChildViewById(rootView, id);
      if (llTooltip == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root itself to be a
      // FrameLayout.
      return new LayoutSmartTooltipBinding((FrameLayout) rootView, ivArrowBottom, ivClose,
          llTooltip, tvDescription, tvTitle);
    }
    // Reached only through break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
