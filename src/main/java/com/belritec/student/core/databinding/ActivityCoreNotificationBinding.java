/*
 * Binds the notification screen, a FrameLayout holding a NotificationCoreView and a BasicToolbar.
 * inflate builds activity_core_notification and delegates to bind. bind checks both children
 * before the constructor runs and otherwise throws a NullPointerException with the missing view's
 * resource name.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.notification.NotificationCoreView;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class ActivityCoreNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotificationCoreView notificationView;

  @NonNull
  public final BasicToolbar toolbar;

  private ActivityCoreNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull NotificationCoreView notificationView, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.notificationView = notificationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoreNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoreNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null; when it is true, addView is called on the
    // parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.activity_core_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoreNotificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // notification_view is checked before toolbar, so if both are absent the message names
    // notification_view.
    missingId: {
      id = R.id.notification_view;
      NotificationCoreView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; the cast is not checked first.
      return new ActivityCoreNotificationBinding((FrameLayout) rootView, notificationView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
