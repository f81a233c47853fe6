/*
 * Binds a placeholder layout that holds a LottieAnimationView, an ImageView and a TextView inside
 * a ConstraintLayout root. bind looks up the three children by id and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding that exposes
 * the root twice: through getRoot and through the public rootView field.
 */
package com.belritec.android.databinding;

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
import com.belritec.android.R;

public final class ItemConnectionLostPlaceholderBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because a public field already uses the name rootView; both
   * refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LottieAnimationView imvLoadingNetwork;

  @NonNull
  public final ImageView imvWifiSlash;

  /**
   * Not a child: bind fills it with the root cast to ConstraintLayout, so it is always identical
   * to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemConnectionLostPlaceholderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LottieAnimationView imvLoadingNetwork, @NonNull ImageView imvWifiSlash,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView_ = rootView_;
    this.imvLoadingNetwork = imvLoadingNetwork;
    this.imvWifiSlash = imvWifiSlash;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemConnectionLostPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectionLostPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connection_lost_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionLostPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imvLoadingNetwork;
      LottieAnimationView imvLoadingNetwork = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imvLoadingNetwork == null) {
        break missingId;
      }

      id = R.id.imvWifiSlash;
      ImageView imvWifiSlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvWifiSlash == null) {
        break missingId;
      }

      // Named rootLayout because the parameter already uses rootView. A root of another type
      // throws a ClassCastException here, after both image views were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The same root object fills both rootView_ and rootView.
      return new ItemConnectionLostPlaceholderBinding((ConstraintLayout) rootView,
          imvLoadingNetwork, imvWifiSlash, rootLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
