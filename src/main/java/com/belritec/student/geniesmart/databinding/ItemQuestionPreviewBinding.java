/*
 * Binds the question preview item, a LinearLayout root that contains a shimmer sub-layout. inflate
 * inflates the layout and calls bind, which finds the shimmer container by id and wraps it in its
 * own LayoutQuestionPreviewShimmerBinding. Callers therefore reach the sub-layout through
 * shimmerLayout as a binding rather than as a bare View.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class ItemQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutQuestionPreviewShimmerBinding shimmerLayout;

  private ItemQuestionPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutQuestionPreviewShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing view. A
      // missing shimmer_layout is reported by this class's own error below.
      LayoutQuestionPreviewShimmerBinding binding_shimmerLayout = LayoutQuestionPreviewShimmerBinding.bind(shimmerLayout);

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemQuestionPreviewBinding((LinearLayout) rootView, binding_shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
