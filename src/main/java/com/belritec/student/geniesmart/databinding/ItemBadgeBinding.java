/*
 * Holds typed references to the badge item's views: a ConstraintLayout root with a highlight card,
 * two images, a linear container and two text views. Callers can inflate the layout through either
 * inflate overload, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up every child by id once. It then either returns a binding with all six references
 * filled or throws, so a returned binding never holds a null field.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class ItemBadgeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHighlightView;

  @NonNull
  public final ImageView icLevel;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvLevel;

  private ItemBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHighlightView, @NonNull ImageView icLevel, @NonNull ImageView ivBadge,
      @NonNull LinearLayout llLevel, @NonNull TextView tvBadge, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.cardHighlightView = cardHighlightView;
    this.icLevel = icLevel;
    this.ivBadge = ivBadge;
    this.llLevel = llLevel;
    this.tvBadge = tvBadge;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps it from
    // attaching. Attaching is done below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is absent the break leaves id on
    // the first missing one. For example, with both iv_badge and tv_level absent the error names
    // iv_badge, because it is checked earlier.
    missingId: {
      id = R.id.card_highlight_view;
      CardView cardHighlightView = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlightView == null) {
        break missingId;
      }

      id = R.id.ic_level;
      ImageView icLevel = ViewBindings.findChildViewById(rootView, id);
      if (icLevel == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemBadgeBinding((ConstraintLayout) rootView, cardHighlightView, icLevel, ivBadge,
          llLevel, tvBadge, tvLevel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
