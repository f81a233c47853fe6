/*
 * Binds the activity_preview_question layout and exposes nine required views found under its
 * ConstraintLayout root. The inflate overloads build the view tree without attaching it, add it to
 * a parent if asked, and hand the root to bind. bind checks the ids in a fixed order, from
 * btn_action through tv_duration_ws, and throws an exception naming the first one that is absent.
 * It calls the private constructor only when all the views are found, so each public field is
 * non-null on a returned instance.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.SwitchGB;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.preview.view.PreviewQuestionHeaderView;
import com.belritec.student.geniesmart.presentation.preview.view.PreviewQuestionView;

public final class ActivityPreviewQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  /**
   * clAction is a ConstraintLayout nested below the root and is distinct from rootView, which is
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final PreviewQuestionHeaderView flHeader;

  @NonNull
  public final PreviewQuestionView previewQuestionView;

  @NonNull
  public final SwitchGB swTimedWs;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TextView tvAliasTimedWs;

  @NonNull
  public final TextView tvDurationWs;

  /**
   * The parameters follow the lookup order in bind, and only bind calls this, so no field is ever
   * set to null.
   */
  private ActivityPreviewQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton btnAction, @NonNull ConstraintLayout clAction,
      @NonNull GBSnackbar errorBar, @NonNull PreviewQuestionHeaderView flHeader,
      @NonNull PreviewQuestionView previewQuestionView, @NonNull SwitchGB swTimedWs,
      @NonNull BasicToolbar toolbar, @NonNull TextView tvAliasTimedWs,
      @NonNull TextView tvDurationWs) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clAction = clAction;
    this.errorBar = errorBar;
    this.flHeader = flHeader;
    this.previewQuestionView = previewQuestionView;
    this.swTimedWs = swTimedWs;
    this.toolbar = toolbar;
    this.tvAliasTimedWs = tvAliasTimedWs;
    this.tvDurationWs = tvDurationWs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and must be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never adds the view itself; when attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_preview_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out with id still naming that lookup; if only tv_duration_ws is
    // missing, all eight earlier views are found and then discarded before the exception names
    // tv_duration_ws.
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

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

      id = R.id.preview_question_view;
      PreviewQuestionView previewQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (previewQuestionView == null) {
        break missingId;
      }

      id = R.id.sw_timed_ws;
      SwitchGB swTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (swTimedWs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alias_timed_ws;
      TextView tvAliasTimedWs = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasTimedWs == null) {
        break missingId;
      }

      id = R.id.tv_duration_ws;
      TextView tvDurationWs = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationWs == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws a ClassCastException, even though all the lookups have succeeded.
      return new ActivityPreviewQuestionBinding((ConstraintLayout) rootView, btnAction, clAction,
          errorBar, flHeader, previewQuestionView, swTimedWs, toolbar, tvAliasTimedWs, tvDurationWs);
    }
    // The thrown NullPointerException carries the resource name, such as package:id/sw_timed_ws
    // when the switch is absent, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
