/*
 * Gives typed access to the views of the activity_core_warning layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind finds six
 * Button children and one GBSnackbar by id. It wraps them, with the ConstraintLayout root, in an
 * object whose fields cannot be reassigned. Callers may also call bind on a tree they inflated
 * themselves. If any child is absent, bind throws instead of returning a partly filled object.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.dialog.GBSnackbar;

public final class ActivityCoreWarningBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after every child is found, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnError1;

  @NonNull
  public final Button btnError2;

  @NonNull
  public final Button btnErrorFailedDouble;

  @NonNull
  public final Button btnErrorFailedLong;

  @NonNull
  public final Button btnErrorFailedMultiple;

  @NonNull
  public final Button btnErrorFailedSingle;

  @NonNull
  public final GBSnackbar snackBar;

  /**
   * Private, so instances come only from bind, after each lookup has passed its null check; every
   * public field is therefore non-null.
   */
  private ActivityCoreWarningBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnError1,
      @NonNull Button btnError2, @NonNull Button btnErrorFailedDouble,
      @NonNull Button btnErrorFailedLong, @NonNull Button btnErrorFailedMultiple,
      @NonNull Button btnErrorFailedSingle, @NonNull GBSnackbar snackBar) {
    this.rootView = rootView;
    this.btnError1 = btnError1;
    this.btnError2 = btnError2;
    this.btnErrorFailedDouble = btnErrorFailedDouble;
    this.btnErrorFailedLong = btnErrorFailedLong;
    this.btnErrorFailedMultiple = btnErrorFailedMultiple;
    this.btnErrorFailedSingle = btnErrorFailedSingle;
    this.snackBar = snackBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: parent still supplies layout params, but
    // inflate then returns the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_core_warning, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoreWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child not found,
    // and later children are never searched; if btn_error_failed_long and snack_bar were both
    // absent, only btn_error_failed_long is reported.
    missingId: {
      id = R.id.btn_error_1;
      Button btnError1 = ViewBindings.findChildViewById(rootView, id);
      if (btnError1 == null) {
        break missingId;
      }

      id = R.id.btn_error_2;
      Button btnError2 = ViewBindings.findChildViewById(rootView, id);
      if (btnError2 == null) {
        break missingId;
      }

      id = R.id.btn_error_failed_double;
      Button btnErrorFailedDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorFailedDouble == null) {
        break missingId;
      }

      id = R.id.btn_error_failed_long;
      Button btnErrorFailedLong = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorFailedLong == null) {
        break missingId;
      }

      id = R.id.btn_error_failed_multiple;
      Button btnErrorFailedMultiple = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorFailedMultiple == null) {
        break missingId;
      }

      id = R.id.btn_error_failed_single;
      Button btnErrorFailedSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorFailedSingle == null) {
        break missingId;
      }

      id = R.id.snack_bar;
      GBSnackbar snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      return new ActivityCoreWarningBinding((ConstraintLayout) rootView, btnError1, btnError2,
          btnErrorFailedDouble, btnErrorFailedLong, btnErrorFailedMultiple, btnErrorFailedSingle,
          snackBar);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/btn_error_1, so the message points at the exact child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
