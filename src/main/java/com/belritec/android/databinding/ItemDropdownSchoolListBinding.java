/*
 * Wraps the item_dropdown_school_list layout, whose root is itself the single TextView, so bind
 * does no child lookups. It casts the root and stores the same object as both rootView and
 * txtSchoolName. inflate always routes through bind and attaches to the parent only when asked.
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

public final class ItemDropdownSchoolListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSchoolName;

  private ItemDropdownSchoolListBinding(@NonNull TextView rootView,
      @NonNull TextView txtSchoolName) {
    this.rootView = rootView;
    this.txtSchoolName = txtSchoolName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownSchoolListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtSchoolName and rootView are the same object; a root that is not a TextView raises
    // ClassCastException here.
    TextView txtSchoolName = (TextView) rootView;

    return new ItemDropdownSchoolListBinding((TextView) rootView, txtSchoolName);
  }
}
