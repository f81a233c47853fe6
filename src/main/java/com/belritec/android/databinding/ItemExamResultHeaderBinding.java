/*
 * Holds the two text views of the item_exam_result_header layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind finds txt_header_empty_exam, then
 * txt_header_title. A missing view makes it throw with that ID's resource name instead of
 * returning a partial holder.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemExamResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeaderEmptyExam;

  @NonNull
  public final TextView txtHeaderTitle;

  private ItemExamResultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeaderEmptyExam, @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.txtHeaderEmptyExam = txtHeaderEmptyExam;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while addView below
    // controls attachment; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_exam_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so breaking out of this block lets the code after
    // it report which view was absent; txt_header_empty_exam is checked first and wins when both
    // are missing.
    missingId: {
      id = R.id.txt_header_empty_exam;
      TextView txtHeaderEmptyExam = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderEmptyExam == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root raises ClassCastException after both
      // lookups succeed.
      return new ItemExamResultHeaderBinding((LinearLayout) rootView, txtHeaderEmptyExam,
          txtHeaderTitle);
    }
    // Only reached after a failed lookup; the resource name makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
