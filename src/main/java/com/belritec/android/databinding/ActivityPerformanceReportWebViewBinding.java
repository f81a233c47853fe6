/*
 * Binds the performance report layout to typed fields for its ProgressBar and its WebView. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up both
 * children by ID and throws NullPointerException naming the first one that is absent, so an
 * existing binding never holds a null field.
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

public final class ActivityPerformanceReportWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar performanceReportProgressBarLoading;

  @NonNull
  public final WebView performanceReportWebViewContent;

  private ActivityPerformanceReportWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar performanceReportProgressBarLoading,
      @NonNull WebView performanceReportWebViewContent) {
    this.rootView = rootView;
    this.performanceReportProgressBarLoading = performanceReportProgressBarLoading;
    this.performanceReportWebViewContent = performanceReportWebViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceReportWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceReportWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachToRoot is false. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_performance_report_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceReportWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is looked up before the WebView, so if both are missing, the message
      // names the progress bar's ID.
      id = R.id.performance_report_progressBar_loading;
      ProgressBar performanceReportProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (performanceReportProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.performance_report_webView_content;
      WebView performanceReportWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (performanceReportWebViewContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPerformanceReportWebViewBinding((LinearLayout) rootView,
          performanceReportProgressBarLoading, performanceReportWebViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
