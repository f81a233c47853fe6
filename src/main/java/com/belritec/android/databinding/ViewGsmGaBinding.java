/*
 * Binds a layout rooted at a `BackgroundView` to a `ConstraintLayout`, a Lottie loading animation
 * and an included layout. `bind` finds the two plain views by id, then finds the include's root
 * and hands it to `LayoutGenieaskEmptyChannelsBinding.bind`, so the nested views are checked too.
 * The outer holder is built only after both levels succeed.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.android.R;
import com.belritec.student.core.view.BackgroundView;

public final class ViewGsmGaBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ConstraintLayout clRootRelative;

  @NonNull
  public final LottieAnimationView ivLoading;

  /**
   * Holds the nested binding rather than a `View`, so the included children are reached through
   * this object's fields and its root through `getRoot()`.
   */
  @NonNull
  public final LayoutGenieaskEmptyChannelsBinding viewHangTight;

  private ViewGsmGaBinding(@NonNull BackgroundView rootView,
      @NonNull ConstraintLayout clRootRelative, @NonNull LottieAnimationView ivLoading,
      @NonNull LayoutGenieaskEmptyChannelsBinding viewHangTight) {
    this.rootView = rootView;
    this.clRootRelative = clRootRelative;
    this.ivLoading = ivLoading;
    this.viewHangTight = viewHangTight;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGsmGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGsmGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` is used only for layout params; attachment happens below and needs a non-null
    // parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.view_gsm_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGsmGaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_rootRelative;
      ConstraintLayout clRootRelative = ViewBindings.findChildViewById(rootView, id);
      if (clRootRelative == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.viewHangTight;
      // Looked up as a plain `View`, because the nested binding does its own cast and child
      // lookups.
      View viewHangTight = ViewBindings.findChildViewById(rootView, id);
      if (viewHangTight == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required ids, the exception comes from this
      // nested call and names that inner id, not one of this class's.
      LayoutGenieaskEmptyChannelsBinding binding_viewHangTight = LayoutGenieaskEmptyChannelsBinding.bind(viewHangTight);

      // The root is cast last, so a root that is not a `BackgroundView` fails with
      // `ClassCastException` after all children were found.
      return new ViewGsmGaBinding((BackgroundView) rootView, clRootRelative, ivLoading,
          binding_viewHangTight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
