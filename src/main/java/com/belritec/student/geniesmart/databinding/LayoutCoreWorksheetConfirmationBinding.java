/*
 * Wraps the worksheet confirmation layout, whose root is a FrameLayout, in an object with typed
 * fields. The fields cover a ShadowButton, a GBTextButton, an illustration ImageView, title and
 * content TextViews, a ScrollView, a Space and an inner ConstraintLayout. inflate builds the tree
 * and passes its root to bind, while bind alone can wrap a tree inflated elsewhere. bind finds
 * each child by id, throws at the first one missing, and otherwise passes them all to the private
 * constructor.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class LayoutCoreWorksheetConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final GBTextButton btnSecondary;

  @NonNull
  public final ConstraintLayout clWrapper;

  /**
   * This field refers to the same object as rootView. bind takes it from the root itself instead
   * of searching for it, so flWrapper and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout flWrapper;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final Space space;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCoreWorksheetConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnPrimary, @NonNull GBTextButton btnSecondary,
      @NonNull ConstraintLayout clWrapper, @NonNull FrameLayout flWrapper,
      @NonNull ImageView ivIllustration, @NonNull Space space, @NonNull ScrollView svContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clWrapper = clWrapper;
    this.flWrapper = flWrapper;
    this.ivIllustration = ivIllustration;
    this.space = space;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoreWorksheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoreWorksheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back while the parent still
    // supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_core_worksheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoreWorksheetConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_primary;
      ShadowButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      GBTextButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cl_wrapper;
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here. A root that is not a FrameLayout
      // fails this cast with ClassCastException instead of the missing-view exception. Later
      // lookups still report correctly because each one resets id first.
      FrameLayout flWrapper = (FrameLayout) rootView;

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both casts see the same object and both
      // fields end up holding it.
      return new LayoutCoreWorksheetConfirmationBinding((FrameLayout) rootView, btnPrimary,
          btnSecondary, clWrapper, flWrapper, ivIllustration, space, svContent, tvContent, tvTitle);
    }
    // This line is reached only through break, with id holding the last lookup that returned null.
    // For example, if sv_content is missing, the message names sv_content even though the earlier
    // views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
