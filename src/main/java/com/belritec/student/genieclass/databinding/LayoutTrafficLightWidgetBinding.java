/*
 * Wraps a traffic-light layout, whose root is a LinearLayout, in one object holding typed
 * references to the root and ten child views, so callers use fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves each child by ID once and only then calls the
 * private constructor. A layout lacking any listed ID yields a NullPointerException naming that ID
 * rather than a partly filled binding.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutTrafficLightWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLight1;

  @NonNull
  public final ImageView btnLight2;

  @NonNull
  public final ImageView btnLight3;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivSelectedLight;

  /**
   * Refers to the root view itself, not a child, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTrafficLightWidget;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llTrafficLight;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutTrafficLightWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLight1,
      @NonNull ImageView btnLight2, @NonNull ImageView btnLight3, @NonNull ImageView imgTimer,
      @NonNull ImageView ivSelectedLight, @NonNull LinearLayout layoutTrafficLightWidget,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llTimer,
      @NonNull LinearLayout llTrafficLight, @NonNull TextView tvResult, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnLight1 = btnLight1;
    this.btnLight2 = btnLight2;
    this.btnLight3 = btnLight3;
    this.imgTimer = imgTimer;
    this.ivSelectedLight = ivSelectedLight;
    this.layoutTrafficLightWidget = layoutTrafficLightWidget;
    this.llResult = llResult;
    this.llTimer = llTimer;
    this.llTrafficLight = llTrafficLight;
    this.tvResult = tvResult;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrafficLightWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes produce no layout params, so whoever
    // later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrafficLightWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; a non-null parent still supplies matching layout params, and addView attaches the
    // root afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_traffic_light_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrafficLightWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report that view's ID.
    int id;
    missingId: {
      // Each lookup sets id first, so when a lookup returns null and the block breaks, id still
      // names that view; if btn_light_1 and btn_light_2 resolve but btn_light_3 is missing, id is
      // left at R.id.btn_light_3 and no later views are checked.
      id = R.id.btn_light_1;
      ImageView btnLight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLight1 == null) {
        break missingId;
      }

      id = R.id.btn_light_2;
      ImageView btnLight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLight2 == null) {
        break missingId;
      }

      id = R.id.btn_light_3;
      ImageView btnLight3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLight3 == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.iv_selected_light;
      ImageView ivSelectedLight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLight == null) {
        break missingId;
      }

      // Not looked up: the root itself is taken as this view, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutTrafficLightWidget = (LinearLayout) rootView;

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ll_traffic_light;
      LinearLayout llTrafficLight = ViewBindings.findChildViewById(rootView, id);
      if (llTrafficLight == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutTrafficLightWidgetBinding((LinearLayout) rootView, btnLight1, btnLight2,
          btnLight3, imgTimer, ivSelectedLight, layoutTrafficLightWidget, llResult, llTimer,
          llTrafficLight, tvResult, tvTimer);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message ends
    // in something like id/btn_light_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
