/*
 * Holds typed references to the views of layout_timed_ws_countdown, a ConstraintLayout root with
 * an ImageView, a RoundLinearLayout and a TextView. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root straight to bind. bind
 * checks each required child by id and throws at the first one that is absent.
 */
package com.belritec.student.geniesmart.databinding;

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

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutTimedWsCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself rather than looking up a child, so both
   * getRoot and this field return the layout's outer ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTimedWs;

  @NonNull
  public final ImageView imvTimeTaken;

  @NonNull
  public final RoundLinearLayout llTimeTaken;

  @NonNull
  public final TextView tvTimeLeft;

  private LayoutTimedWsCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimedWs, @NonNull ImageView imvTimeTaken,
      @NonNull RoundLinearLayout llTimeTaken, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.clTimedWs = clTimedWs;
    this.imvTimeTaken = imvTimeTaken;
    this.llTimeTaken = llTimeTaken;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimedWsCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimedWsCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attaching is always left to the explicit addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_timed_ws_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimedWsCountdownBinding bind(@NonNull View rootView) {
    ConstraintLayout clTimedWs = (ConstraintLayout) rootView;

    int id;
    // id is declared outside the labelled block so that its last assigned value, the id whose
    // lookup failed, survives the break.
    missingId: {
      id = R.id.imv_time_taken;
      ImageView imvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (imvTimeTaken == null) {
        break missingId;
      }

      id = R.id.ll_time_taken;
      RoundLinearLayout llTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTaken == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      return new LayoutTimedWsCountdownBinding((ConstraintLayout) rootView, clTimedWs, imvTimeTaken,
          llTimeTaken, tvTimeLeft);
    }
    // Reached only through a break, while id still holds the first lookup that returned null. For
    // example, a missing ll_time_taken gives a message ending in id/ll_time_taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
