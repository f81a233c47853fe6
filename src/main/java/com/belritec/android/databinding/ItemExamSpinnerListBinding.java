/*
 * Wraps the item_exam_spinner_list layout, whose root is a lone TextView that is the only view
 * held. bind checks for null and casts. Callers reach the text through getRoot, as there are no
 * child fields.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.android.R;

public final class ItemExamSpinnerListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only the root is stored; there is no separate field for the text.
   */
  private ItemExamSpinnerListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamSpinnerListBinding bind(@NonNull View rootView) {
    // A null root throws here with the argument name instead of producing a holder that wraps
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView raises ClassCastException at this cast.
    return new ItemExamSpinnerListBinding((TextView) rootView);
  }
}
