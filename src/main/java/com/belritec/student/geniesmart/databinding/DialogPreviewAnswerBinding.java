/*
 * Holds typed handles to the title TextView and the MathWebView of the dialog_preview_answer
 * layout, whose root is a LinearLayout. Callers start from inflate or bind, and inflate delegates
 * to bind. bind builds the holder through the private constructor only when both children resolve,
 * so a half-filled holder never exists.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.template.view.MathWebView;

public final class DialogPreviewAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MathWebView mathWebView;

  @NonNull
  public final TextView tvTitle;

  private DialogPreviewAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull MathWebView mathWebView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mathWebView = mathWebView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added afterwards, so passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_preview_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // math_web_view is checked first, so if both ids are absent the message names math_web_view.
      id = R.id.math_web_view;
      MathWebView mathWebView = ViewBindings.findChildViewById(rootView, id);
      if (mathWebView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogPreviewAnswerBinding((LinearLayout) rootView, mathWebView, tvTitle);
    }
    // id keeps the value of the lookup that failed, because every break follows the assignment of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
