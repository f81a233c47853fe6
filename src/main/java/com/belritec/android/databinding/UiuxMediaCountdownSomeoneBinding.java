/*
 * Binds the countdown layout variant for another person's message to its minutes, seconds and
 * separator `TextView`s. It uses the same three ids as the plain countdown binding, so both
 * layouts must declare them. `inflate` builds the tree from this variant's own layout resource and
 * passes it to `bind`, which checks each id in turn before calling the private constructor.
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

public final class UiuxMediaCountdownSomeoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTimerMinutes;

  @NonNull
  public final TextView tvItemTimerSecond;

  @NonNull
  public final TextView tvSeparator;

  private UiuxMediaCountdownSomeoneBinding(@NonNull ConstraintLayout rootView,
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
  public static UiuxMediaCountdownSomeoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of `getRoot()` to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiuxMediaCountdownSomeoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens through `addView` below, which requires
    // a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.uiux_media_countdown_someone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiuxMediaCountdownSomeoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_timer_minutes;
      TextView tvItemTimerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTimerMinutes == null) {
        break missingId;
      }

      // Example: if only `tv_item_timer_second` is absent, the minutes lookup succeeds, this line
      // sets `id`, the lookup returns null, and the break carries that id to the throw.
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

      // Cast of the root after all lookups; a root other than `ConstraintLayout` fails here even
      // when every child exists.
      return new UiuxMediaCountdownSomeoneBinding((ConstraintLayout) rootView, tvItemTimerMinutes,
          tvItemTimerSecond, tvSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as `NullPointerException`, so callers catching another exception type
    // will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
