/*
 * Binds the item_worksheet_price_dialog layout, whose root is a LinearLayout, to one RadioButtonGB
 * and two text views. inflate builds the tree and calls bind, which looks up the three children by
 * ID. The binding is constructed only when all three are found; otherwise bind throws a
 * NullPointerException naming the first missing ID.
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
import com.belritec.student.core.view.RadioButtonGB;

public final class ItemWorksheetPriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the RadioButtonGB type, so the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButtonGB rbWorksheetPrice;

  @NonNull
  public final TextView tvSubsWorksheetCount;

  @NonNull
  public final TextView tvSubsWorksheetPrice;

  private ItemWorksheetPriceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButtonGB rbWorksheetPrice, @NonNull TextView tvSubsWorksheetCount,
      @NonNull TextView tvSubsWorksheetPrice) {
    this.rootView = rootView;
    this.rbWorksheetPrice = rbWorksheetPrice;
    this.tvSubsWorksheetCount = tvSubsWorksheetCount;
    this.tvSubsWorksheetPrice = tvSubsWorksheetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_worksheet_price_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetPriceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown, so if several IDs are absent the message names the
    // earliest one, for example rb_worksheet_price before tv_subs_worksheet_price.
    missingId: {
      id = R.id.rb_worksheet_price;
      RadioButtonGB rbWorksheetPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbWorksheetPrice == null) {
        break missingId;
      }

      id = R.id.tv_subs_worksheet_count;
      TextView tvSubsWorksheetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsWorksheetCount == null) {
        break missingId;
      }

      id = R.id.tv_subs_worksheet_price;
      TextView tvSubsWorksheetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsWorksheetPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here even though all three children were found.
      return new ItemWorksheetPriceDialogBinding((LinearLayout) rootView, rbWorksheetPrice,
          tvSubsWorksheetCount, tvSubsWorksheetPrice);
    }
    // Reached only through break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
