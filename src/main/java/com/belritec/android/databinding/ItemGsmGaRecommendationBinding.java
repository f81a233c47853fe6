/*
 * Wraps a FrameLayout item layout that holds one TextView and gives typed access to it without
 * repeated lookups. Either inflate overload inflates the layout and hands the new view to bind,
 * which checks that the TextView exists and then builds the instance. bind can also be called
 * directly on a view that is already inflated.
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

public final class ItemGsmGaRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the one item view and passes it for
   * both, so root and getRoot() return the identical FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvSuggestion;

  private ItemGsmGaRecommendationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull TextView tvSuggestion) {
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
  public static ItemGsmGaRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsmGaRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // view detached. Any attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gsm_ga_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsmGaRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      return new ItemGsmGaRecommendationBinding((FrameLayout) rootView, root, tvSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
