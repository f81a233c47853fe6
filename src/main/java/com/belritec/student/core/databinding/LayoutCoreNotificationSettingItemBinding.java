/*
 * Wraps a LinearLayout setting row made of a SwitchGB and a title TextView. The inflate overloads
 * inflate the row and hand it to bind, which finds both children by id and returns them with the
 * root in a single holder that does not change. A row missing either child is rejected with an
 * exception that names it.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.SwitchGB;

public final class LayoutCoreNotificationSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchGB switchNotif;

  @NonNull
  public final TextView tvTitle;

  private LayoutCoreNotificationSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchGB switchNotif, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchNotif = switchNotif;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoreNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoreNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so inflation does not add the row; addView does that once, and only when
    // requested. A parent, if given, only informs the layout params.
    View root = inflater.inflate(R.layout.layout_core_notification_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoreNotificationSettingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // switch_notif is looked up before tv_title, so if both are missing the message names
    // switch_notif.
    missingId: {
      id = R.id.switch_notif;
      SwitchGB switchNotif = ViewBindings.findChildViewById(rootView, id);
      if (switchNotif == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the exception below.
      return new LayoutCoreNotificationSettingItemBinding((LinearLayout) rootView, switchNotif,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
