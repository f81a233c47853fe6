/*
 * Wraps the dialog_custom_alert_zoom_video_prohibited layout, with a FrameLayout root and three
 * required TextViews. Callers either inflate the layout or pass an existing tree to bind. bind
 * looks each TextView up by ID and either returns a fully populated binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogCustomAlertZoomVideoProhibitedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertOptionTitle;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView btnOk;

  /**
   * Takes views already checked for null by bind; the constructor itself performs no checks.
   */
  private DialogCustomAlertZoomVideoProhibitedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertOptionTitle, @NonNull TextView alertTitle, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.alertOptionTitle = alertOptionTitle;
    this.alertTitle = alertTitle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlertZoomVideoProhibitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlertZoomVideoProhibitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and attachment is done by hand afterward, so a true flag
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_custom_alert_zoom_video_prohibited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlertZoomVideoProhibitedBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    // Lookups run in the order alertOptionTitle, alertTitle, btn_ok. If alertTitle is missing, the
    // first check passes and the break leaves id set to alertTitle's ID.
    missingId: {
      id = R.id.alertOptionTitle;
      TextView alertOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertOptionTitle == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must actually be a FrameLayout; another root type makes this cast fail with
      // ClassCastException.
      return new DialogCustomAlertZoomVideoProhibitedBinding((FrameLayout) rootView,
          alertOptionTitle, alertTitle, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
