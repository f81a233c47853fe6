/*
 * Wraps the skeleton_list_item_media_msg layout. inflate builds the view tree and hands its root
 * to bind, which looks up four required children by id and stores them with the ConstraintLayout
 * root in final fields. Callers either inflate a fresh tree or bind an existing one, then reach s1
 * to s4 and getRoot without further lookups. A binding object is created only when every required
 * view is present; otherwise bind throws before construction.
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

import com.belritec.android.R;

public final class SkeletonListItemMediaMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View s1;

  @NonNull
  public final View s2;

  @NonNull
  public final View s3;

  @NonNull
  public final View s4;

  private SkeletonListItemMediaMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View s1,
      @NonNull View s2, @NonNull View s3, @NonNull View s4) {
    this.rootView = rootView;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListItemMediaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListItemMediaMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can produce layout params for it. Attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_list_item_media_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListItemMediaMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order s1, s2, s3, s4. If s1 and s2 exist but s3 does not, id still holds
    // R.id.s3 when the block is left, so the error names s3 and s4 is not searched.
    missingId: {
      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      View s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      View s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SkeletonListItemMediaMsgBinding((ConstraintLayout) rootView, s1, s2, s3, s4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
