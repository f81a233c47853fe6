/*
 * Binds the worksheet price subscription dialog layout, which has a LinearLayout root, to fields
 * for a cancel text, a purchase ShadowButton, a price list RecyclerView, a subject title and a
 * remaining-count text. The inflate overloads build the layout and delegate to bind. bind finds
 * each child by ID in a fixed order and throws if any is missing, so a returned instance never
 * holds a null view reference. The fields are final, so a binding keeps pointing at the same views
 * for its whole life.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.belritec.student.core.view.ShadowButton;

public final class DialogSubscriptionWorksheetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at btn_cancel is bound as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShadowButton btnPurchase;

  @NonNull
  public final RecyclerView rvWorksheetPrice;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvWorksheetRemaining;

  private DialogSubscriptionWorksheetPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ShadowButton btnPurchase,
      @NonNull RecyclerView rvWorksheetPrice, @NonNull TextView tvSubjectTitle,
      @NonNull TextView tvWorksheetRemaining) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPurchase = btnPurchase;
    this.rvWorksheetPrice = rvWorksheetPrice;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvWorksheetRemaining = tvWorksheetRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionWorksheetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionWorksheetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; false returns the inflated root itself so bind can
    // search under it.
    View root = inflater.inflate(R.layout.dialog_subscription_worksheet_price, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionWorksheetPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps out of this labeled block with id still set to the failed lookup,
    // which feeds the message below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_purchase;
      // findChildViewById infers ShadowButton from the assignment, so a view of another type at
      // btn_purchase throws ClassCastException here instead of yielding null.
      ShadowButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.rv_worksheet_price;
      RecyclerView rvWorksheetPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvWorksheetPrice == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_worksheet_remaining;
      TextView tvWorksheetRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksheetRemaining == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSubscriptionWorksheetPriceBinding((LinearLayout) rootView, btnCancel,
          btnPurchase, rvWorksheetPrice, tvSubjectTitle, tvWorksheetRemaining);
    }
    // Lookups stop at the first failure: if both rv_worksheet_price and tv_subject_title are
    // absent, only rv_worksheet_price appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
