/*
 * Binds the worksheet starter item, whose RoundLinearLayout root carries a credit text view. The
 * inflate overloads inflate the layout and pass the root to bind. bind takes the root itself as
 * btnGenerate without any id lookup, then finds the credit text by id. As a result, the only
 * missing-view error it can throw is for a layout lacking tv_starter_credit.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.geniesmart.R;

public final class ItemGsmWorksheetStarterBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout btnGenerate;

  @NonNull
  public final TextView tvStarterCredit;

  private ItemGsmWorksheetStarterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout btnGenerate, @NonNull TextView tvStarterCredit) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.tvStarterCredit = tvStarterCredit;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsmWorksheetStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsmWorksheetStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gsm_worksheet_starter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsmWorksheetStarterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the generate button.
      RoundLinearLayout btnGenerate = (RoundLinearLayout) rootView;

      // This is the only lookup that can break out. The cast above instead throws a
      // ClassCastException if the root is not a RoundLinearLayout.
      id = R.id.tv_starter_credit;
      TextView tvStarterCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterCredit == null) {
        break missingId;
      }

      // rootView and btnGenerate are the same object, so getRoot and btnGenerate give callers one
      // view, and a listener or style set through either affects both.
      return new ItemGsmWorksheetStarterBinding((RoundLinearLayout) rootView, btnGenerate,
          tvStarterCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
