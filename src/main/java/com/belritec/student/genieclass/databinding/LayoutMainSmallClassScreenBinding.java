/*
 * Binds the small-class main screen layout, whose root is a CardView, to typed fields for its
 * TextureViewRenderer, zoomable container, placeholder image and no-video message views. The
 * inflate overloads build R.layout.layout_main_small_class_screen and pass its root to bind. bind
 * looks up each required child by id, stops at the first missing one, and otherwise hands them
 * with the root to the private constructor. Nothing here sets up video or visibility; the binding
 * only holds references.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.ZoomableViewGroup;
import com.belritec.student.genieclass.R;
import com.belritec.student.genieclass.view.MainVideoLayout;

import io.livekit.android.renderer.TextureViewRenderer;

public final class LayoutMainSmallClassScreenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MainVideoLayout layoutMainVideo;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final TextureViewRenderer mainScreen;

  @NonNull
  public final ConstraintLayout mainScreenLayout;

  @NonNull
  public final ImageView placeholder;

  /**
   * Not a child lookup: bind stores the root view here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView tvNoVideo1;

  @NonNull
  public final TextView tvNoVideo2;

  @NonNull
  public final ZoomableViewGroup zoomMainVideo;

  private LayoutMainSmallClassScreenBinding(@NonNull CardView rootView,
      @NonNull MainVideoLayout layoutMainVideo, @NonNull LinearLayout llNoVideo,
      @NonNull TextureViewRenderer mainScreen, @NonNull ConstraintLayout mainScreenLayout,
      @NonNull ImageView placeholder, @NonNull CardView rootCard, @NonNull TextView tvNoVideo1,
      @NonNull TextView tvNoVideo2, @NonNull ZoomableViewGroup zoomMainVideo) {
    this.rootView = rootView;
    this.layoutMainVideo = layoutMainVideo;
    this.llNoVideo = llNoVideo;
    this.mainScreen = mainScreen;
    this.mainScreenLayout = mainScreenLayout;
    this.placeholder = placeholder;
    this.rootCard = rootCard;
    this.tvNoVideo1 = tvNoVideo1;
    this.tvNoVideo2 = tvNoVideo2;
    this.zoomMainVideo = zoomMainVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSmallClassScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSmallClassScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card itself rather than parent; a given parent
    // only supplies layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_small_class_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSmallClassScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so that a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.layout_main_video;
      MainVideoLayout layoutMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainVideo == null) {
        break missingId;
      }

      id = R.id.ll_no_video;
      LinearLayout llNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNoVideo == null) {
        break missingId;
      }

      id = R.id.main_screen;
      // A view with this id but another class fails with ClassCastException at this assignment
      // rather than returning null.
      TextureViewRenderer mainScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainScreen == null) {
        break missingId;
      }

      id = R.id.main_screen_layout;
      ConstraintLayout mainScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so an earlier failed lookup reports first. For
      // example, a root that is not a CardView and also lacks layout_main_video throws the
      // missing-view error rather than a ClassCastException.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_no_video_1;
      TextView tvNoVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo1 == null) {
        break missingId;
      }

      id = R.id.tv_no_video_2;
      TextView tvNoVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideo2 == null) {
        break missingId;
      }

      id = R.id.zoom_main_video;
      ZoomableViewGroup zoomMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (zoomMainVideo == null) {
        break missingId;
      }

      // This cast repeats the one done for rootCard and cannot fail here.
      return new LayoutMainSmallClassScreenBinding((CardView) rootView, layoutMainVideo, llNoVideo,
          mainScreen, mainScreenLayout, placeholder, rootCard, tvNoVideo1, tvNoVideo2,
          zoomMainVideo);
    }
    // Reached only by a break; id is the first missing view in lookup order, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
