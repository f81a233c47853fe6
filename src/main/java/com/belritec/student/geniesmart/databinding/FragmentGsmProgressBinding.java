/*
 * Inflates or wraps fragment_gsm_progress, whose root is a BackgroundView holding a GBSnackbar
 * named errorBar and a TopicView. Callers go through inflate or bind. bind confirms that both
 * children exist before the private constructor stores them, so both public fields are non-null on
 * every instance.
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
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.topic.view.TopicView;

public final class FragmentGsmProgressBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final GBSnackbar errorBar;

  @NonNull
  public final TopicView viewTopic;

  /**
   * Private, so instances only come from bind after its lookups succeed.
   */
  private FragmentGsmProgressBinding(@NonNull BackgroundView rootView,
      @NonNull GBSnackbar errorBar, @NonNull TopicView viewTopic) {
    this.rootView = rootView;
    this.errorBar = errorBar;
    this.viewTopic = viewTopic;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsmProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gsm_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsmProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // error_bar is checked before view_topic, so it is named first when both are missing.
      id = R.id.error_bar;
      GBSnackbar errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }

      id = R.id.view_topic;
      TopicView viewTopic = ViewBindings.findChildViewById(rootView, id);
      if (viewTopic == null) {
        break missingId;
      }

      // Requires the root to be a BackgroundView; any other root class throws ClassCastException
      // here.
      return new FragmentGsmProgressBinding((BackgroundView) rootView, errorBar, viewTopic);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
