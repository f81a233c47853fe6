/*
 * Binds the worksheet streak card: a CardView root holding a background image, a bubble frame with
 * its image and text, and a date label. inflate builds the view tree and passes it to bind, which
 * resolves the five children by id and keeps them in public final fields for callers to fill.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.geniesmart.R;

public final class ItemWorksheetStreakBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameBubble;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvDate;

  private ItemWorksheetStreakBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameBubble, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBubble, @NonNull TextView tvBubble, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.frameBubble = frameBubble;
    this.ivBackground = ivBackground;
    this.ivBubble = ivBubble;
    this.tvBubble = tvBubble;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksheetStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksheetStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below, and attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_worksheet_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksheetStreakBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order and the block exits at the first miss, so only one id is
    // reported. If tv_date alone is absent, four lookups succeed, id is left at R.id.tv_date and
    // the message names it.
    missingId: {
      id = R.id.frame_bubble;
      FrameLayout frameBubble = ViewBindings.findChildViewById(rootView, id);
      if (frameBubble == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-CardView root throws ClassCastException,
      // not the missing-view error.
      return new ItemWorksheetStreakBinding((CardView) rootView, frameBubble, ivBackground,
          ivBubble, tvBubble, tvDate);
    }
    // getResourceName yields a name of the form package:id/entry, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
