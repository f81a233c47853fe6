/*
 * Binds the dialog_rename_worksheet layout to a cancel TextView, a done ShadowButton and an
 * EditText for the worksheet name, all under a RoundLinearLayout root. The two inflate methods
 * funnel into bind. bind looks up the three children in order and calls the private constructor
 * only when all of them exist.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogRenameWorksheetBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ShadowButton btnDone;

  /**
   * Typed as EditText, so the worksheet name can be both edited and read back through this field.
   */
  @NonNull
  public final EditText tvWorksheetName;

  private DialogRenameWorksheetBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ShadowButton btnDone,
      @NonNull EditText tvWorksheetName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.tvWorksheetName = tvWorksheetName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout take layout parameters from the
    // parent; the manual addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameWorksheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // btn_cancel is looked up first, so it is the id reported when several children are absent.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ShadowButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_worksheet_name;
      EditText tvWorksheetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksheetName == null) {
        break missingId;
      }

      // Requires the inflated root to be a RoundLinearLayout; a different root class fails this
      // cast with ClassCastException.
      return new DialogRenameWorksheetBinding((RoundLinearLayout) rootView, btnCancel, btnDone,
          tvWorksheetName);
    }
    // id was set just before the lookup that failed, so getResourceName names that view in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
