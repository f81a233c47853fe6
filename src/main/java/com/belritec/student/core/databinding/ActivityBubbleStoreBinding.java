/*
 * Holds typed references to the views of the bubble store layout: a ConstraintLayout root, a
 * ProgressBar, a BasicToolbar and a WebView. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id in a fixed order and builds the binding only when all
 * three exist. A missing child stops the search with a NullPointerException naming its resource.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Contains all the views of activity_bubble_store.xml.
 */
public final class ActivityBubbleStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final WebView webviewContent;

  private ActivityBubbleStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull BasicToolbar toolbar,
      @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself when attachToParent is true. A null
   * parent is usable only with false; with true, addView on null throws NullPointerException.
   */
  @NonNull
  public static ActivityBubbleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bubble_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds existing views to the instance variables.
   *
   * @param rootView rootView of all views.
   * @return instance of ActivityBubbleStoreBinding with all views bound.
   */
  @NonNull
  public static ActivityBubbleStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails with
      // ClassCastException after all three children were found.
      return new ActivityBubbleStoreBinding((ConstraintLayout) rootView, progressBar, toolbar,
          webviewContent);
    }
    // Only a break reaches this point, with id set to the failed lookup. For example, if
    // progress_bar and toolbar exist but webview_content does not, the message names
    // webview_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
