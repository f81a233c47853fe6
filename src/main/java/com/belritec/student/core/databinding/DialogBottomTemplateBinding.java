/*
 * Holds typed references to the root LinearLayout, the title text and the list in the
 * dialog_bottom_template layout. A caller either inflates the layout with one of the inflate
 * functions, which always pass the new view to bind, or calls bind on a view that is already
 * inflated. bind looks up each child by id in a fixed order and stops at the first one missing.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

/**
 * Binding for dialog_bottom_template. It is built only when every child view is found, so no field is null.
 */
public final class DialogBottomTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so instances come only from bind, after each view has been
   * checked.
   */
  private DialogBottomTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false and, when asked, added by hand, so the inflated
    // root itself goes to bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTemplateBinding bind(@NonNull View rootView) {
    // id keeps the id currently being checked, so the message after the block names the view that
    // was not found.
    int id;
    // break missingId leaves the labeled block for the throw below; the return inside runs only
    // when both lookups succeed.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBottomTemplateBinding((LinearLayout) rootView, tvTitle, recyclerview);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing tv_title is
    // reported under its own name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
