/*
 * Wraps the error info layout, giving field access to its error icon, dismiss text and message
 * text. inflate loads the layout unattached, optionally adds it to a parent, then calls bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first one
 * missing, so a returned binding holds no null field.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

/**
 * A view binding class for the layout: layout_error_info.xml.
 */
public final class LayoutErrorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView txtDismiss;

  @NonNull
  public final TextView txtErrorMsg;

  private LayoutErrorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView txtDismiss, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.txtDismiss = txtDismiss;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits the block with id still on that view, for example R.id.txt_dismiss
        // when iv_error was found but txt_dismiss was not.
        missingId: {
            id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

            id = R.id.txt_dismiss;
      TextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

            id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id error.
      return new LayoutErrorInfoBinding((ConstraintLayout) rootView, ivError, txtDismiss,
          txtErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
