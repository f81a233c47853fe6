/*
 * Binds the four child views of the dialog_confirm_start_timed_worksheet layout, whose root must
 * be a FrameLayout, to typed final fields. inflate builds the tree and calls bind, which looks up
 * each ID in turn and constructs the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogConfirmStartTimedWorksheetBinding implements ViewBinding {
  /**
   * The root's type is fixed by the FrameLayout cast in bind; a layout with a different outermost
   * element fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton btnProceedWorksheet;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAvailableTime;

  /**
   * Private, so a binding exists only after bind has found every view, which makes each public
   * field safe to use without null checks.
   */
  private DialogConfirmStartTimedWorksheetBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowButton btnProceedWorksheet, @NonNull ImageView imv1, @NonNull TextView tv1,
      @NonNull TextView tvAvailableTime) {
    this.rootView = rootView;
    this.btnProceedWorksheet = btnProceedWorksheet;
    this.imv1 = imv1;
    this.tv1 = tv1;
    this.tvAvailableTime = tvAvailableTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmStartTimedWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made for the root until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmStartTimedWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after inflating keeps root as the FrameLayout itself, rather than
    // the parent that attaching during inflation would return. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_start_timed_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmStartTimedWorksheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID whose view
    // was not found.
    missingId: {
      id = R.id.btn_proceed_worksheet;
      ShadowButton btnProceedWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedWorksheet == null) {
        break missingId;
      }

      id = R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_available_time;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      // The cast runs only after all four child lookups have passed.
      return new DialogConfirmStartTimedWorksheetBinding((FrameLayout) rootView,
          btnProceedWorksheet, imv1, tv1, tvAvailableTime);
    }
    // Example: without a tv_available_time view, the message ends with "id/tv_available_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
