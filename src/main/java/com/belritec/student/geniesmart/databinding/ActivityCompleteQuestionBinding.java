/*
 * Holds direct references to the four required child views of the activity_complete_question
 * layout under its ConstraintLayout root. The inflate overloads build the view tree and pass its
 * root to bind, and bind can also be called on a root that is already inflated. bind looks each
 * view up by id in a fixed order, stops at the first one that is absent and throws an exception
 * naming it. Only a fully resolved set of views reaches the private constructor, so every public
 * field is non-null once an instance exists.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.preview.view.LayoutPreviewView;
import com.belritec.student.geniesmart.presentation.preview.view.PreviewQuestionHeaderView;

public final class ActivityCompleteQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final PreviewQuestionHeaderView flHeader;

  @NonNull
  public final LayoutPreviewView layoutPreview;

  @NonNull
  public final BasicToolbar toolbar;

  /**
   * Only bind calls this, after all four lookups have succeeded, so each field is assigned once
   * and never holds null.
   */
  private ActivityCompleteQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GBSnackbar errorBar, @NonNull PreviewQuestionHeaderView flHeader,
      @NonNull LayoutPreviewView layoutPreview, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.errorBar = errorBar;
    this.flHeader = flHeader;
    this.layoutPreview = layoutPreview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_complete_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.fl_header;
      PreviewQuestionHeaderView flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LayoutPreviewView layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityCompleteQuestionBinding((ConstraintLayout) rootView, errorBar, flHeader,
          layoutPreview, toolbar);
    }
    // If error_bar is found but fl_header is not, id still holds R.id.fl_header at the break, so
    // getResourceName yields a name of the form package:id/fl_header for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
