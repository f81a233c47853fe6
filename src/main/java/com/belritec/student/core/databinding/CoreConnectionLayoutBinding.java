/*
 * Binds the core_connection_layout layout, exposing its LottieAnimationView and TextView along
 * with the LinearLayout root returned by getRoot. inflate builds the tree and passes its root to
 * bind. bind requires both children, checking iv_loading_animation before tv_content, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.R;

public final class CoreConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivLoadingAnimation;

  @NonNull
  public final TextView tvContent;

  private CoreConnectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivLoadingAnimation, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLoadingAnimation = ivLoadingAnimation;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreConnectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path after the block can name whichever of the
    // two IDs was not found.
    missingId: {
      id = R.id.iv_loading_animation;
      LottieAnimationView ivLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only with both children present. If the root is not a LinearLayout, this cast
      // throws ClassCastException.
      return new CoreConnectionLayoutBinding((LinearLayout) rootView, ivLoadingAnimation,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
