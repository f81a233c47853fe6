/*
 * Wraps the empty-message layout, a LinearLayout with a message text and a detail text, so callers
 * can fill both without their own lookups. inflate builds the tree and hands it to bind, which
 * requires the two text views and reuses the root itself as the container reference.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class EmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyDetail;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final LinearLayout vEmptyContainer;

  /**
   * bind passes the same object as rootView and vEmptyContainer, so getRoot() and vEmptyContainer
   * are one view.
   */
  private EmptyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyDetail,
      @NonNull TextView tvEmptyMessage, @NonNull LinearLayout vEmptyContainer) {
    this.rootView = rootView;
    this.tvEmptyDetail = tvEmptyDetail;
    this.tvEmptyMessage = tvEmptyMessage;
    this.vEmptyContainer = vEmptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated LinearLayout as the value handed to bind.
    View root = inflater.inflate(R.layout.empty_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id naming the view that was not found.
    missingId: {
      id = R.id.tv_empty_detail;
      TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The container is the layout root, so it needs no lookup and cannot be missing; only the
      // two text views can reach the error path.
      LinearLayout vEmptyContainer = (LinearLayout) rootView;

      return new EmptyMessageBinding((LinearLayout) rootView, tvEmptyDetail, tvEmptyMessage,
          vEmptyContainer);
    }
    // For example, an absent tv_empty_detail leaves id at that ID, and the message names it
    // without looking for tv_empty_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
