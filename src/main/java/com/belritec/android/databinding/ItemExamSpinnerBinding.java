/*
 * Wraps the item_exam_spinner layout, whose root is a single TextView exposed both by getRoot and
 * as tvItem. bind does no ID lookups, only a null check and a cast. The inflate overloads create
 * the view and attach it to a parent only when asked.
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

public final class ItemExamSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private ItemExamSpinnerBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamSpinnerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since the casts below would accept null and store it in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItem and rootView are one object; a root of any other view type raises ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new ItemExamSpinnerBinding((TextView) rootView, tvItem);
  }
}
