/*
 * Wraps the dialog_encourage_input_exam layout, with a LinearLayout root and six required views:
 * four TextViews, a CheckBox and an ImageView. inflate and bind both produce the same immutable
 * binding. bind searches for each ID in sequence and constructs the object only after all six are
 * found. A missing view stops the bind with a NullPointerException carrying that view's resource
 * name.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogEncourageInputExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnNoEncourageDialog;

  @NonNull
  public final TextView btnYesEncourageDialog;

  @NonNull
  public final CheckBox cbDontShow;

  /**
   * Declared as an ImageView; the lookup in bind expects the view with ID imb_close to have that
   * type.
   */
  @NonNull
  public final ImageView imbClose;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogWelcome;

  /**
   * Assigns each already-validated view to its final field; nothing else writes these fields
   * later.
   */
  private DialogEncourageInputExamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNoEncourageDialog, @NonNull TextView btnYesEncourageDialog,
      @NonNull CheckBox cbDontShow, @NonNull ImageView imbClose,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogWelcome) {
    this.rootView = rootView;
    this.btnNoEncourageDialog = btnNoEncourageDialog;
    this.btnYesEncourageDialog = btnYesEncourageDialog;
    this.cbDontShow = cbDontShow;
    this.imbClose = imbClose;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogWelcome = tvDialogWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEncourageInputExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own XML layout attributes are not
    // turned into params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEncourageInputExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment is done below only when asked, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_encourage_input_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEncourageInputExamBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    // Lookups run btn_no_encourage_dialog, btn_yes_encourage_dialog, cb_dont_show, imb_close,
    // tv_dialog_message, tv_dialog_welcome. If cb_dont_show and tv_dialog_welcome are both
    // missing, the error names cb_dont_show, because it is reached first.
    missingId: {
      id = R.id.btn_no_encourage_dialog;
      TextView btnNoEncourageDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoEncourageDialog == null) {
        break missingId;
      }

      id = R.id.btn_yes_encourage_dialog;
      TextView btnYesEncourageDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesEncourageDialog == null) {
        break missingId;
      }

      id = R.id.cb_dont_show;
      CheckBox cbDontShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDontShow == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageView imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      // The lookup only searches beneath this layout's root, so it finds this layout's
      // tv_dialog_message and never one from another inflated tree.
      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_welcome;
      TextView tvDialogWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWelcome == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new DialogEncourageInputExamBinding((LinearLayout) rootView, btnNoEncourageDialog,
          btnYesEncourageDialog, cbDontShow, imbClose, tvDialogMessage, tvDialogWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
