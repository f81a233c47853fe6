/*
 * Binds the worksheet type item: a ConstraintLayout root that is also exposed as
 * btnGenerateCustomised, holding one image and four text views. inflate inflates the layout and
 * defers to bind. bind casts the root, looks up the five children in a fixed order, and then
 * either returns a fully filled binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class ItemGsmWorksheetTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGenerateCustomised;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvRevisionCredit;

  @NonNull
  public final TextView tvTitle;

  private ItemGsmWorksheetTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerateCustomised, @NonNull TextView tvCredit,
      @NonNull TextView tvDescription, @NonNull ImageView tvIcon,
      @NonNull TextView tvRevisionCredit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerateCustomised = btnGenerateCustomised;
    this.tvCredit = tvCredit;
    this.tvDescription = tvDescription;
    this.tvIcon = tvIcon;
    this.tvRevisionCredit = tvRevisionCredit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsmWorksheetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsmWorksheetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true adds the view afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gsm_worksheet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsmWorksheetTypeBinding bind(@NonNull View rootView) {
    int id;
    // The root is taken as the button before any lookup, so getRoot and btnGenerateCustomised
    // return one object. A root that is not a ConstraintLayout fails with a ClassCastException
    // before any id is checked.
    missingId: {
      // The root layout doubles as the generate button.
      ConstraintLayout btnGenerateCustomised = (ConstraintLayout) rootView;

      // From here on, each step sets id before searching, so a break leaves id on the view that
      // was missing. With tv_description and tv_title both absent, tv_description is reported
      // because it is checked first.
      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_revision_credit;
      TextView tvRevisionCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionCredit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGsmWorksheetTypeBinding((ConstraintLayout) rootView,
          btnGenerateCustomised, tvCredit, tvDescription, tvIcon, tvRevisionCredit, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name, which the
    // NullPointerException message carries so a log shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
