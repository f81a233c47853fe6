/*
 * Binds the item_calendar_view layout: a FrameLayout root holding one CalendarView under cal_view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up cal_view and
 * throws NullPointerException naming the ID if it is absent.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.android.component.CalendarView;

public final class ItemCalendarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calView;

  private ItemCalendarViewBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calView) {
    this.rootView = rootView;
    this.calView = calView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. parent is passed only so that the root's
    // layout_ attributes become LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cal_view;
      CalendarView calView = ViewBindings.findChildViewById(rootView, id);
      if (calView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout; this is reached only
      // after cal_view was found.
      return new ItemCalendarViewBinding((FrameLayout) rootView, calView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
