/*
 * Holds typed references to the seven child views of the dialog_canvas_draw_editor layout and its
 * CardView root, so callers read fields instead of repeating ID lookups. Both inflate paths build
 * the view tree and pass it to bind. bind resolves each ID in a fixed order and only then calls
 * the private constructor. A missing view aborts with an exception naming that ID, and an instance
 * never changes once built.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class DialogCanvasDrawEditorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's outermost element to be a
   * CardView, or binding fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShadowButton btnInsertText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final EditText etTextEditorContainer;

  @NonNull
  public final ImageButton imbFontsizeMinus;

  @NonNull
  public final ImageButton imbFontsizePlus;

  @NonNull
  public final ImageView imvCloseDialog;

  @NonNull
  public final View imvDivider;

  private DialogCanvasDrawEditorBinding(@NonNull CardView rootView,
      @NonNull ShadowButton btnInsertText, @NonNull ConstraintLayout containerLayout,
      @NonNull EditText etTextEditorContainer, @NonNull ImageButton imbFontsizeMinus,
      @NonNull ImageButton imbFontsizePlus, @NonNull ImageView imvCloseDialog,
      @NonNull View imvDivider) {
    this.rootView = rootView;
    this.btnInsertText = btnInsertText;
    this.containerLayout = containerLayout;
    this.etTextEditorContainer = etTextEditorContainer;
    this.imbFontsizeMinus = imbFontsizeMinus;
    this.imbFontsizePlus = imbFontsizePlus;
    this.imvCloseDialog = imvCloseDialog;
    this.imvDivider = imvDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanvasDrawEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so its size depends on
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanvasDrawEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams, and keeps root as the inflated CardView
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_canvas_draw_editor, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanvasDrawEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out to the error path. id still holds the ID that was
    // tried last, so the error names the first missing view.
    missingId: {
      id = R.id.btn_insert_text;
      ShadowButton btnInsertText = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertText == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.et_text_editor_container;
      EditText etTextEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (etTextEditorContainer == null) {
        break missingId;
      }

      id = R.id.imb_fontsize_minus;
      ImageButton imbFontsizeMinus = ViewBindings.findChildViewById(rootView, id);
      if (imbFontsizeMinus == null) {
        break missingId;
      }

      id = R.id.imb_fontsize_plus;
      ImageButton imbFontsizePlus = ViewBindings.findChildViewById(rootView, id);
      if (imbFontsizePlus == null) {
        break missingId;
      }

      id = R.id.imv_close_dialog;
      ImageView imvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseDialog == null) {
        break missingId;
      }

      id = R.id.imv_divider;
      View imvDivider = ViewBindings.findChildViewById(rootView, id);
      if (imvDivider == null) {
        break missingId;
      }

      return new DialogCanvasDrawEditorBinding((CardView) rootView, btnInsertText, containerLayout,
          etTextEditorContainer, imbFontsizeMinus, imbFontsizePlus, imvCloseDialog, imvDivider);
    }
    // Example: if btn_insert_text is absent, id is still R.id.btn_insert_text, and the message
    // ends with "id/btn_insert_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
