/*
 * Wraps the inflated loading dialog layout so callers reach its FrameLayout root, the loading
 * ImageView and the message TextView as typed fields. Both inflate overloads end in bind, which
 * finds the two children and builds the instance through the private constructor. bind also
 * accepts a view that was inflated elsewhere.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class LayoutNewMessageLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView txtMessage;

  private LayoutNewMessageLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoading, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which bind requires. parent still supplies layout params, and attaching is done by hand
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_message_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // iv_loading is checked first, so if both views are missing only its name appears in the
    // message.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException, and that
      // happens only after both children were found.
      return new LayoutNewMessageLoadingDialogBinding((FrameLayout) rootView, ivLoading,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
