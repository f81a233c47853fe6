/*
 * Holds typed, non-null references to the four child views of the item_former_teacher layout.
 * inflate builds that layout and passes it to bind, which checks each child by id in order, then
 * constructs the binding or throws naming the first one missing.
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

import com.belritec.android.R;

public final class ItemFormerTeacherBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarSubjectFormerTeacher;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final TextView labelAsk;

  @NonNull
  public final TextView tvFormerTeacherName;

  private ItemFormerTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarSubjectFormerTeacher, @NonNull ImageView imvStatus,
      @NonNull TextView labelAsk, @NonNull TextView tvFormerTeacherName) {
    this.rootView = rootView;
    this.avatarSubjectFormerTeacher = avatarSubjectFormerTeacher;
    this.imvStatus = imvStatus;
    this.labelAsk = labelAsk;
    this.tvFormerTeacherName = tvFormerTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormerTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormerTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so only the addView below can attach, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_former_teacher, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormerTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed, and the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.avatarSubjectFormerTeacher;
      ImageView avatarSubjectFormerTeacher = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubjectFormerTeacher == null) {
        break missingId;
      }

      id = R.id.imvStatus;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.labelAsk;
      TextView labelAsk = ViewBindings.findChildViewById(rootView, id);
      if (labelAsk == null) {
        break missingId;
      }

      id = R.id.tvFormerTeacherName;
      TextView tvFormerTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormerTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemFormerTeacherBinding((ConstraintLayout) rootView, avatarSubjectFormerTeacher,
          imvStatus, labelAsk, tvFormerTeacherName);
    }
    // getResourceName expands the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
