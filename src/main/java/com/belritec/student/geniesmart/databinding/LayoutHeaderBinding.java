/*
 * Wraps the header layout, a FrameLayout root holding two images and a text, in a holder of typed
 * view references. Either inflate overload turns the layout resource into a view tree and passes
 * its root to bind. bind looks up btn_right, iv_back and tv_header in that order, then either
 * builds the holder or throws naming the first id it could not find. After construction, callers
 * only read the public fields and getRoot.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, because bind casts the root itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final FrameLayout appbar;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeader;

  private LayoutHeaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appbar,
      @NonNull ImageView btnRight, @NonNull ImageView ivBack, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root's
    // layout attributes. It also makes inflate return the layout's own root rather than parent,
    // which bind's casts rely on. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      FrameLayout appbar = (FrameLayout) rootView;

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((FrameLayout) rootView, appbar, btnRight, ivBack, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
