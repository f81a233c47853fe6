/*
 * Wraps the class report pop-up layout, giving typed access to its button, wrapper, text input,
 * scroll area and two text views. Callers either inflate the layout, which is created unattached
 * and optionally added to a parent before binding, or pass an existing root to bind. bind looks up
 * six children in a fixed order and throws a NullPointerException naming the first one missing, so
 * a returned binding never holds a null field. The root must be a FrameLayout, which getRoot
 * returns unchanged.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

/**
 * A view binding class for the layout: layout_class_report_pop_up.xml.
 */
public final class LayoutClassReportPopUpBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as a FrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton btnPrimary;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final EditText etIssue;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutClassReportPopUpBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnPrimary, @NonNull ConstraintLayout clWrapper,
      @NonNull EditText etIssue, @NonNull ScrollView svContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.clWrapper = clWrapper;
    this.etIssue = etIssue;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassReportPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassReportPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_class_report_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassReportPopUpBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break carries the id that failed. With et_issue
        // absent, the error names et_issue even though btn_primary and cl_wrapper were found.
        missingId: {
            id = R.id.btn_primary;
      ShadowButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

            id = R.id.cl_wrapper;
      ConstraintLayout clWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clWrapper == null) {
        break missingId;
      }

            id = R.id.et_issue;
      EditText etIssue = ViewBindings.findChildViewById(rootView, id);
      if (etIssue == null) {
        break missingId;
      }

            id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

            id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

            id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups, so a root that is not a FrameLayout throws
      // ClassCastException, not the missing-id error.
      return new LayoutClassReportPopUpBinding((FrameLayout) rootView, btnPrimary, clWrapper,
          etIssue, svContent, tvContent, tvTitle);
    }
    // getResourceName gives the package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
