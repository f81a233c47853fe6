/*
 * Wraps the worksheet preview shimmer layout, which has a ShimmerFrameLayout at its root, and
 * exposes none of its child views. inflate builds the tree and passes it to bind, which only
 * null-checks and casts the root. Callers therefore drive the shimmer through getRoot alone.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutShimmerPreviewWorksheetBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutShimmerPreviewWorksheetBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPreviewWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPreviewWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_preview_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPreviewWorksheetBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there are no child lookups that would fail first. A null
    // root would pass the cast unchanged and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new LayoutShimmerPreviewWorksheetBinding((ShimmerFrameLayout) rootView);
  }
}
