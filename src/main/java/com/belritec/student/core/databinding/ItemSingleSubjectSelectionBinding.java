/*
 * Binds a ConstraintLayout-rooted row that holds a CheckBoxGB and a TextView, so callers get typed
 * references instead of repeated lookups. Either inflate overload leads to bind, which finds both
 * children and wraps them with the root in one instance whose fields do not change. bind can also
 * be called directly on a view inflated elsewhere.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.CheckBoxGB;

public final class ItemSingleSubjectSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxGB cbSubject;

  @NonNull
  public final TextView tvSubjectName;

  private ItemSingleSubjectSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxGB cbSubject, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.cbSubject = cbSubject;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only supplies layout params. Attaching happens
    // through addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_subject_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSubjectSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first child not found leaves id on that child. For
    // example, a row that has cb_subject but lacks tv_subject_name reports tv_subject_name.
    missingId: {
      id = R.id.cb_subject;
      CheckBoxGB cbSubject = ViewBindings.findChildViewById(rootView, id);
      if (cbSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new ItemSingleSubjectSelectionBinding((ConstraintLayout) rootView, cbSubject,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
