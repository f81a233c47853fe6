/*
 * Binds the dialog_arena layout, whose CardView root contains a FrameLayout and a WebView, into a
 * holder of final typed references. inflate creates the tree and forwards it to bind. bind checks
 * fl_dialog, then webViewPopup, and returns the holder only if both exist; otherwise it throws
 * naming the first missing one.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogArenaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final WebView webViewPopup;

  private DialogArenaBinding(@NonNull CardView rootView, @NonNull FrameLayout flDialog,
      @NonNull WebView webViewPopup) {
    this.rootView = rootView;
    this.flDialog = flDialog;
    this.webViewPopup = webViewPopup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArenaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, which matters if the card is
    // later placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_arena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArenaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.fl_dialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      id = R.id.webViewPopup;
      WebView webViewPopup = ViewBindings.findChildViewById(rootView, id);
      if (webViewPopup == null) {
        break missingId;
      }

      // If both children exist but the root is not a CardView, this cast throws ClassCastException
      // rather than the missing-view exception.
      return new DialogArenaBinding((CardView) rootView, flDialog, webViewPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
