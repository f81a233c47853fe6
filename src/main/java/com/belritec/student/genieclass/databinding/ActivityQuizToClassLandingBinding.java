/*
 * Binds the four views of the activity_quiz_to_class_landing layout to typed fields. inflate
 * creates the layout and passes its root to bind. bind finds the required children by id and
 * throws, naming the first missing id, if any lookup returns null.
 */
package com.belritec.student.genieclass.databinding;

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
import com.belritec.student.genieclass.R;

public final class ActivityQuizToClassLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Holds the root view itself, as bind assigns the cast root here. It is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final LottieAnimationView lottieRocket;

  @NonNull
  public final TextView tvClickHere;

  private ActivityQuizToClassLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ConstraintLayout layoutLoading,
      @NonNull LottieAnimationView lottieRocket, @NonNull TextView tvClickHere) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.layoutLoading = layoutLoading;
    this.lottieRocket = lottieRocket;
    this.tvClickHere = tvClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizToClassLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so LayoutInflater returns the layout root. When attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityQuizToClassLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_to_class_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizToClassLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after ivBackground
      // has been found.
      ConstraintLayout layoutLoading = (ConstraintLayout) rootView;

      id = R.id.lottie_rocket;
      LottieAnimationView lottieRocket = ViewBindings.findChildViewById(rootView, id);
      if (lottieRocket == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      return new ActivityQuizToClassLandingBinding((ConstraintLayout) rootView, ivBackground,
          layoutLoading, lottieRocket, tvClickHere);
    }
    // Only reached via a break, and id then names the first missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
