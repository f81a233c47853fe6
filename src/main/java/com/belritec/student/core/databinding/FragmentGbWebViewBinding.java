/*
 * Binds the web-view screen layout, R.layout.fragment_gb_web_view, to a holder with a FrameLayout
 * root, a WebView and the project's BasicToolbar. inflate builds the tree and passes it to bind,
 * which looks up content_web and then toolbar and throws with the name of the first absent id.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.toolbar.BasicToolbar;

public final class FragmentGbWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView contentWeb;

  @NonNull
  public final BasicToolbar toolbar;

  private FragmentGbWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView contentWeb,
      @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.contentWeb = contentWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGbWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gb_web_view, parent, false);
    // Attaching with a null parent throws, so a parent must be passed whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGbWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_web;
      WebView contentWeb = ViewBindings.findChildViewById(rootView, id);
      if (contentWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentGbWebViewBinding((FrameLayout) rootView, contentWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
