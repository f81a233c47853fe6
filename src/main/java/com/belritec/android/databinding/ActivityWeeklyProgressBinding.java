/*
 * Binds the activity_weekly_progress layout, a LinearLayout root with a ProgressBar and a WebView,
 * into a holder of final typed references. Callers get an instance either from inflate, which
 * creates the tree and forwards it to bind, or from bind on an existing tree. bind resolves both
 * children by id and builds the holder only when both are present; otherwise it throws with the
 * missing resource name.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityWeeklyProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar weeklyProgressProgressBarLoading;

  @NonNull
  public final WebView weeklyProgressWebViewContent;

  private ActivityWeeklyProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar weeklyProgressProgressBarLoading,
      @NonNull WebView weeklyProgressWebViewContent) {
    this.rootView = rootView;
    this.weeklyProgressProgressBarLoading = weeklyProgressProgressBarLoading;
    this.weeklyProgressWebViewContent = weeklyProgressWebViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes in the XML are not applied as
    // layout params, so a caller adding the view to a container later has to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weekly_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.weekly_progress_progressBar_loading;
      ProgressBar weeklyProgressProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.weekly_progress_webView_content;
      // Checked second, so it is reported only when the ProgressBar was found; getResourceName
      // then yields a name in package:type/entry form for the message.
      WebView weeklyProgressWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (weeklyProgressWebViewContent == null) {
        break missingId;
      }

      return new ActivityWeeklyProgressBinding((LinearLayout) rootView,
          weeklyProgressProgressBarLoading, weeklyProgressWebViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
