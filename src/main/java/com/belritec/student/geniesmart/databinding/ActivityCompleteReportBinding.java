/*
 * Binds the activity_complete_report layout, whose ConstraintLayout root must contain a toolbar
 * and a WebView with the ids toolbar and web_view. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves both views in that order and, before any instance is built,
 * throws an exception naming the first id it cannot find.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;

public final class ActivityCompleteReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCompleteReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and the single-argument overload passes null
    // and false; attachToParent must not be true with a null parent, because addView is then
    // called on null.
    View root = inflater.inflate(R.layout.activity_complete_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path, with id set to
    // the lookup that failed; toolbar is checked first, so if both views are missing the message
    // names toolbar.
    missingId: {
      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCompleteReportBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
