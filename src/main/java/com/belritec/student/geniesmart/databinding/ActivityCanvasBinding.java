/*
 * View binding for the activity_canvas drawing screen. inflate builds the view tree from the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds each required
 * child by id in field order and hands them all to the private constructor. The ll_tools_text_draw
 * child is not kept as a view but wrapped in its own LayoutToolsTextDrawBinding. Any missing id
 * ends binding with a NullPointerException carrying that id's resource name, and no partial
 * binding is returned.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmetor.draw.widget.DrawView;
import com.calmetor.draw.zoom.ZoomLayout;
import com.belritec.student.core.view.RoundedFrameLayout;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.geniesmart.R;

public final class ActivityCanvasBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout. It is returned by getRoot and kept private,
   * so callers go through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final ShadowButton btnSaveCanvas;

  /**
   * Typed as CardView; llControlView below is a distinct LinearLayout found under a different id.
   */
  @NonNull
  public final CardView clControlView;

  @NonNull
  public final CardView clDrawingView;

  @NonNull
  public final CardView cvDrawPreview;

  @NonNull
  public final ConstraintLayout drawContainer;

  @NonNull
  public final ImageView drawPreview;

  /**
   * Drawing surface type from the imported draw widget package, which also supplies the ZoomLayout
   * type used below.
   */
  @NonNull
  public final DrawView drawView;

  @NonNull
  public final FrameLayout flDrawInstruction;

  /**
   * Most tool fields with an iv prefix are typed as RoundedFrameLayout, not ImageView. Only
   * ivDeleteTools and ivThicknessColors are ImageView, so callers must use each field's declared
   * type.
   */
  @NonNull
  public final RoundedFrameLayout ivColorTools;

  @NonNull
  public final ImageView ivDeleteTools;

  @NonNull
  public final RoundedFrameLayout ivEraserTools;

  @NonNull
  public final RoundedFrameLayout ivLineTools;

  @NonNull
  public final RoundedFrameLayout ivPenTools;

  @NonNull
  public final RoundedFrameLayout ivQuestionImageTools;

  @NonNull
  public final RoundedFrameLayout ivRedoTools;

  @NonNull
  public final RoundedFrameLayout ivSelectedColorTools;

  @NonNull
  public final RoundedFrameLayout ivShapeTools;

  @NonNull
  public final RoundedFrameLayout ivTextTools;

  @NonNull
  public final ImageView ivThicknessColors;

  @NonNull
  public final RoundedFrameLayout ivThicknessTools;

  @NonNull
  public final RoundedFrameLayout ivUndoTools;

  @NonNull
  public final LinearLayout llControlView;

  @NonNull
  public final LinearLayout llDrawingTools;

  /**
   * Holds the binding object built from the ll_tools_text_draw view, not the view itself.
   */
  @NonNull
  public final LayoutToolsTextDrawBinding llToolsTextDraw;

  /**
   * A ConstraintLayout found by id inside the root, and distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout parentCanvas;

  @NonNull
  public final TextView tvInstructionTextMode;

  /**
   * Last lookup in bind, so it is reached only after every other required view, including the
   * nested binding, has been found.
   */
  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull ShadowButton btnSaveCanvas,
      @NonNull CardView clControlView, @NonNull CardView clDrawingView,
      @NonNull CardView cvDrawPreview, @NonNull ConstraintLayout drawContainer,
      @NonNull ImageView drawPreview, @NonNull DrawView drawView,
      @NonNull FrameLayout flDrawInstruction, @NonNull RoundedFrameLayout ivColorTools,
      @NonNull ImageView ivDeleteTools, @NonNull RoundedFrameLayout ivEraserTools,
      @NonNull RoundedFrameLayout ivLineTools, @NonNull RoundedFrameLayout ivPenTools,
      @NonNull RoundedFrameLayout ivQuestionImageTools, @NonNull RoundedFrameLayout ivRedoTools,
      @NonNull RoundedFrameLayout ivSelectedColorTools, @NonNull RoundedFrameLayout ivShapeTools,
      @NonNull RoundedFrameLayout ivTextTools, @NonNull ImageView ivThicknessColors,
      @NonNull RoundedFrameLayout ivThicknessTools, @NonNull RoundedFrameLayout ivUndoTools,
      @NonNull LinearLayout llControlView, @NonNull LinearLayout llDrawingTools,
      @NonNull LayoutToolsTextDrawBinding llToolsTextDraw, @NonNull ConstraintLayout parentCanvas,
      @NonNull TextView tvInstructionTextMode, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnSaveCanvas = btnSaveCanvas;
    this.clControlView = clControlView;
    this.clDrawingView = clDrawingView;
    this.cvDrawPreview = cvDrawPreview;
    this.drawContainer = drawContainer;
    this.drawPreview = drawPreview;
    this.drawView = drawView;
    this.flDrawInstruction = flDrawInstruction;
    this.ivColorTools = ivColorTools;
    this.ivDeleteTools = ivDeleteTools;
    this.ivEraserTools = ivEraserTools;
    this.ivLineTools = ivLineTools;
    this.ivPenTools = ivPenTools;
    this.ivQuestionImageTools = ivQuestionImageTools;
    this.ivRedoTools = ivRedoTools;
    this.ivSelectedColorTools = ivSelectedColorTools;
    this.ivShapeTools = ivShapeTools;
    this.ivTextTools = ivTextTools;
    this.ivThicknessColors = ivThicknessColors;
    this.ivThicknessTools = ivThicknessTools;
    this.ivUndoTools = ivUndoTools;
    this.llControlView = llControlView;
    this.llDrawingTools = llDrawingTools;
    this.llToolsTextDraw = llToolsTextDraw;
    this.parentCanvas = parentCanvas;
    this.tvInstructionTextMode = tvInstructionTextMode;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all the required-view checks, so a layout edit that drops an id fails here at
    // inflation time rather than later in use.
    return bind(root);
  }

  @NonNull
  public static ActivityCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so when a check breaks out of this labelled block, the id
    // of the failed view is still in id for the message below. Lookups follow field order and stop
    // at the first miss.
    missingId: {
      // findChildViewById searches the descendants of rootView for the id.
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btn_save_canvas;
      ShadowButton btnSaveCanvas = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCanvas == null) {
        break missingId;
      }

      // cl_control_view and ll_control_view are separate ids bound to separate fields, and
      // removing either from the layout breaks binding.
      id = R.id.cl_control_view;
      CardView clControlView = ViewBindings.findChildViewById(rootView, id);
      if (clControlView == null) {
        break missingId;
      }

      id = R.id.cl_drawing_view;
      CardView clDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (clDrawingView == null) {
        break missingId;
      }

      id = R.id.cv_draw_preview;
      CardView cvDrawPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvDrawPreview == null) {
        break missingId;
      }

      id = R.id.draw_container;
      ConstraintLayout drawContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawContainer == null) {
        break missingId;
      }

      id = R.id.draw_preview;
      ImageView drawPreview = ViewBindings.findChildViewById(rootView, id);
      if (drawPreview == null) {
        break missingId;
      }

      // Retrieved as the declared DrawView type, so a view with this id but another class fails
      // with ClassCastException at this assignment.
      id = R.id.draw_view;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.fl_draw_instruction;
      FrameLayout flDrawInstruction = ViewBindings.findChildViewById(rootView, id);
      if (flDrawInstruction == null) {
        break missingId;
      }

      id = R.id.iv_color_tools;
      RoundedFrameLayout ivColorTools = ViewBindings.findChildViewById(rootView, id);
      if (ivColorTools == null) {
        break missingId;
      }

      id = R.id.iv_delete_tools;
      ImageView ivDeleteTools = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTools == null) {
        break missingId;
      }

      id = R.id.iv_eraser_tools;
      RoundedFrameLayout ivEraserTools = ViewBindings.findChildViewById(rootView, id);
      if (ivEraserTools == null) {
        break missingId;
      }

      id = R.id.iv_line_tools;
      RoundedFrameLayout ivLineTools = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTools == null) {
        break missingId;
      }

      id = R.id.iv_pen_tools;
      RoundedFrameLayout ivPenTools = ViewBindings.findChildViewById(rootView, id);
      if (ivPenTools == null) {
        break missingId;
      }

      id = R.id.iv_question_image_tools;
      RoundedFrameLayout ivQuestionImageTools = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImageTools == null) {
        break missingId;
      }

      id = R.id.iv_redo_tools;
      RoundedFrameLayout ivRedoTools = ViewBindings.findChildViewById(rootView, id);
      if (ivRedoTools == null) {
        break missingId;
      }

      id = R.id.iv_selected_color_tools;
      RoundedFrameLayout ivSelectedColorTools = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedColorTools == null) {
        break missingId;
      }

      id = R.id.iv_shape_tools;
      RoundedFrameLayout ivShapeTools = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeTools == null) {
        break missingId;
      }

      id = R.id.iv_text_tools;
      RoundedFrameLayout ivTextTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTextTools == null) {
        break missingId;
      }

      id = R.id.iv_thickness_colors;
      ImageView ivThicknessColors = ViewBindings.findChildViewById(rootView, id);
      if (ivThicknessColors == null) {
        break missingId;
      }

      id = R.id.iv_thickness_tools;
      RoundedFrameLayout ivThicknessTools = ViewBindings.findChildViewById(rootView, id);
      if (ivThicknessTools == null) {
        break missingId;
      }

      id = R.id.iv_undo_tools;
      RoundedFrameLayout ivUndoTools = ViewBindings.findChildViewById(rootView, id);
      if (ivUndoTools == null) {
        break missingId;
      }

      // For example, if ll_control_view were absent, the lookups from bottom_toolbar through
      // iv_undo_tools would already have run, and the error would name ll_control_view.
      id = R.id.ll_control_view;
      LinearLayout llControlView = ViewBindings.findChildViewById(rootView, id);
      if (llControlView == null) {
        break missingId;
      }

      id = R.id.ll_drawing_tools;
      LinearLayout llDrawingTools = ViewBindings.findChildViewById(rootView, id);
      if (llDrawingTools == null) {
        break missingId;
      }

      // Found as a plain View and null-checked like the others before being wrapped.
      id = R.id.ll_tools_text_draw;
      View llToolsTextDraw = ViewBindings.findChildViewById(rootView, id);
      if (llToolsTextDraw == null) {
        break missingId;
      }
      // The nested binding is built right away, before parent_canvas and the remaining ids are
      // checked. If one of those is missing, this binding is discarded when the exception is
      // thrown.
      LayoutToolsTextDrawBinding llToolsTextDrawBinding = LayoutToolsTextDrawBinding.bind(llToolsTextDraw);

      id = R.id.parent_canvas;
      ConstraintLayout parentCanvas = ViewBindings.findChildViewById(rootView, id);
      if (parentCanvas == null) {
        break missingId;
      }

      id = R.id.tv_instruction_text_mode;
      TextView tvInstructionTextMode = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTextMode == null) {
        break missingId;
      }

      id = R.id.zoom_layout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCanvasBinding((ConstraintLayout) rootView, bottomToolbar, btnSaveCanvas,
          clControlView, clDrawingView, cvDrawPreview, drawContainer, drawPreview, drawView,
          flDrawInstruction, ivColorTools, ivDeleteTools, ivEraserTools, ivLineTools, ivPenTools,
          ivQuestionImageTools, ivRedoTools, ivSelectedColorTools, ivShapeTools, ivTextTools,
          ivThicknessColors, ivThicknessTools, ivUndoTools, llControlView, llDrawingTools,
          llToolsTextDrawBinding, parentCanvas, tvInstructionTextMode, zoomLayout);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/zoom_layout
    // when only the last lookup fails, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
