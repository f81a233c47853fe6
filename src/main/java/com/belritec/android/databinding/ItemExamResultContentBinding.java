/*
 * Binds the item_exam_result_content layout, a ConstraintLayout, to typed fields for its text,
 * button and sub-info views. inflate creates the tree and hands it to bind. bind resolves eight
 * child IDs in a fixed order, then reuses the root as vItemExamResultContent. The first missing ID
 * stops the process with a NullPointerException naming it, so a returned holder never has null
 * fields.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemExamResultContentBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot and identical to vItemExamResultContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout llSubInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  /**
   * Same object as rootView: bind assigns it from the root, not from an ID lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final ConstraintLayout vItemExamResultContent;

  private ItemExamResultContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull LinearLayout llSubInfo,
      @NonNull TextView tvStatus, @NonNull TextView txtDate, @NonNull TextView txtScore,
      @NonNull TextView txtSubject, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout vItemExamResultContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.llSubInfo = llSubInfo;
    this.tvStatus = tvStatus;
    this.txtDate = txtDate;
    this.txtScore = txtScore;
    this.txtSubject = txtSubject;
    this.txtTitle = txtTitle;
    this.vItemExamResultContent = vItemExamResultContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when attachToParent is true; a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_result_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamResultContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried; because lookups run
    // from btn_delete to txt_title, the error reports the earliest missing view, e.g. btn_edit if
    // both btn_edit and txt_score are absent.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_sub_info;
      LinearLayout llSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is the view for this field, so no lookup is needed; a root that is not a
      // ConstraintLayout raises ClassCastException here.
      ConstraintLayout vItemExamResultContent = (ConstraintLayout) rootView;

      // Both this argument and the first one are the same root object, cast twice.
      return new ItemExamResultContentBinding((ConstraintLayout) rootView, btnDelete, btnEdit,
          llSubInfo, tvStatus, txtDate, txtScore, txtSubject, txtTitle, vItemExamResultContent);
    }
    // Reached only through a break, so id always holds a real ID from the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
