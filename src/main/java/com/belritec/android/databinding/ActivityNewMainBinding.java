/*
 * Binds the main screen layout's content container, error bar, bottom navigation and toolbar to
 * typed fields. The inflate overloads create the layout and delegate to bind. bind finds the four
 * children by id in order and either returns the holder with its ConstraintLayout root or throws,
 * naming the first missing id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.BottomNavigation;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.MainToolbar;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind only after all four lookups succeed, so a wrong root type
   * shows up as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final BottomNavigation mainBottomNavigation;

  @NonNull
  public final MainToolbar mainToolbar;

  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull GBSnackbar errorBar, @NonNull BottomNavigation mainBottomNavigation,
      @NonNull MainToolbar mainToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.errorBar = errorBar;
    this.mainBottomNavigation = mainBottomNavigation;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added if requested, so the parent's layout params still apply.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first null among these lookups stops the search. A missing main_bottom_navigation
      // leaves id equal to R.id.main_bottom_navigation, and main_toolbar is never looked up.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation;
      BottomNavigation mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      MainToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new ActivityNewMainBinding((ConstraintLayout) rootView, content, errorBar,
          mainBottomNavigation, mainToolbar);
    }
    // Reached only through a break. The stored id becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
