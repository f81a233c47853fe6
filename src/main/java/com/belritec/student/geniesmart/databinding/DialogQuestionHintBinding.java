/*
 * Inflates dialog_question_hint, or wraps an existing copy of it, and exposes ten typed child
 * views. These are a got-it button, two rating ImageViews, a rating LinearLayout, a Lottie
 * animation, a MathWebView, a NestedScrollView and three TextViews for error, hint and title.
 * Creation always runs inflate, then bind, then the private constructor, and bind must find all
 * ten before it builds anything. The fields are final and set once, so the holder keeps the views
 * found at bind time and does not follow later changes to the tree.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;
import com.belritec.student.geniesmart.presentation.template.view.MathWebView;

public final class DialogQuestionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedFrameLayout btnGotIt;

  @NonNull
  public final ImageView btnHintRateDown;

  @NonNull
  public final ImageView btnHintRateUp;

  @NonNull
  public final LinearLayout llHintRating;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MathWebView mathWebView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, and the call in bind passes them in that order; adding a
   * view means changing the fields, this signature and that call together.
   */
  private DialogQuestionHintBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedFrameLayout btnGotIt, @NonNull ImageView btnHintRateDown,
      @NonNull ImageView btnHintRateUp, @NonNull LinearLayout llHintRating,
      @NonNull LottieAnimationView lottieView, @NonNull MathWebView mathWebView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvError, @NonNull TextView tvHintText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnHintRateDown = btnHintRateDown;
    this.btnHintRateUp = btnHintRateUp;
    this.llHintRating = llHintRating;
    this.lottieView = lottieView;
    this.mathWebView = mathWebView;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.tvHintText = tvHintText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_question_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // The lookups run in alphabetical id order. For example, if btn_got_it is found but
      // btn_hint_rate_down is not, the block is left at the second lookup and the message names
      // btn_hint_rate_down, even when later ids are missing too.
      id = R.id.btn_got_it;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      RoundedFrameLayout btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_hint_rate_down;
      ImageView btnHintRateDown = ViewBindings.findChildViewById(rootView, id);
      if (btnHintRateDown == null) {
        break missingId;
      }

      id = R.id.btn_hint_rate_up;
      ImageView btnHintRateUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHintRateUp == null) {
        break missingId;
      }

      id = R.id.ll_hint_rating;
      LinearLayout llHintRating = ViewBindings.findChildViewById(rootView, id);
      if (llHintRating == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.math_web_view;
      MathWebView mathWebView = ViewBindings.findChildViewById(rootView, id);
      if (mathWebView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all ten lookups have passed.
      return new DialogQuestionHintBinding((LinearLayout) rootView, btnGotIt, btnHintRateDown,
          btnHintRateUp, llHintRating, lottieView, mathWebView, scrollView, tvError, tvHintText,
          tvTitle);
    }
    // Only reachable by break, so id is the one whose lookup returned null; the thrown message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
