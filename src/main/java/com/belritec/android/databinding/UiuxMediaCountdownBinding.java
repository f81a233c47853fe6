/*
 * Binds the countdown layout to three `TextView`s for minutes, seconds and the separator between
 * them. `inflate` creates the views and calls `bind`, which finds each child by id in field order
 * and builds the holder only when all three are present. Otherwise it throws an exception naming
 * the first id that was not found.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class UiuxMediaCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTimerMinutes;

  @NonNull
  public final TextView tvItemTimerSecond;

  @NonNull
  public final TextView tvSeparator;

  private UiuxMediaCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemTimerMinutes, @NonNull TextView tvItemTimerSecond,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.tvItemTimerMinutes = tvItemTimerMinutes;
    this.tvItemTimerSecond = tvItemTimerSecond;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiuxMediaCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiuxMediaCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so `parent` only provides layout
    // params; passing true with a null parent throws at `addView`.
    View root = inflater.inflate(R.layout.uiux_media_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiuxMediaCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both timer ids are missing only
      // `tv_item_timer_minutes` is reported.
      id = R.id.tv_item_timer_minutes;
      TextView tvItemTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tv_item_timer_second;
      TextView tvItemTimerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimerSecond == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found, so a root of another type
      // fails here with `ClassCastException`.
      return new UiuxMediaCountdownBinding((ConstraintLayout) rootView, tvItemTimerMinutes,
          tvItemTimerSecond, tvSeparator);
    }
    // `getResourceName` turns the numeric id left by the failed step into its `package:type/entry`
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
