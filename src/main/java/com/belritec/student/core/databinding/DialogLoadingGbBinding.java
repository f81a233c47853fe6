/*
 * Binds the dialog_loading_gb layout, a FrameLayout root holding one Lottie animation view. The
 * inflate functions create the view and route it through bind. bind finds the animation by id, and
 * when it is absent throws a NullPointerException naming that id.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.belritec.student.core.R;

/**
 * Binding for dialog_loading_gb. It is built only when every child view is found, so no field is null.
 */
public final class DialogLoadingGbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  /**
   * The constructor is private, so instances exist only after bind has found the animation view.
   */
  private DialogLoadingGbBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView loadingLottie) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingGbBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingGbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind gets the FrameLayout
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_loading_gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingGbBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and goes straight to the throw that builds the error.
    missingId: {
      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogLoadingGbBinding((FrameLayout) rootView, loadingLottie);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
