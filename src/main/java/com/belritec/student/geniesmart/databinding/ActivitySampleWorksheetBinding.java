/*
 * Gives typed access to the three child views of the activity_sample_worksheet layout, whose root
 * is a LinearLayout. inflate builds that layout and passes its root to bind. bind looks up
 * bottom_navigation, frame and toolbar in that order and builds the binding only when all three
 * exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BottomNavigation;
import com.belritec.student.core.view.toolbar.MainToolbar;
import com.belritec.student.geniesmart.R;

public final class ActivitySampleWorksheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MainToolbar toolbar;

  private ActivitySampleWorksheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigation bottomNavigation, @NonNull FrameLayout frame,
      @NonNull MainToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the optional parent only shapes the layout params,
    // and attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_sample_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleWorksheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivitySampleWorksheetBinding((LinearLayout) rootView, bottomNavigation, frame,
          toolbar);
    }
    // id still holds the id that was being looked up when the block was left, for example
    // R.id.frame if frame alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
