/*
 * Binds the dialog_loading_worksheet layout, whose ConstraintLayout root holds a background image,
 * a Lottie animation, a title and a description. The inflate functions create the view and always
 * pass it to bind. bind checks the children in the order background, animation, description,
 * title. At the first missing child it stops and throws, naming that child's id, so no binding is
 * ever built with part of its views.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.belritec.student.core.R;

/**
 * Binding for dialog_loading_worksheet. It is built only when every child view is found, so no field is null.
 */
public final class DialogLoadingWorksheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after all four lookups
   * have succeeded.
   */
  private DialogLoadingWorksheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImageView, @NonNull LottieAnimationView lottieView, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.lottieView = lottieView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added afterwards only on request, so bind always
    // receives this layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingWorksheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example, a missing tv_description is reported even if tv_title would also be missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the return inside is reached only when
    // all four views are present.
    missingId: {
      id = R.id.bg_image_view;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogLoadingWorksheetBinding((ConstraintLayout) rootView, bgImageView, lottieView, tvDescription, tvTitle);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
