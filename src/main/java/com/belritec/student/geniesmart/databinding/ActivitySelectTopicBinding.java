/*
 * Binds the activity_select_topic layout, whose root is a BackgroundView, to typed fields for its
 * error bar, toolbar and topic view. inflate builds the layout and calls bind. bind looks up the
 * three ids among the root's children in the order error_bar, toolbar, view_topic and constructs
 * the binding only when none is missing. The first absent id is reported by name in a
 * NullPointerException.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.topic.view.TopicView;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final BasicToolbar toolbar;

  @NonNull
  public final TopicView viewTopic;

  /**
   * Private constructor; bind is the only path that supplies these views, after checking each one
   * for null.
   */
  private ActivitySelectTopicBinding(@NonNull BackgroundView rootView,
      @NonNull GBSnackbar errorBar, @NonNull BasicToolbar toolbar, @NonNull TopicView viewTopic) {
    this.rootView = rootView;
    this.errorBar = errorBar;
    this.toolbar = toolbar;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_topic;
      TopicView viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // The cast requires the root to be a BackgroundView; a root of any other type throws
      // ClassCastException here.
      return new ActivitySelectTopicBinding((BackgroundView) rootView, errorBar, toolbar,
          viewTopic);
    }
    // If view_topic alone is missing, id equals R.id.view_topic here and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
