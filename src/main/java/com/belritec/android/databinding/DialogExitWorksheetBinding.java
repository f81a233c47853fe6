/*
 * Wraps the dialog_exit_worksheet layout, with a FrameLayout root and six required views: two
 * Buttons, two ImageViews and two TextViews. inflate produces the tree and hands it to bind. bind
 * resolves the IDs in a fixed order and constructs the binding only when all six exist. A missing
 * ID raises NullPointerException naming that ID, so a layout change that drops or renames one of
 * these views fails immediately at bind time.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogExitWorksheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExitWorksheetDialogCancel;

  @NonNull
  public final Button btnExitWorksheetDialogConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExitWorksheet;

  /**
   * Named after its layout ID textView5; bind finds it by that ID like the others.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvExitWorksheetDialogBody;

  /**
   * Private, so callers obtain instances only through inflate or bind, which guarantee each
   * argument is non-null.
   */
  private DialogExitWorksheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnExitWorksheetDialogCancel,
      @NonNull Button btnExitWorksheetDialogConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivExitWorksheet, @NonNull TextView textView5,
      @NonNull TextView tvExitWorksheetDialogBody) {
    this.rootView = rootView;
    this.btnExitWorksheetDialogCancel = btnExitWorksheetDialogCancel;
    this.btnExitWorksheetDialogConfirm = btnExitWorksheetDialogConfirm;
    this.ivClose = ivClose;
    this.ivExitWorksheet = ivExitWorksheet;
    this.textView5 = textView5;
    this.tvExitWorksheetDialogBody = tvExitWorksheetDialogBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root as its concrete type, saving callers a cast.
    return rootView;
  }

  @NonNull
  public static DialogExitWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout attributes have no container to resolve
    // against until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation. A true attachToParent requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_exit_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitWorksheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    // Six lookups run cancel, confirm, iv_close, iv_exit_worksheet, textView5, body. If both
    // iv_close and the body view are missing, only iv_close is reported, as the first break ends
    // the search.
    missingId: {
      id = R.id.btn_exit_worksheet_dialog_cancel;
      Button btnExitWorksheetDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitWorksheetDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_exit_worksheet_dialog_confirm;
      Button btnExitWorksheetDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExitWorksheetDialogConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit_worksheet;
      ImageView ivExitWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (ivExitWorksheet == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_exit_worksheet_dialog_body;
      TextView tvExitWorksheetDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvExitWorksheetDialogBody == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other top-level type throws
      // ClassCastException.
      return new DialogExitWorksheetBinding((FrameLayout) rootView, btnExitWorksheetDialogCancel,
          btnExitWorksheetDialogConfirm, ivClose, ivExitWorksheet, textView5,
          tvExitWorksheetDialogBody);
    }
    // id still holds the failed lookup's ID because each step assigns it before searching.
    // getResourceName converts it to text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
