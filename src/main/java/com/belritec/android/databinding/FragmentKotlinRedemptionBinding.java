/*
 * Binds fragment_kotlin_redemption, a RelativeLayout root holding a ProgressBar and a WebView, to
 * typed fields. inflate builds the tree and passes its root to bind, which looks up both children
 * by id and throws, naming the id, if either is absent; otherwise it returns a binding whose
 * fields are all set.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class FragmentKotlinRedemptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar redemptionProgressBarLoading;

  @NonNull
  public final WebView redemptionWebViewContent;

  private FragmentKotlinRedemptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar redemptionProgressBarLoading,
      @NonNull WebView redemptionWebViewContent) {
    this.rootView = rootView;
    this.redemptionProgressBarLoading = redemptionProgressBarLoading;
    this.redemptionWebViewContent = redemptionWebViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKotlinRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKotlinRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root for bind; a later addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_kotlin_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKotlinRedemptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break out of this block leaves it naming the
    // missing view; if the ProgressBar is missing, the WebView is never looked up.
    missingId: {
      id = R.id.redemption_progressBar_loading;
      ProgressBar redemptionProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (redemptionProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.redemption_webView_content;
      WebView redemptionWebViewContent = ViewBindings.findChildViewById(rootView, id);
      if (redemptionWebViewContent == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with another root type fails with
      // ClassCastException here.
      return new FragmentKotlinRedemptionBinding((RelativeLayout) rootView,
          redemptionProgressBarLoading, redemptionWebViewContent);
    }
    // For example, if redemption_progressBar_loading is found but redemption_webView_content is
    // not, id holds R.id.redemption_webView_content and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
