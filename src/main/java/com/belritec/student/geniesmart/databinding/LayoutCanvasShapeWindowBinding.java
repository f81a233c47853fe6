/*
 * Binds a canvas shape-tool window: a CardView root with a title and a ConstraintLayout holding
 * six RoundedFrameLayout options, named as a filled and an outline variant of circle, rectangle
 * and triangle. inflate builds the tree and passes it to bind, which checks the eight children in
 * field order, stops at the first absent one and throws with its resource name. The binding adds
 * no listeners or selection state; callers work through the public fields.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutCanvasShapeWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here cl_root_tools is a ConstraintLayout, while the line window declares the same id as a
   * LinearLayout. Each field type must follow its own layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clRootTools;

  @NonNull
  public final RoundedFrameLayout ivToolsCircle;

  @NonNull
  public final RoundedFrameLayout ivToolsCircleOutline;

  @NonNull
  public final RoundedFrameLayout ivToolsRectangle;

  @NonNull
  public final RoundedFrameLayout ivToolsRectangleOutline;

  @NonNull
  public final RoundedFrameLayout ivToolsTriangle;

  @NonNull
  public final RoundedFrameLayout ivToolsTriangleOutline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight arguments already checked for null.
   */
  private LayoutCanvasShapeWindowBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clRootTools, @NonNull RoundedFrameLayout ivToolsCircle,
      @NonNull RoundedFrameLayout ivToolsCircleOutline,
      @NonNull RoundedFrameLayout ivToolsRectangle,
      @NonNull RoundedFrameLayout ivToolsRectangleOutline,
      @NonNull RoundedFrameLayout ivToolsTriangle,
      @NonNull RoundedFrameLayout ivToolsTriangleOutline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootTools = clRootTools;
    this.ivToolsCircle = ivToolsCircle;
    this.ivToolsCircleOutline = ivToolsCircleOutline;
    this.ivToolsRectangle = ivToolsRectangle;
    this.ivToolsRectangleOutline = ivToolsRectangleOutline;
    this.ivToolsTriangle = ivToolsTriangle;
    this.ivToolsTriangleOutline = ivToolsTriangleOutline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCanvasShapeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasShapeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflation. Attachment is the separate addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_canvas_shape_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCanvasShapeWindowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // If only iv_tools_triangle_outline is absent, the first six lookups succeed and id is left at
    // that value when the block exits. The message then names iv_tools_triangle_outline, and
    // tv_title is never checked in that run.
    missingId: {
      id = R.id.cl_root_tools;
      ConstraintLayout clRootTools = ViewBindings.findChildViewById(rootView, id);
      if (clRootTools == null) {
        break missingId;
      }

      id = R.id.iv_tools_circle;
      RoundedFrameLayout ivToolsCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsCircle == null) {
        break missingId;
      }

      id = R.id.iv_tools_circle_outline;
      RoundedFrameLayout ivToolsCircleOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsCircleOutline == null) {
        break missingId;
      }

      id = R.id.iv_tools_rectangle;
      RoundedFrameLayout ivToolsRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsRectangle == null) {
        break missingId;
      }

      id = R.id.iv_tools_rectangle_outline;
      RoundedFrameLayout ivToolsRectangleOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsRectangleOutline == null) {
        break missingId;
      }

      id = R.id.iv_tools_triangle;
      RoundedFrameLayout ivToolsTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTriangle == null) {
        break missingId;
      }

      id = R.id.iv_tools_triangle_outline;
      RoundedFrameLayout ivToolsTriangleOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsTriangleOutline == null) {
        break missingId;
      }

      // tv_title is also used by the line window. An R.id constant can appear in many layouts and
      // is searched only within this rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-CardView root throws ClassCastException after
      // all eight lookups pass.
      return new LayoutCanvasShapeWindowBinding((CardView) rootView, clRootTools, ivToolsCircle,
          ivToolsCircleOutline, ivToolsRectangle, ivToolsRectangleOutline, ivToolsTriangle,
          ivToolsTriangleOutline, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message shows the missing
    // view's layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
