/*
 * Binds the question marking status item, a FrameLayout root holding a status image and a name
 * text view. inflate inflates the layout and defers to bind, which resolves ic_check_status and
 * then tv_name. The binding is built only when both are found. Otherwise the first missing id is
 * turned into its resource name and reported in a NullPointerException.
 */
package com.belritec.student.geniesmart.databinding;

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

import com.belritec.student.geniesmart.R;

public final class ItemQuestionMarkingStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icCheckStatus;

  @NonNull
  public final TextView tvName;

  private ItemQuestionMarkingStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icCheckStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icCheckStatus = icCheckStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionMarkingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionMarkingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. Attaching happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_marking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionMarkingStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves it on the first absent view;
    // ic_check_status is checked before tv_name.
    missingId: {
      id = R.id.ic_check_status;
      ImageView icCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (icCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQuestionMarkingStatusBinding((FrameLayout) rootView, icCheckStatus, tvName);
    }
    // getResourceName resolves the stored id into a readable name for the message; for example,
    // when only tv_name is absent, that is the id it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
