/*
 * Binds a layout whose only exposed view is its own LinearLayout root, reachable both through
 * getRoot and as llInfo. No child lookups happen, so bind cannot fail on a missing id, only on a
 * null view or a root of another type.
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

public final class LayoutCoreNotificationSettingTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  private LayoutCoreNotificationSettingTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfo) {
    this.rootView = rootView;
    this.llInfo = llInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoreNotificationSettingTopInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoreNotificationSettingTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_core_notification_setting_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoreNotificationSettingTopInfoBinding bind(@NonNull View rootView) {
    // Enforces the annotated parameter at run time, so a null from a caller that ignores the
    // annotation fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; no second view is involved.
    LinearLayout llInfo = (LinearLayout) rootView;

    return new LayoutCoreNotificationSettingTopInfoBinding((LinearLayout) rootView, llInfo);
  }
}
