/*
 * Holds typed references to the views of the item_worksheet_banner layout. Its root is a
 * WorksheetItemLayout containing a FrameLayout, a LinearLayout, four ImageViews, a ProgressBar and
 * five TextViews. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind resolves the twelve children by id in field order, throws a NullPointerException
 * naming the first one absent, and otherwise creates the binding through the private constructor.
 * Users read the children through the public final fields and the root through getRoot.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetItemLayout;

public final class ItemWorksheetBannerBinding implements ViewBinding {
  /**
   * Typed as WorksheetItemLayout, so getRoot returns that class and callers need no cast of their
   * own.
   */
  @NonNull
  private final WorksheetItemLayout rootView;

  @NonNull
  public final FrameLayout flBannerContent;

  @NonNull
  public final ImageView ivExpiredClock;

  @NonNull
  public final ImageView ivRenameWorksheet;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeBackground;

  @NonNull
  public final LinearLayout llExpireDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvExpiredDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, so every field is a view found under the same rootView.
   */
  private ItemWorksheetBannerBinding(@NonNull WorksheetItemLayout rootView,
      @NonNull FrameLayout flBannerContent, @NonNull ImageView ivExpiredClock,
      @NonNull ImageView ivRenameWorksheet, @NonNull ImageView ivType,
      @NonNull ImageView ivTypeBackground, @NonNull LinearLayout llExpireDate,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBubble,
      @NonNull TextView tvExpiredDate, @NonNull TextView tvName, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flBannerContent = flBannerContent;
    this.ivExpiredClock = ivExpiredClock;
    this.ivRenameWorksheet = ivRenameWorksheet;
    this.ivType = ivType;
    this.ivTypeBackground = ivTypeBackground;
    this.llExpireDate = llExpireDate;
    this.progressBar = progressBar;
    this.tvBubble = tvBubble;
    this.tvExpiredDate = tvExpiredDate;
    this.tvName = tvName;
    this.tvRemainingTime = tvRemainingTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public WorksheetItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root itself, which bind must
    // search, rather than the parent. The parent still supplies layout parameters. The item is
    // added by hand only when attachToParent is true, and that throws if parent is null.
    View root = inflater.inflate(R.layout.item_worksheet_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, the exception reports only
      // the first in this sequence.
      id = R.id.fl_banner_content;
      FrameLayout flBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContent == null) {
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

      id = R.id.ll_expire_date;
      LinearLayout llExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDate == null) {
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

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root view is not a WorksheetItemLayout.
      return new ItemWorksheetBannerBinding((WorksheetItemLayout) rootView, flBannerContent,
          ivExpiredClock, ivRenameWorksheet, ivType, ivTypeBackground, llExpireDate, progressBar,
          tvBubble, tvExpiredDate, tvName, tvRemainingTime, tvType);
    }
    // For example, if tv_remaining_time is absent, the ten lookups before it pass and id holds
    // R.id.tv_remaining_time when the block is left. getResourceName turns that number into its
    // resource name for the message, and tv_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
