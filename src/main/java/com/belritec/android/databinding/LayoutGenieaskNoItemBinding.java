package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

/**
 * Holds the root of R.layout.layout_genieask_no_item, the placeholder shown when a list is empty.
 */
public final class LayoutGenieaskNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGenieaskNoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenieaskNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_genieask_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenieaskNoItemBinding bind(@NonNull View rootView) {
    // The layout has no required children; the root is taken by cast.
    return new LayoutGenieaskNoItemBinding((LinearLayout) rootView);
  }
}
