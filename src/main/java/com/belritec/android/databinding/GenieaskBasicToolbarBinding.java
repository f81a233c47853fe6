/*
 * Binds genieask_basic_toolbar to two ImageViews and a title TextView; the layout's LinearLayout
 * root also serves as the appbar field. inflate feeds bind, which checks iv_action_right, iv_back
 * and tv_title in that order. If one is missing, bind throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.belritec.android.databinding;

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

import com.belritec.android.R;

public final class GenieaskBasicToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot() returns: it is the root cast, not a child looked up by
   * id.
   */
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView ivActionRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private GenieaskBasicToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull ImageView ivActionRight, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivActionRight = ivActionRight;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenieaskBasicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static GenieaskBasicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genieask_basic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenieaskBasicToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // appbar is taken from the root itself rather than by id, so it can never trigger the
      // missing-view path. A root that is not a LinearLayout fails here with ClassCastException
      // before any lookup runs.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.iv_action_right;
      ImageView ivActionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GenieaskBasicToolbarBinding((LinearLayout) rootView, appbar, ivActionRight, ivBack,
          tvTitle);
    }
    // id here is the id of the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
