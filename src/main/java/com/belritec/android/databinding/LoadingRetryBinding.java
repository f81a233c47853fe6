/*
 * Binds the loading_retry layout, a LinearLayout root with one ImageView child, to typed fields.
 * inflate builds the tree and calls bind, which looks up iv_retry and reuses the root as
 * vLoadingRetry.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LoadingRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Set from rootView in bind, so it is the same object getRoot() returns rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout vLoadingRetry;

  private LoadingRetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRetry,
      @NonNull LinearLayout vLoadingRetry) {
    this.rootView = rootView;
    this.ivRetry = ivRetry;
    this.vLoadingRetry = vLoadingRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the new root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.loading_retry, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRetryBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_retry;
      ImageView ivRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so iv_retry is the only id that can be reported
      // missing.
      LinearLayout vLoadingRetry = (LinearLayout) rootView;

      return new LoadingRetryBinding((LinearLayout) rootView, ivRetry, vLoadingRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
