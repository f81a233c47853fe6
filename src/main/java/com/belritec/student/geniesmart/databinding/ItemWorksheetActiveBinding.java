/*
 * Holds typed references to the views of the item_worksheet_active layout: a RoundedFrameLayout
 * root with a FrameLayout, four ImageViews, a ProgressBar and four TextViews. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind resolves the ten children by
 * id in field order and creates the binding through the private constructor. If any child is
 * absent, bind throws a NullPointerException naming the first one missing, and no binding is
 * created.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class ItemWorksheetActiveBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final ImageView ivExpiredClock;

  @NonNull
  public final ImageView ivRenameWorksheet;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, so each field refers to a view from the same tree as
   * rootView.
   */
  private ItemWorksheetActiveBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull FrameLayout flType, @NonNull ImageView ivExpiredClock,
      @NonNull ImageView ivRenameWorksheet, @NonNull ImageView ivType,
      @NonNull ImageView ivTypeBackground, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBubble, @NonNull TextView tvExpiredDate, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flType = flType;
    this.ivExpiredClock = ivExpiredClock;
    this.ivRenameWorksheet = ivRenameWorksheet;
    this.ivType = ivType;
    this.ivTypeBackground = ivTypeBackground;
    this.progressBar = progressBar;
    this.tvBubble = tvBubble;
    this.tvExpiredDate = tvExpiredDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, which is the view bind must
    // search; the parent only provides layout parameters. Attaching happens by hand afterwards and
    // throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_worksheet_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.iv_expired_clock;
      ImageView ivExpiredClock = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiredClock == null) {
        break missingId;
      }

      id = R.id.iv_rename_worksheet;
      ImageView ivRenameWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameWorksheet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type_background;
      ImageView ivTypeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBackground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all ten children are found. The cast throws ClassCastException if the
      // root is not a RoundedFrameLayout.
      return new ItemWorksheetActiveBinding((RoundedFrameLayout) rootView, flType, ivExpiredClock,
          ivRenameWorksheet, ivType, ivTypeBackground, progressBar, tvBubble, tvExpiredDate, tvName,
          tvType);
    }
    // For example, if progress_bar is missing, the first five lookups pass and id holds
    // R.id.progress_bar at the break. getResourceName turns that number into its resource name, so
    // the exception names progress_bar, and tv_bubble through tv_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
