/*
 * Binds fragment_worksheets, a BackgroundView root holding a GBSnackbar, a SwipeRefreshLayout and
 * a WorksheetsLayout. Both inflate overloads end in bind. bind resolves the three children in
 * order and throws on the first one it cannot find, so a holder never exists with any of these
 * fields unset.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetsLayout;

public final class FragmentWorksheetsBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final GBSnackbar errorBar;

  /**
   * A SwipeRefreshLayout, so the pull-to-refresh gesture and its refreshing indicator are
   * controlled through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final WorksheetsLayout worksheetLayout;

  /**
   * Private; bind is the only caller, and it passes the views in this parameter order.
   */
  private FragmentWorksheetsBinding(@NonNull BackgroundView rootView, @NonNull GBSnackbar errorBar,
      @NonNull SwipeRefreshLayout swipe, @NonNull WorksheetsLayout worksheetLayout) {
    this.rootView = rootView;
    this.errorBar = errorBar;
    this.swipe = swipe;
    this.worksheetLayout = worksheetLayout;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true the view is added below, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_worksheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksheetsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      // Reached only after error_bar was found; for example, if swipe and worksheet_layout are
      // both absent, the message names swipe.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.worksheet_layout;
      WorksheetsLayout worksheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (worksheetLayout == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_worksheets is a BackgroundView; otherwise
      // ClassCastException is thrown here.
      return new FragmentWorksheetsBinding((BackgroundView) rootView, errorBar, swipe,
          worksheetLayout);
    }
    // Reached only through a break, so id is the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
