/*
 * Binds the leave-class pop-up layout, rooted at a ConstraintLayout, exposing a ShadowButton, a
 * GBTextButton, a ScrollView and two TextViews, plus clWrapper, which is the root itself. inflate
 * builds the tree from R.layout.layout_leave_class_pop_up and hands it to bind. bind resolves the
 * children by id in order and throws on the first one missing, while clWrapper comes from casting
 * the root rather than from a lookup.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.GBTextButton;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

public final class LayoutLeaveClassPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final GBTextButton btnSecondary;

  /**
   * Refers to the same object as rootView, so anything done through clWrapper or getRoot affects
   * one view.
   */
  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutLeaveClassPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnPrimary, @NonNull GBTextButton btnSecondary,
      @NonNull ConstraintLayout clWrapper, @NonNull ScrollView svContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.clWrapper = clWrapper;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveClassPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveClassPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leave_class_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveClassPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Only views found by id can trigger the break; the wrapper cast in this block cannot.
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

      // The wrapper is the root view itself.
      ConstraintLayout clWrapper = (ConstraintLayout) rootView;

      // clWrapper is not searched by id because findChildViewById looks only among the root's
      // descendants, so the root could not be found that way.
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

      // The root is cast to ConstraintLayout twice, once for clWrapper and once here; both need
      // the layout's root to be of that type.
      return new LayoutLeaveClassPopUpBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          clWrapper, svContent, tvContent, tvTitle);
    }
    // Example: if btn_primary and btn_secondary are found but sv_content is not, the message names
    // sv_content and tv_content and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
