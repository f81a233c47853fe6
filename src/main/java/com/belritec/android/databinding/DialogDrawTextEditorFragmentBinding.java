/*
 * Wraps the dialog_draw_text_editor_fragment layout, whose root is a CardView. It exposes seven
 * required children: a Button, a ConstraintLayout, an EditText, two ImageButtons and two
 * ImageViews. inflate creates the tree and defers to bind. bind resolves each ID in turn from the
 * root and builds the binding only once every view is found. A single missing ID aborts the bind
 * with a NullPointerException that names it. All fields are final, so a binding's references never
 * change after construction.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogDrawTextEditorFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInsertText;

  /**
   * A required view in its own right. Every lookup in bind starts from the root rather than from
   * this layout, so the other views are found whether or not they sit inside it.
   */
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
  public final ImageView imvDivider;

  /**
   * Private, so the only path to an instance goes through bind with all seven views already
   * resolved.
   */
  private DialogDrawTextEditorFragmentBinding(@NonNull CardView rootView,
      @NonNull Button btnInsertText, @NonNull ConstraintLayout containerLayout,
      @NonNull EditText etTextEditorContainer, @NonNull ImageButton imbFontsizeMinus,
      @NonNull ImageButton imbFontsizePlus, @NonNull ImageView imvCloseDialog,
      @NonNull ImageView imvDivider) {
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
  public static DialogDrawTextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawTextEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from its container's layout
    // params. The root is then added by hand only when requested, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_draw_text_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawTextEditorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    // Seven lookups run in field order. If only imv_divider is missing, the first six succeed and
    // the break leaves id holding imv_divider's ID.
    missingId: {
      id = R.id.btn_insert_text;
      Button btnInsertText = ViewBindings.findChildViewById(rootView, id);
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
      ImageView imvDivider = ViewBindings.findChildViewById(rootView, id);
      if (imvDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView; otherwise
      // ClassCastException is thrown before any binding exists.
      return new DialogDrawTextEditorFragmentBinding((CardView) rootView, btnInsertText,
          containerLayout, etTextEditorContainer, imbFontsizeMinus, imbFontsizePlus, imvCloseDialog,
          imvDivider);
    }
    // Reached only by a break, so id is always the ID whose lookup returned null. getResourceName
    // turns that number into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
