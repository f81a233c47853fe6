/*
 * Binding for the notification loading item layout, whose root is a LinearLayout and which exposes
 * no child views. inflate builds the tree from R.layout.loading_core_notification_item, and bind
 * only checks and casts the root.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belritec.student.core.R;

public final class LoadingCoreNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingCoreNotificationItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCoreNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCoreNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_core_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCoreNotificationItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure bind reports itself; a root
    // that is not a LinearLayout fails instead at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingCoreNotificationItemBinding((LinearLayout) rootView);
  }
}
