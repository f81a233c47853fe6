/*
 * Wraps the dialog_campaign layout, exposing its FrameLayout root and one required WebView as
 * typed final fields. Both inflate overloads end in bind. bind looks the WebView up by ID beneath
 * the root and throws if it is absent, so any instance it returns holds a non-null view.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogCampaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewPopup;

  private DialogCampaignBinding(@NonNull FrameLayout rootView, @NonNull WebView webViewPopup) {
    this.rootView = rootView;
    this.webViewPopup = webViewPopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.webViewPopup;
      WebView webViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (webViewPopup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogCampaignBinding((FrameLayout) rootView, webViewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
