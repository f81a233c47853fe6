/*
 * Binds one multiple-choice answer button: a LinearLayout root holding an answer symbol image and
 * an answer tag text. bind resolves the two children by id, reuses the root as layoutMcqBtn, and
 * builds the binding. The inflate overloads first produce that root from
 * R.layout.layout_mcq_button.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutMcqButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnswerSymbol;

  @NonNull
  public final LinearLayout layoutMcqBtn;

  @NonNull
  public final TextView tvAnswerTag;

  private LayoutMcqButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnswerSymbol, @NonNull LinearLayout layoutMcqBtn,
      @NonNull TextView tvAnswerTag) {
    this.rootView = rootView;
    this.ivAnswerSymbol = ivAnswerSymbol;
    this.layoutMcqBtn = layoutMcqBtn;
    this.tvAnswerTag = tvAnswerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMcqButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMcqButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the button's own root; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_mcq_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMcqButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_answer_symbol;
      ImageView ivAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerSymbol == null) {
        break missingId;
      }

      // layoutMcqBtn is the root itself, cast after the symbol lookup. If the image is missing,
      // the error names iv_answer_symbol before any ClassCastException from a root of another
      // type.
      LinearLayout layoutMcqBtn = (LinearLayout) rootView;

      id = R.id.tv_answer_tag;
      TextView tvAnswerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTag == null) {
        break missingId;
      }

      return new LayoutMcqButtonBinding((LinearLayout) rootView, ivAnswerSymbol, layoutMcqBtn,
          tvAnswerTag);
    }
    // id still holds the id of whichever lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
