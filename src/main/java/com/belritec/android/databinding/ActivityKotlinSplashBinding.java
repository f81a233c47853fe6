/*
 * Binds the activity_kotlin_splash layout, whose ConstraintLayout root holds one required
 * ImageView. inflate inflates the layout and calls bind, which returns a binding only when that
 * image is present; otherwise it throws a NullPointerException naming its id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ActivityKotlinSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ActivityKotlinSplashBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKotlinSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKotlinSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned root is this layout's own ConstraintLayout; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_kotlin_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the single required id, imageView. rootView must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException.
   */
  @NonNull
  public static ActivityKotlinSplashBinding bind(@NonNull View rootView) {
    // The id is stored first, so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when the image was found; getRoot then returns the root passed in.
      return new ActivityKotlinSplashBinding((ConstraintLayout) rootView, imageView);
    }
    // Reached only by break missingId, so id is R.id.imageView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
