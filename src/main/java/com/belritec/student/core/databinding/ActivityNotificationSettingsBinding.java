/*
 * Gives typed access to the activity_notification_settings layout: its BackgroundView root, a
 * RecyclerView and a BasicToolbar. Both inflate overloads pass the built tree to bind. bind
 * requires both children and throws a NullPointerException naming the first one missing, so a
 * returned binding always holds both.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final BasicToolbar toolbar;

  private ActivityNotificationSettingsBinding(@NonNull BackgroundView rootView,
      @NonNull RecyclerView rvSettings, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view, not parent, is what reaches bind; a true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // rv_settings is searched before toolbar, so if both are absent the exception names
    // rv_settings.
    missingId: {
      id = R.id.rv_settings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // BackgroundView.
      return new ActivityNotificationSettingsBinding((BackgroundView) rootView, rvSettings,
          toolbar);
    }
    // getResourceName turns the failing id into its package:type/entry form, such as one ending in
    // id/toolbar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
