/*
 * Binds item_topic_autocomplete: a FrameLayout root holding a plain View and a TextView, both
 * required. Either inflate overload inflates the layout and calls bind. bind looks up line, then
 * txt_topic_name, and throws at the first one absent.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemTopicAutocompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View; any more specific use needs a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTopicName;

  private ItemTopicAutocompleteBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.line = line;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; addView below requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_topic_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicAutocompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that the exception path reports the view that was
      // actually missing.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_topic_name;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise; it runs only
      // after both lookups have succeeded.
      return new ItemTopicAutocompleteBinding((FrameLayout) rootView, line, txtTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if line exists but txt_topic_name does not, the message ends with the resource name
    // of R.id.txt_topic_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
