/*
 * Wraps a layout whose root is itself the create-worksheet button, so callers reach the button
 * with no child lookup. Both inflate overloads end in bind, which casts the root and stores that
 * one view in both fields.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.student.geniesmart.R;

public final class ItemWorksheetCreateBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCreateWorksheet;

  private ItemWorksheetCreateBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreateWorksheet) {
    this.rootView = rootView;
    this.btnCreateWorksheet = btnCreateWorksheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetCreateBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetCreateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. Attachment is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_worksheet_create_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetCreateBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and btnCreateWorksheet end up as the same object, and a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout btnCreateWorksheet = (LinearLayout) rootView;

    return new ItemWorksheetCreateBtnBinding((LinearLayout) rootView, btnCreateWorksheet);
  }
}
