/*
 * Exposes the six child views of the dialog_detail_badge layout as typed fields, with a
 * RoundLinearLayout root. Callers obtain it from inflate, which inflates and then calls bind, or
 * from bind directly on an existing tree. bind resolves the IDs in alphabetical order and
 * constructs the binding only if every one is present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogDetailBadgeBinding implements ViewBinding {
  /**
   * The layout's outermost element must be a RoundLinearLayout, a custom core view class, for the
   * cast in bind to succeed.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ShadowButton btnAction;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Bound as a plain ProgressBar. Nothing here sets its range or value, so it shows whatever the
   * layout defines until a caller updates it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIndexProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind after all six lookups pass, so no field is ever null.
   */
  private DialogDetailBadgeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ShadowButton btnAction, @NonNull ImageView ivBadge,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvIndexProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBadge = ivBadge;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvIndexProgress = tvIndexProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the RoundLinearLayout, which bind expects. The parent, if any,
    // only supplies LayoutParams until addView attaches the view, and addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_detail_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break carries id out of the block unchanged, so the error path knows which lookup
    // failed. Only the first missing view in the order below is reported.
    missingId: {
      id = R.id.btn_action;
      ShadowButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // A view with this ID that is not an ImageView throws ClassCastException on assignment, not
      // the missing-view error.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_index_progress;
      TextView tvIndexProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is checked last, after every child lookup has passed.
      return new DialogDetailBadgeBinding((RoundLinearLayout) rootView, btnAction, ivBadge,
          progressBar, tvDescription, tvIndexProgress, tvTitle);
    }
    // Example: if progress_bar is absent, id holds R.id.progress_bar, and the message ends with
    // "id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
