/*
 * Holds typed references to the continue button and the list inside the LinearLayout root of
 * dialog_multiple_subject_template. A view made by either inflate function always goes through
 * bind. bind checks btn_continue and then recyclerview, and stops at the first one missing. The
 * button is declared as a TextView, so its clicks are set on that TextView.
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
 * Binding for dialog_multiple_subject_template. It is built only when every child view is found, so no field is null.
 */
public final class DialogMultipleSubjectTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so every instance comes from bind once both views are found.
   */
  private DialogMultipleSubjectTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleSubjectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the detached root is returned for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultipleSubjectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind works on this layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multiple_subject_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultipleSubjectTemplateBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first view that failed,
    // btn_continue before recyclerview.
    int id;
    // A break jumps past the return to the throw; the return runs only when both lookups succeed.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new DialogMultipleSubjectTemplateBinding((LinearLayout) rootView, btnContinue, recyclerview);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
