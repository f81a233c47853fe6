/*
 * Wraps the item_shimmer_worksheet layout, whose FrameLayout root has no children referenced by
 * id, so the binding keeps only that root. inflate builds the tree and passes its root to bind,
 * which checks for null and casts.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.student.geniesmart.R;

public final class ItemShimmerWorksheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemShimmerWorksheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs; any parent only
    // supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.item_shimmer_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerWorksheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShimmerWorksheetBinding((FrameLayout) rootView);
  }
}
