/*
 * Binds a single rating option row: a LinearLayoutCompat root holding a CheckBoxGB and a TextView.
 * bind finds both children by id and throws a NullPointerException naming whichever is missing
 * first, checking checkbox before tv_option.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.CheckBoxGB;
import com.belritec.student.genieclass.R;

public final class LayoutItemRatingOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBoxGB checkbox;

  @NonNull
  public final TextView tvOption;

  private LayoutItemRatingOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBoxGB checkbox, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRatingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRatingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.layout_item_rating_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRatingOptionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed, so the message after the block names that
    // view.
    missingId: {
      id = R.id.checkbox;
      CheckBoxGB checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new LayoutItemRatingOptionBinding((LinearLayoutCompat) rootView, checkbox, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if checkbox is present but tv_option is not, the message ends with the resource
    // name of tv_option.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
