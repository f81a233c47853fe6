/*
 * Holds typed references to the views of the item_worksheet_completed layout: a RoundedFrameLayout
 * root with a FrameLayout, a LinearLayout, two ImageViews and five TextViews. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds the nine children by
 * id in field order and throws a NullPointerException naming the first one missing. It also
 * exposes the root a second time through the public root field.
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

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class ItemWorksheetCompletedBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final FrameLayout flBubble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTypeBackground;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Holds the same object as rootView, not a separate child, giving public field access to the
   * view that getRoot also returns.
   */
  @NonNull
  public final RoundedFrameLayout root;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor; rootView and root receive the same object.
   */
  private ItemWorksheetCompletedBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull FrameLayout flBubble, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTypeBackground, @NonNull LinearLayout llStatus,
      @NonNull RoundedFrameLayout root, @NonNull TextView tvBubble, @NonNull TextView tvMarks,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flBubble = flBubble;
    this.ivStatus = ivStatus;
    this.ivTypeBackground = ivTypeBackground;
    this.llStatus = llStatus;
    this.root = root;
    this.tvBubble = tvBubble;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root instead of the parent, so bind searches the right view;
    // the parent only supplies layout parameters. The manual addView throws when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_worksheet_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_bubble;
      FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type_background;
      ImageView ivTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBackground == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The root comes from rootView itself rather than an id lookup, so it cannot be missing and
      // id is not changed. This cast runs before the tv_bubble lookup, so a root of the wrong type
      // throws ClassCastException even when later children are absent.
      RoundedFrameLayout root = (RoundedFrameLayout) rootView;

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_marks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemWorksheetCompletedBinding((RoundedFrameLayout) rootView, flBubble, ivStatus,
          ivTypeBackground, llStatus, root, tvBubble, tvMarks, tvName, tvStatus, tvType);
    }
    // For example, if tv_marks is absent, id holds R.id.tv_marks when the block is left. The
    // message names that view, and tv_name, tv_status and tv_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
