/*
 * Binds the dialog_math_formula layout to final fields: a CardView root holding a submit button,
 * ten EditTexts and six LinearLayout or FrameLayout containers. Callers get a binding from either
 * inflate method or from bind on a root they inflated themselves, and every route ends in bind.
 * bind looks up all seventeen children by id in a fixed order: btn_submit first, then the et_
 * fields, then the layout_math_ containers. It calls the private constructor only after every
 * lookup succeeds, so no field of a returned binding is null.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogMathFormulaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBotFraction;

  @NonNull
  public final EditText etBotRoot;

  @NonNull
  public final EditText etBotSubscript;

  @NonNull
  public final EditText etBotSuperscript;

  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etDegreeCelsius;

  @NonNull
  public final EditText etTopFraction;

  @NonNull
  public final EditText etTopRoot;

  @NonNull
  public final EditText etTopSubscript;

  @NonNull
  public final EditText etTopSuperscript;

  /**
   * The container types differ: the fraction and root containers are FrameLayout and the rest are
   * LinearLayout. If a container's type changes in the layout, the field and the local in bind
   * must change with it, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMathDegree;

  @NonNull
  public final LinearLayout layoutMathDegreeCelsius;

  @NonNull
  public final FrameLayout layoutMathFraction;

  @NonNull
  public final FrameLayout layoutMathRoot;

  @NonNull
  public final LinearLayout layoutMathSubscript;

  @NonNull
  public final LinearLayout layoutMathSuperscript;

  /**
   * Private, with eighteen parameters in field order. bind passes them by position, so reordering
   * either side would swap same-typed views, such as two EditTexts, without any compile error.
   */
  private DialogMathFormulaBinding(@NonNull CardView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBotFraction, @NonNull EditText etBotRoot,
      @NonNull EditText etBotSubscript, @NonNull EditText etBotSuperscript,
      @NonNull EditText etDegree, @NonNull EditText etDegreeCelsius,
      @NonNull EditText etTopFraction, @NonNull EditText etTopRoot,
      @NonNull EditText etTopSubscript, @NonNull EditText etTopSuperscript,
      @NonNull LinearLayout layoutMathDegree, @NonNull LinearLayout layoutMathDegreeCelsius,
      @NonNull FrameLayout layoutMathFraction, @NonNull FrameLayout layoutMathRoot,
      @NonNull LinearLayout layoutMathSubscript, @NonNull LinearLayout layoutMathSuperscript) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBotFraction = etBotFraction;
    this.etBotRoot = etBotRoot;
    this.etBotSubscript = etBotSubscript;
    this.etBotSuperscript = etBotSuperscript;
    this.etDegree = etDegree;
    this.etDegreeCelsius = etDegreeCelsius;
    this.etTopFraction = etTopFraction;
    this.etTopRoot = etTopRoot;
    this.etTopSubscript = etTopSubscript;
    this.etTopSuperscript = etTopSuperscript;
    this.layoutMathDegree = layoutMathDegree;
    this.layoutMathDegreeCelsius = layoutMathDegreeCelsius;
    this.layoutMathFraction = layoutMathFraction;
    this.layoutMathRoot = layoutMathRoot;
    this.layoutMathSubscript = layoutMathSubscript;
    this.layoutMathSuperscript = layoutMathSuperscript;
  }

  /**
   * Returns the CardView root that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMathFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMathFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, if given, only supplies layout params, and
    // attaching happens through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_math_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the children are looked up on a root that may already be in
    // its parent.
    return bind(root);
  }

  @NonNull
  public static DialogMathFormulaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup leaves the block with id set to that view's id. For example, if et_degree is
    // absent, the five lookups before it have succeeded, id equals R.id.et_degree, and the eleven
    // after it never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bot_fraction;
      EditText etBotFraction = ViewBindings.findChildViewById(rootView, id);
      if (etBotFraction == null) {
        break missingId;
      }

      id = R.id.et_bot_root;
      EditText etBotRoot = ViewBindings.findChildViewById(rootView, id);
      if (etBotRoot == null) {
        break missingId;
      }

      id = R.id.et_bot_subscript;
      EditText etBotSubscript = ViewBindings.findChildViewById(rootView, id);
      if (etBotSubscript == null) {
        break missingId;
      }

      id = R.id.et_bot_superscript;
      EditText etBotSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (etBotSuperscript == null) {
        break missingId;
      }

      id = R.id.et_degree;
      EditText etDegree = ViewBindings.findChildViewById(rootView, id);
      if (etDegree == null) {
        break missingId;
      }

      id = R.id.et_degree_celsius;
      EditText etDegreeCelsius = ViewBindings.findChildViewById(rootView, id);
      if (etDegreeCelsius == null) {
        break missingId;
      }

      id = R.id.et_top_fraction;
      EditText etTopFraction = ViewBindings.findChildViewById(rootView, id);
      if (etTopFraction == null) {
        break missingId;
      }

      id = R.id.et_top_root;
      EditText etTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (etTopRoot == null) {
        break missingId;
      }

      id = R.id.et_top_subscript;
      EditText etTopSubscript = ViewBindings.findChildViewById(rootView, id);
      if (etTopSubscript == null) {
        break missingId;
      }

      id = R.id.et_top_superscript;
      EditText etTopSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (etTopSuperscript == null) {
        break missingId;
      }

      id = R.id.layout_math_degree;
      LinearLayout layoutMathDegree = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathDegree == null) {
        break missingId;
      }

      id = R.id.layout_math_degree_celsius;
      LinearLayout layoutMathDegreeCelsius = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathDegreeCelsius == null) {
        break missingId;
      }

      id = R.id.layout_math_fraction;
      FrameLayout layoutMathFraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathFraction == null) {
        break missingId;
      }

      id = R.id.layout_math_root;
      FrameLayout layoutMathRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathRoot == null) {
        break missingId;
      }

      id = R.id.layout_math_subscript;
      LinearLayout layoutMathSubscript = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathSubscript == null) {
        break missingId;
      }

      id = R.id.layout_math_superscript;
      LinearLayout layoutMathSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (layoutMathSuperscript == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; the cast throws
      // ClassCastException if the given root is not a CardView.
      return new DialogMathFormulaBinding((CardView) rootView, btnSubmit, etBotFraction, etBotRoot,
          etBotSubscript, etBotSuperscript, etDegree, etDegreeCelsius, etTopFraction, etTopRoot,
          etTopSubscript, etTopSuperscript, layoutMathDegree, layoutMathDegreeCelsius,
          layoutMathFraction, layoutMathRoot, layoutMathSubscript, layoutMathSuperscript);
    }
    // Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
