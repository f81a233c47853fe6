/*
 * Binds item_top_information_bar_progress: a LinearLayout root with two required TextViews.
 * inflate creates the view tree and passes it to bind. bind checks tv_info_desc, then
 * tv_overall_score, and throws naming the first one absent. Otherwise it returns a binding whose
 * fields are fixed and non-null.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ItemTopInformationBarProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoDesc;

  @NonNull
  public final TextView tvOverallScore;

  private ItemTopInformationBarProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfoDesc, @NonNull TextView tvOverallScore) {
    this.rootView = rootView;
    this.tvInfoDesc = tvInfoDesc;
    this.tvOverallScore = tvOverallScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the inflated top view when the binding comes from
    // inflate.
    return rootView;
  }

  @NonNull
  public static ItemTopInformationBarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopInformationBarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_information_bar_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopInformationBarProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing only tv_info_desc is reported.
      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_overall_score;
      TextView tvOverallScore = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed; the two TextViews must stay in constructor order.
      return new ItemTopInformationBarProgressBinding((LinearLayout) rootView, tvInfoDesc,
          tvOverallScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_info_desc present and tv_overall_score missing, id holds
    // R.id.tv_overall_score, and its resource name follows the fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
