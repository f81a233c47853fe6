/*
 * Wraps the item_quick_pm_suggestion layout, a FrameLayout root holding a single suggestion
 * TextView. inflate builds the view tree without attaching, optionally adds it to the parent, and
 * passes it to bind. bind finds tv_suggestion or throws with its resource name.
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

public final class ItemQuickPmSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvSuggestion;

  private ItemQuickPmSuggestionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.root = root;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPmSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPmSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_pm_suggestion, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPmSuggestionBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of the wrong type fails with a
    // ClassCastException before any ID is checked.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      // There is only one lookup, so a failure always reports tv_suggestion.
      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      return new ItemQuickPmSuggestionBinding((FrameLayout) rootView, root, tvSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
