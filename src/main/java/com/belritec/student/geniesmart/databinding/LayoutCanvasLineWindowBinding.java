/*
 * Binds a canvas line-tool window: a CardView root with a title and a LinearLayout holding two
 * RoundedFrameLayout options. bind resolves the four children by id in field order. It either
 * returns a binding with every field set or throws naming the first missing id.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutCanvasLineWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Though prefixed cl, this layout's cl_root_tools is a LinearLayout, while the shape window uses
   * the same id for a ConstraintLayout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout clRootTools;

  @NonNull
  public final RoundedFrameLayout ivArrowLineTools;

  @NonNull
  public final RoundedFrameLayout ivNormalLineTools;

  @NonNull
  public final TextView tvTitle;

  private LayoutCanvasLineWindowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clRootTools, @NonNull RoundedFrameLayout ivArrowLineTools,
      @NonNull RoundedFrameLayout ivNormalLineTools, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootTools = clRootTools;
    this.ivArrowLineTools = ivArrowLineTools;
    this.ivNormalLineTools = ivNormalLineTools;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCanvasLineWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasLineWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below keeps both paths going through bind.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_canvas_line_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasLineWindowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_root_tools;
      LinearLayout clRootTools = ViewBindings.findChildViewById(rootView, id);
      if (clRootTools == null) {
        break missingId;
      }

      // If iv_arrow_line_tools is missing, cl_root_tools has already been found and id stays at
      // this value. The exception names iv_arrow_line_tools without checking the remaining two.
      id = R.id.iv_arrow_line_tools;
      RoundedFrameLayout ivArrowLineTools = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLineTools == null) {
        break missingId;
      }

      id = R.id.iv_normal_line_tools;
      RoundedFrameLayout ivNormalLineTools = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalLineTools == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four lookups have
      // passed.
      return new LayoutCanvasLineWindowBinding((CardView) rootView, clRootTools, ivArrowLineTools,
          ivNormalLineTools, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
