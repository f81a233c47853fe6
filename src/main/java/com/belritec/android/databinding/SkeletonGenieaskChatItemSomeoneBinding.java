/*
 * Binds the skeleton_genieask_chat_item_someone layout. inflate builds the tree and passes its
 * root to bind, which looks up view1 and then view2 among the root's descendants. A binding holds
 * both together with the ConstraintLayout root. The first lookup that finds nothing ends bind with
 * an exception naming that ID.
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

public final class SkeletonGenieaskChatItemSomeoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with ID view1 must be an ImageView; another type fails the
   * cast in bind.
   */
  @NonNull
  public final ImageView view1;

  /**
   * Typed as plain View, so any widget with ID view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private SkeletonGenieaskChatItemSomeoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView view1, @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGenieaskChatItemSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGenieaskChatItemSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_genieask_chat_item_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGenieaskChatItemSomeoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the message: if both children are missing, id still holds view1 when the
    // break happens, so only view1 is reported.
    missingId: {
      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SkeletonGenieaskChatItemSomeoneBinding((ConstraintLayout) rootView, view1, view2);
    }
    // Reached only after a break, using the id left by the failed lookup to build the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
