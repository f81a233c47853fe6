/*
 * Wraps the canvas tools layout, whose root is a CardView, in an object with one typed field per
 * child view. The children are fifteen RoundedFrameLayout views (six inside-color ids, six color
 * ids, three thickness ids) and two FrameLayout containers. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind finds every child by id and hands them to the private constructor, which stores them in
 * final fields.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutCanvasToolsBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to CardView. It stays private so that getRoot, with
   * its narrowed return type, is the only way to reach it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each colour suffix appears twice, once under icInsideToolsColor and once under icToolsColor,
   * and each pair is bound from two separate ids. None of these fields can be null after
   * construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final RoundedFrameLayout icInsideToolsColorBlack;

  @NonNull
  public final RoundedFrameLayout icInsideToolsColorBlue;

  @NonNull
  public final RoundedFrameLayout icInsideToolsColorGreen;

  @NonNull
  public final RoundedFrameLayout icInsideToolsColorOrange;

  @NonNull
  public final RoundedFrameLayout icInsideToolsColorPurple;

  @NonNull
  public final RoundedFrameLayout icInsideToolsColorWhite;

  @NonNull
  public final RoundedFrameLayout icToolsColorBlack;

  @NonNull
  public final RoundedFrameLayout icToolsColorBlue;

  @NonNull
  public final RoundedFrameLayout icToolsColorGreen;

  @NonNull
  public final RoundedFrameLayout icToolsColorOrange;

  @NonNull
  public final RoundedFrameLayout icToolsColorPurple;

  @NonNull
  public final RoundedFrameLayout icToolsColorWhite;

  @NonNull
  public final RoundedFrameLayout icToolsThickness1;

  @NonNull
  public final RoundedFrameLayout icToolsThickness2;

  @NonNull
  public final RoundedFrameLayout icToolsThickness3;

  /**
   * These two containers are plain FrameLayouts, unlike the fifteen RoundedFrameLayout fields.
   * Changing either view's class in the layout means changing the field type here too, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutColorTools;

  @NonNull
  public final FrameLayout layoutThicknessTools;

  /**
   * The constructor is private, so bind is the only caller. That guarantees every argument has
   * passed its null check before it is stored.
   */
  private LayoutCanvasToolsBinding(@NonNull CardView rootView,
      @NonNull RoundedFrameLayout icInsideToolsColorBlack,
      @NonNull RoundedFrameLayout icInsideToolsColorBlue,
      @NonNull RoundedFrameLayout icInsideToolsColorGreen,
      @NonNull RoundedFrameLayout icInsideToolsColorOrange,
      @NonNull RoundedFrameLayout icInsideToolsColorPurple,
      @NonNull RoundedFrameLayout icInsideToolsColorWhite,
      @NonNull RoundedFrameLayout icToolsColorBlack, @NonNull RoundedFrameLayout icToolsColorBlue,
      @NonNull RoundedFrameLayout icToolsColorGreen, @NonNull RoundedFrameLayout icToolsColorOrange,
      @NonNull RoundedFrameLayout icToolsColorPurple,
      @NonNull RoundedFrameLayout icToolsColorWhite,
      @NonNull RoundedFrameLayout icToolsThickness1, @NonNull RoundedFrameLayout icToolsThickness2,
      @NonNull RoundedFrameLayout icToolsThickness3, @NonNull FrameLayout layoutColorTools,
      @NonNull FrameLayout layoutThicknessTools) {
    this.rootView = rootView;
    this.icInsideToolsColorBlack = icInsideToolsColorBlack;
    this.icInsideToolsColorBlue = icInsideToolsColorBlue;
    this.icInsideToolsColorGreen = icInsideToolsColorGreen;
    this.icInsideToolsColorOrange = icInsideToolsColorOrange;
    this.icInsideToolsColorPurple = icInsideToolsColorPurple;
    this.icInsideToolsColorWhite = icInsideToolsColorWhite;
    this.icToolsColorBlack = icToolsColorBlack;
    this.icToolsColorBlue = icToolsColorBlue;
    this.icToolsColorGreen = icToolsColorGreen;
    this.icToolsColorOrange = icToolsColorOrange;
    this.icToolsColorPurple = icToolsColorPurple;
    this.icToolsColorWhite = icToolsColorWhite;
    this.icToolsThickness1 = icToolsThickness1;
    this.icToolsThickness2 = icToolsThickness2;
    this.icToolsThickness3 = icToolsThickness3;
    this.layoutColorTools = layoutColorTools;
    this.layoutThicknessTools = layoutThicknessTools;
  }

  /**
   * The return type is narrowed from View to CardView, so callers can use card-specific methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build parent-specific layout params and nothing is
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutCanvasToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCanvasToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_canvas_tools, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation ends in bind, so freshly inflated trees and trees bound later go through the same
    // lookups and the same failure path.
    return bind(root);
  }

  /**
   * rootView must be a CardView. The cast in the return statement throws ClassCastException
   * otherwise, but it runs only after all seventeen lookups have succeeded.
   */
  @NonNull
  public static LayoutCanvasToolsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every lookup first stores its id, and a null result leaves the labelled block through break
    // with that id still set. For example, if ic_tools_color_blue is absent, the six inside
    // lookups and ic_tools_color_black succeed, id becomes R.id.ic_tools_color_blue, and the
    // exception below names that id.
    missingId: {
      id = R.id.ic_inside_tools_color_black;
      RoundedFrameLayout icInsideToolsColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorBlack == null) {
        break missingId;
      }

      id = R.id.ic_inside_tools_color_blue;
      RoundedFrameLayout icInsideToolsColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorBlue == null) {
        break missingId;
      }

      id = R.id.ic_inside_tools_color_green;
      RoundedFrameLayout icInsideToolsColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorGreen == null) {
        break missingId;
      }

      id = R.id.ic_inside_tools_color_orange;
      RoundedFrameLayout icInsideToolsColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorOrange == null) {
        break missingId;
      }

      id = R.id.ic_inside_tools_color_purple;
      RoundedFrameLayout icInsideToolsColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorPurple == null) {
        break missingId;
      }

      id = R.id.ic_inside_tools_color_white;
      RoundedFrameLayout icInsideToolsColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (icInsideToolsColorWhite == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_black;
      RoundedFrameLayout icToolsColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorBlack == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_blue;
      RoundedFrameLayout icToolsColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorBlue == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_green;
      RoundedFrameLayout icToolsColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorGreen == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_orange;
      RoundedFrameLayout icToolsColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorOrange == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_purple;
      RoundedFrameLayout icToolsColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorPurple == null) {
        break missingId;
      }

      id = R.id.ic_tools_color_white;
      RoundedFrameLayout icToolsColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (icToolsColorWhite == null) {
        break missingId;
      }

      id = R.id.ic_tools_thickness_1;
      RoundedFrameLayout icToolsThickness1 = ViewBindings.findChildViewById(rootView, id);
      if (icToolsThickness1 == null) {
        break missingId;
      }

      id = R.id.ic_tools_thickness_2;
      RoundedFrameLayout icToolsThickness2 = ViewBindings.findChildViewById(rootView, id);
      if (icToolsThickness2 == null) {
        break missingId;
      }

      id = R.id.ic_tools_thickness_3;
      RoundedFrameLayout icToolsThickness3 = ViewBindings.findChildViewById(rootView, id);
      if (icToolsThickness3 == null) {
        break missingId;
      }

      id = R.id.layout_color_tools;
      FrameLayout layoutColorTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorTools == null) {
        break missingId;
      }

      id = R.id.layout_thickness_tools;
      FrameLayout layoutThicknessTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutThicknessTools == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Fifteen of them share the
      // RoundedFrameLayout type, so a swap would still compile but would put the wrong views in
      // the fields.
      return new LayoutCanvasToolsBinding((CardView) rootView, icInsideToolsColorBlack,
          icInsideToolsColorBlue, icInsideToolsColorGreen, icInsideToolsColorOrange,
          icInsideToolsColorPurple, icInsideToolsColorWhite, icToolsColorBlack, icToolsColorBlue,
          icToolsColorGreen, icToolsColorOrange, icToolsColorPurple, icToolsColorWhite,
          icToolsThickness1, icToolsThickness2, icToolsThickness3, layoutColorTools,
          layoutThicknessTools);
    }
    // This line is reached only through break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and because the method throws here, bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
