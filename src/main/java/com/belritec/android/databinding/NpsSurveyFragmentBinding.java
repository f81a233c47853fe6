/*
 * Binds the nps_survey_fragment layout, a FrameLayout root holding a WebView and a ProgressBar, to
 * typed fields. inflate creates the tree, optionally adds it to the parent, and calls bind, which
 * finds both children by id and throws if either is missing.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class NpsSurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webContainer;

  @NonNull
  public final ProgressBar webLoading;

  private NpsSurveyFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView webContainer,
      @NonNull ProgressBar webLoading) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webLoading = webLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the new FrameLayout root, which bind casts. A
    // null parent, as in the one-argument overload, leaves the root's XML layout params unused.
    View root = inflater.inflate(R.layout.nps_survey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsSurveyFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    // web_container is searched first, so if both children are absent the error names
    // web_container and web_loading is never looked up.
    missingId: {
      id = R.id.web_container;
      WebView webContainer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_loading;
      ProgressBar webLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webLoading == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast throws ClassCastException if the layout's
      // top element is not a FrameLayout.
      return new NpsSurveyFragmentBinding((FrameLayout) rootView, webContainer, webLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
