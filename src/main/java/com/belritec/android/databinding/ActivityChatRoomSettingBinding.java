/*
 * Binds the activity_chat_room_setting layout: a ConstraintLayout root with two plain divider
 * Views, an ImageView, three TextViews, a CardView, a SwitchCompat and an included toolbar wrapped
 * in GenieaskBasicToolbarBinding. bind checks nine ids in declaration order and wraps the toolbar
 * once it is found. The first absent id ends the lookup in a NullPointerException naming it. The
 * inflate overloads only inflate and optionally attach before calling bind.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityChatRoomSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerUp;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final TextView labelSettingsDescription;

  /**
   * Typed as CardView, so whatever view carries this id must be a CardView or the lookup's typed
   * assignment fails.
   */
  @NonNull
  public final CardView labelWarningPnIsOff;

  @NonNull
  public final TextView textHeader;

  /**
   * The view carrying this id must be a SwitchCompat or a subclass of it for bind to succeed.
   */
  @NonNull
  public final SwitchCompat toggleNotification;

  @NonNull
  public final GenieaskBasicToolbarBinding toolbar;

  @NonNull
  public final TextView tvAlertDescription;

  private ActivityChatRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerUp, @NonNull ImageView icAlert,
      @NonNull TextView labelSettingsDescription, @NonNull CardView labelWarningPnIsOff,
      @NonNull TextView textHeader, @NonNull SwitchCompat toggleNotification,
      @NonNull GenieaskBasicToolbarBinding toolbar, @NonNull TextView tvAlertDescription) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerUp = dividerUp;
    this.icAlert = icAlert;
    this.labelSettingsDescription = labelSettingsDescription;
    this.labelWarningPnIsOff = labelWarningPnIsOff;
    this.textHeader = textHeader;
    this.toggleNotification = toggleNotification;
    this.toolbar = toolbar;
    this.tvAlertDescription = tvAlertDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets layout params during inflation. addView below attaches the
    // view if requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerUp;
      View dividerUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerUp == null) {
        break missingId;
      }

      id = R.id.icAlert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.label_settings_description;
      TextView labelSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelSettingsDescription == null) {
        break missingId;
      }

      id = R.id.label_warning_pn_is_off;
      CardView labelWarningPnIsOff = ViewBindings.findChildViewById(rootView, id);
      if (labelWarningPnIsOff == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toggle_notification;
      SwitchCompat toggleNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tvAlertDescription is checked, so the nested bind runs even
      // when that later text view turns out to be missing.
      GenieaskBasicToolbarBinding binding_toolbar = GenieaskBasicToolbarBinding.bind(toolbar);

      id = R.id.tvAlertDescription;
      TextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root class throws
      // ClassCastException even when all nine children exist.
      return new ActivityChatRoomSettingBinding((ConstraintLayout) rootView, dividerBottom,
          dividerUp, icAlert, labelSettingsDescription, labelWarningPnIsOff, textHeader,
          toggleNotification, binding_toolbar, tvAlertDescription);
    }
    // id names the first missing view in check order. For example, with dividerBottom present but
    // dividerUp absent, the message names dividerUp and none of the later seven ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
