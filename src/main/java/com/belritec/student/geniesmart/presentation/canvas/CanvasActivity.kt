/*
 * Provides a drawing canvas where the user sketches with pen, eraser, text, shape, line and image
 * tools over an optional question image, then saves the whole canvas as a PNG. onCreate calls
 * initData, initView, initEventView and initFirstDrawing in that order. The URI and popups must
 * exist before listeners are attached to them, and the first drawing relies on those listeners.
 * Tool buttons set binding.drawView.drawingMode. The DrawView reports back through the
 * TextToolCallback set on it, which stores the brush, text tool and image tool that the sizing,
 * done and cancel handlers cast and change. Images come from the crop screen through
 * onActivityResult and requestImage into onImageRetrieved, which downsamples the image, decodes it
 * and caches a JPEG copy.
 */
package com.belritec.student.geniesmart.presentation.canvas

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calmetor.draw.widget.DrawView
import com.belritec.student.core.config.Constant
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.util.ImageUtil
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.CanvasEvent
import com.belritec.student.geniesmart.databinding.ActivityCanvasBinding
import com.belritec.student.geniesmart.presentation.canvas.dialog.CanvasLineWindow
import com.belritec.student.geniesmart.presentation.canvas.dialog.CanvasShapeWindow
import com.belritec.student.geniesmart.presentation.canvas.dialog.CanvasSideBarPopupWindow
import com.belritec.student.geniesmart.presentation.canvas.dialog.CanvasTextDialog
import com.belritec.student.geniesmart.util.GSImageUtil
import com.belritec.student.geniesmart.util.isClicked
import com.belritec.student.geniesmart.util.isCustomClicked
import com.sun.mail.util.ASCIIUtility
import com.yalantis.ucrop.UCrop
import draw.BrushSettings
import draw.ImageSupport
import draw.Renderable
import draw.ToolType
import actions.UndoableAction
import draw.callback.TextToolCallback
import draw.text.ImageModeTool
import draw.text.TextDrawTool
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.abs
import kotlin.math.max

class CanvasActivity : AppCompatActivity(), SimpleDialog.OnDialogAction {
    /**
     * Inflated in onCreate. Every handler reads views through it, so none may run before onCreate
     * sets it.
     */
    private lateinit var binding: ActivityCanvasBinding

    /**
     * Parsed from the launch intent. When null, the question-image button is hidden and
     * initFirstDrawing places no image.
     */
    private var mQuestionImageUri: Uri? = null
    /**
     * Set from a successful crop result. After the first image load, requestImage reads it. Done
     * and cancel clear it back to null.
     */
    private var mCropQuestionUri: Uri? = null

    /**
     * The popups and dialogs are built in initView and are nullable so that onDestroy can dismiss
     * them with safe calls.
     */
    private var mShapePopupWindow: CanvasShapeWindow? = null
    private var mLinePopupWindow: CanvasLineWindow? = null
    private var mCanvasSidePopupWindow: CanvasSideBarPopupWindow? = null
    private var mTextEditorDialog: CanvasTextDialog? = null
    private var mConfirmationDialog: SimpleDialog? = null

    /**
     * Supplied by the DrawView through attachComponent(paint, callback). Every text handler casts
     * it to TextDrawTool, so any other Renderable type would throw ClassCastException there.
     */
    private var mTextDrawCallback: Renderable? = null
    /**
     * Supplied by the DrawView for image mode. The image handlers cast it to ImageModeTool, and
     * they do nothing while it is null.
     */
    private var mImageDrawCallback: ImageSupport? = null
    /**
     * The brush handed over in attachComponent. The color and thickness pickers change it
     * directly, and those changes are skipped while it is still null.
     */
    private var mPaint: BrushSettings? = null

    //Selected Canvas Properties
    private var mSelectedColorPosition = 0
    /**
     * Index into the three-entry thickness lists, range 0..2. The default of 2 is the thinnest
     * entry: 2dp for the pen and 4dp for the eraser.
     */
    private var mSelectedThicknessPosition = 2
    /**
     * Kept current by onConfigurationChanged and passed to the shape and line popups each time
     * they are shown.
     */
    private var mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * The first image request loads the original question image. After that flag is cleared,
     * requests load the cropped image instead.
     */
    private var mIsFirstLoadImage = true
    /**
     * Once the confirmation dialog has been shown, the next back press finishes without asking
     * again. Nothing sets this back to false.
     */
    private var mIsAlreadyShowDialog = false

    /**
     * A malformed extra does not crash the screen: the exception is caught and the URI becomes
     * null.
     */
    private fun initData() {
        mQuestionImageUri = try {
            intent.getStringExtra(PARAM_URI)?.toUri()
        } catch (e: Exception) {
            null
        }

        binding.ivQuestionImageTools.isVisible = mQuestionImageUri != null
    }

    /**
     * Sizes the drawing container to Ratio (1.25) times the screen in each dimension. For example,
     * a 1080×2400 screen gives a 1350×3000 container. requestLayout is needed because the existing
     * layoutParams are changed in place rather than being reassigned.
     */
    private fun initDrawDimension() {
        val widthPx = (resources.displayMetrics.widthPixels * Ratio)
        val heightPx = (resources.displayMetrics.heightPixels * Ratio)

        binding.drawContainer.layoutParams.width = widthPx.toInt()
        binding.drawContainer.layoutParams.height = heightPx.toInt()
        binding.drawContainer.requestLayout()
    }

    private fun initEventView() {
        // A color pick stores the index, refreshes the swatch, and gives the brush the resolved
        // color. A thickness pick sets the stroke width from selectedThickness, which returns
        // eraser or pen sizes depending on the mode active at that moment.
        mCanvasSidePopupWindow?.mActionListener = (object : CanvasSideBarPopupWindow.OnPopupDialogAction {
            override fun onColorToolsClicked(position: Int) {
                mSelectedColorPosition = position
                initSetupColor()
                mPaint?.setColor(ContextCompat.getColor(this@CanvasActivity, selectedColor))
            }

            override fun onThicknessClicked(position: Int) {
                mSelectedThicknessPosition = position
                mPaint?.setStrokeWidth(selectedThickness)
            }
        })

        mTextEditorDialog?.setListener(object : CanvasTextDialog.TextDrawingListener {
            // Applies the dialog's text and size to the pending text, then lays it out within the
            // requested wrap width. showCustomTool is called even when there is no pending text.
            override fun doInsertTextToCanvas(text: String, size: Float, wrapWidth: Float) {
                (mTextDrawCallback as TextDrawTool?)?.let {
                    val textCurrent = it.currentText

                    if (textCurrent != null) {
                        it.customToolShown = true
                        // The shared textPaint takes the text's own color and size before layout,
                        // so measuring and later drawing use the values stored on the text.
                        val paint = it.textPaint
                        paint.color = textCurrent.textColor
                        textCurrent.text = text
                        textCurrent.textSize = size
                        paint.textSize = size
                        textCurrent.layout.layout(textCurrent.text, wrapWidth, paint)
                        // The requested wrap width is replaced by the width the layout actually
                        // measured, so later ±32 box resizes start from the real width.
                        textCurrent.wrapWidth = textCurrent.layout.measuredWidth
                        textCurrent.layoutText(paint)
                        (it.drawingView as DrawView).invalidate()
                    }

                    it.callback?.showCustomTool()
                }
            }

            // Dropping the text from the dialog discards the pending text, unpresses every drawing
            // tool and leaves the canvas with no drawing mode.
            override fun onCancel() {
                (mTextDrawCallback as TextDrawTool?)?.let {
                    it.customToolShown = false
                    it.cancelStroke()
                    (it.drawingView as DrawView).invalidate()
                }

                resetDrawingAction()
                binding.drawView.drawingMode = null
            }
        })

        // Each popup applies or clears its selection only when it is dismissed, not when an item
        // is tapped.
        mShapePopupWindow?.setOnDismissListener { onShapePopupDismissed() }
        mLinePopupWindow?.setOnDismissListener { onLinePopupDismissed() }
        mCanvasSidePopupWindow?.setOnDismissListener { onSidePopupDismissed() }

        binding.drawView.setInteractionListener(object : TextToolCallback {
            // Sets the brush to the current color and thickness, then keeps it so that later
            // picker changes reach it.
            override fun attachComponent(paint: BrushSettings) {
                paint.setColor(ContextCompat.getColor(this@CanvasActivity, selectedColor))
                paint.reset()
                paint.setStrokeWidth(selectedThickness)
                mPaint = paint
            }

            override fun detachComponent() {
                //Do nothing

            }

            // Ignored outside image mode. While mIsFirstLoadImage is set, the question URI is
            // used; otherwise the crop URI is used. With no image callback, the flag stays set. A
            // null URI returns without loading anything.
            override fun requestImage() {
                if (binding.drawView.drawingMode != ToolType.IMAGE) return

                if (mIsFirstLoadImage) {
                    mImageDrawCallback?.let {
                        val uri = mQuestionImageUri ?: return
                        onImageRetrieved(uri)
                        mIsFirstLoadImage = false
                    }
                    return
                }

                mImageDrawCallback?.let {
                    val uri = mCropQuestionUri ?: return
                    onImageRetrieved(uri)
                }
            }

            // Text mode asks for text by opening the editor dialog, and the text arrives in
            // doInsertTextToCanvas.
            override fun requestText() {
                mTextEditorDialog?.show()
            }

            // Text and image editing share one tool row. The mode decides whether the text-size
            // and box-size buttons or the image zoom buttons are visible. Other modes leave the
            // row as it is.
            override fun showCustomTool() {
                when (binding.drawView.drawingMode) {
                    ToolType.TEXT -> {
                        binding.llToolsTextDraw.root.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsImageDecrease.visibility = View.GONE
                        binding.llToolsTextDraw.ivToolsImageIncrease.visibility = View.GONE
                        binding.llToolsTextDraw.ivToolsTextDecrease.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsTextIncrease.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsTextBoxDecrease.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsTextBoxIncrease.visibility = View.VISIBLE
                    }

                    ToolType.IMAGE -> {
                        binding.llToolsTextDraw.root.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsImageDecrease.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsImageIncrease.visibility = View.VISIBLE
                        binding.llToolsTextDraw.ivToolsTextDecrease.visibility = View.GONE
                        binding.llToolsTextDraw.ivToolsTextIncrease.visibility = View.GONE
                        binding.llToolsTextDraw.ivToolsTextBoxDecrease.visibility = View.GONE
                        binding.llToolsTextDraw.ivToolsTextBoxIncrease.visibility = View.GONE
                    }

                    else -> {
                        //Do nothing
                    }
                }
            }

            // The text tool's overload configures the brush through the one-argument version and
            // also keeps the text tool.
            override fun attachComponent(paint: BrushSettings, callback: Renderable) {
                attachComponent(paint)
                mTextDrawCallback = callback
            }

            override fun attachComponent(imageCallback: ImageSupport) {
                mImageDrawCallback = imageCallback
            }
        })

        binding.btnSaveCanvas.setOnClickListener { onSaveClicked(it) }
        binding.ivDeleteTools.setOnClickListener { onBackClicked(it) }

        // On an empty canvas, back closes at once. With drawings present, the first press shows
        // the save/discard dialog, and any later press finishes without saving.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEmpty) {
                    finish()
                    return
                }
                if (mIsAlreadyShowDialog) {
                    finish()
                    return
                }

                mIsAlreadyShowDialog = true
                mConfirmationDialog?.show()
            }
        })

        initBottomToolsEvent()
        initSideToolsEvent()
        initTextEditorEvent()
    }

    /**
     * Reads all bytes from the content resolver and passes them to the callback right away. It
     * then also asks Glide for the same URI as bytes and passes those again when they are ready,
     * so the callback can run twice. Exceptions from the direct read propagate to the caller.
     */
    private fun imageUriToInputStream(uri: Uri, callback: ((InputStream) -> Unit)?) {
        val byteStream = contentResolver.openInputStream(uri).use { ASCIIUtility.getBytes(it) }

        callback?.invoke(ByteArrayInputStream(byteStream))

        Glide.with(this)
            .`as`(ByteArray::class.java)
            .load(uri)
            .into(object : CustomTarget<ByteArray>() {
                override fun onResourceReady(resource: ByteArray, transition: Transition<in ByteArray>?) {
                    callback?.invoke(ByteArrayInputStream(resource))
                }

                // The target holds no reference to the bytes, so there is nothing to release when
                // the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Saving an empty canvas just closes the screen: no file is written and no event is posted.
     */
    private fun onSaveClicked(v: View) {
        if (isEmpty) {
            finish()
            return
        }

        onSavedImage()
    }

    /**
     * The delete button goes through the back dispatcher so that it follows the same empty-canvas
     * and confirmation rules as the back key.
     */
    private fun onBackClicked(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Selects the pen first. If the question image decodes, a coroutine places it as an image
     * item, scales it up, moves it to the horizontal center, commits it through the done button,
     * and selects the pen again.
     */
    private fun initFirstDrawing() {
        binding.ivPenTools.performClick()

        mQuestionImageUri?.let { uri ->
            ImageUtil.toBitmap(uri, this@CanvasActivity)?.let { bitmap ->
                lifecycleScope.launch {
                    // drawView.width and height, read below, are zero until the view has been laid
                    // out, so they are read only after this delay.
                    delay(300)

                    val drawView = binding.drawView
                    drawView.apply {
                        this.drawingMode = ToolType.IMAGE
                        val screenWidth = binding.drawView.width
                        val imageWidth = bitmap.width
                        // Left edge that centers the unscaled bitmap. For example, a view 1350
                        // wide and a bitmap 600 wide give 675 - 300 = 375.
                        val centerX = screenWidth / 2 - imageWidth / 2
                        val topY = 32

                        // Simulates a press in image mode at the top offset of 32. The safe calls
                        // below make the rest do nothing when there is no active tool, it is not
                        // an ImageModeTool, or it has no current image.
                        this.activeTool?.pressAt(centerX.toFloat(), topY.toFloat())

                        val imageTool = (this.activeTool as? ImageModeTool)

                        imageTool?.currentImage?.apply {
                            // Scale up until the image nearly fills the canvas or the maximum scale is reached
                            var imageBounds: Rect
                            // Raises the scale one step while |scale + 1| ≤ 10. The loop stops at
                            // the first bounds wider than 95% or taller than 90% of the view, or
                            // once the scale reaches 10.
                            do {
                                if (abs(this.scale + 1) <= 10) {
                                    this.scale++
                                    this.updateScaleDimensions()
                                    this.updateBounds()
                                }
                                imageBounds = this.bounds
                            } while ((imageBounds.width() <= (drawView.width * 0.95)) && (imageBounds.height() <= (drawView.height * 0.9)) && (this.scale != 10))

                            // Applied once after the loop, which stops on the first scale that
                            // passes a limit or at scale 10.
                            this.zoomOut()

                            //Move to center
                            val boundWidth = imageBounds.width()
                            // Uses the bounds measured before zoomOut. For example, a view 1350
                            // wide and bounds 1200 wide give x = 675 - 600 = 75.
                            val x = (drawView.width / 2 - boundWidth / 2)
                            // A synthetic down at the press point followed by a move to (x, 32)
                            // drags the image sideways. Clearing dragging and activePointerId
                            // afterwards ends that gesture, so the next real touch starts a new
                            // one.
                            this.onDown(centerX.toFloat(), topY.toFloat(), 0)
                            drawView.invalidate()
                            this.onMove(x.toFloat(), topY.toFloat(), 0)
                            drawView.invalidate()
                            this.dragging = false
                            this.activePointerId = -1
                            drawView.invalidate()
                        }

                        // The done click runs onDoneDrawingClicked, which adds the image to the
                        // canvas and clears the mode. The pen click then selects line drawing
                        // again.
                        binding.llToolsTextDraw.ivToolsTextDone.performClick()
                        binding.ivPenTools.performClick()
                    }
                }
            }
        }
    }

    /**
     * Returns a color resource id, not a resolved color. Callers pass it through
     * ContextCompat.getColor, and the white check compares ids.
     */
    private val selectedColor: Int
        get() {
            val arrayList = arrayListOf(
                R.color.gsm_canvas_black,
                R.color.gsm_canvas_orange,
                R.color.gsm_canvas_blue,
                R.color.gsm_canvas_white,
                R.color.gsm_canvas_green,
                R.color.gsm_canvas_purple
            )
            return arrayList[mSelectedColorPosition]
        }

    /**
     * Returns pixels converted from dp. Index 0 gives 8dp for the pen and 12dp for the eraser. The
     * eraser list is read only while the mode is ERASE at the moment of the call.
     */
    private val selectedThickness: Float
        get() {
            val arrayList = arrayListOf(dpFloat(8, this), dpFloat(4, this), dpFloat(2, this))
            val arrayListEraser = arrayListOf(dpFloat(12, this), dpFloat(8, this), dpFloat(4, this))

            return if (binding.drawView.drawingMode == ToolType.ERASE) {
                arrayListEraser[mSelectedThicknessPosition]
            } else {
                arrayList[mSelectedThicknessPosition]
            }
        }

    /**
     * White uses a separate thickness icon with no tint. Every other color tints the generic icon
     * with SRC_IN, which recolors its opaque pixels to the chosen color.
     */
    private fun initSetupColor() {
        binding.ivSelectedColorTools.setRoundBackgroundColor(selectedColor)
        if (selectedColor == R.color.gsm_canvas_white) {
            binding.ivSelectedColorTools.setRoundBorderColor(com.belritec.student.core.R.color.apricot_orange)
            binding.ivThicknessColors.setImageResource(R.drawable.ic_draw_tools_thickness_white)
            binding.ivThicknessColors.setColorFilter(null)
        } else {
            binding.ivSelectedColorTools.setRoundBorderColor(com.belritec.student.core.R.color.apricot_orange)
            binding.ivThicknessColors.setImageResource(R.drawable.ic_draw_tools_thickness)
            binding.ivThicknessColors.setColorFilter(
                ContextCompat.getColor(
                    this,
                    selectedColor
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun initSideToolsEvent() {
        binding.ivRedoTools.setOnClickListener { onRedoClicked(it) }
        binding.ivUndoTools.setOnClickListener { onUndoClicked(it) }
        binding.ivThicknessTools.setOnClickListener { onThicknessToolsClicked(it) }
        binding.ivColorTools.setOnClickListener { onColorToolsClicked(it) }
    }

    private fun initBottomToolsEvent() {
        binding.ivPenTools.setOnClickListener { onPenToolClicked(it) }
        binding.ivEraserTools.setOnClickListener { onEraserToolsClicked(it) }
        binding.ivTextTools.setOnClickListener { onTextToolsClicked(it) }
        binding.ivShapeTools.setOnClickListener { onShapeToolsClicked(it) }
        binding.ivLineTools.setOnClickListener { onLineToolsClicked(it) }
        binding.ivQuestionImageTools.setOnClickListener { onQuestionImageClicked(it) }
    }

    private fun initTextEditorEvent() {
        binding.llToolsTextDraw.ivToolsImageDecrease.setOnClickListener { onImageDecreaseClicked(it) }
        binding.llToolsTextDraw.ivToolsImageIncrease.setOnClickListener { onImageIncreaseClicked(it) }

        binding.llToolsTextDraw.ivToolsTextDecrease.setOnClickListener { onTextDecreaseClicked(it) }
        binding.llToolsTextDraw.ivToolsTextIncrease.setOnClickListener { onTextIncreaseClicked(it) }

        binding.llToolsTextDraw.ivToolsTextBoxDecrease.setOnClickListener { onTextBoxDecreaseClicked(it) }
        binding.llToolsTextDraw.ivToolsTextBoxIncrease.setOnClickListener { onTextBoxIncreaseClicked(it) }

        binding.llToolsTextDraw.ivToolsTextCancel.setOnClickListener { onCancelDrawingClicked(it) }
        binding.llToolsTextDraw.ivToolsTextDone.setOnClickListener { onDoneDrawingClicked(it) }
    }

    /**
     * The confirmation dialog gets this activity as its listener, so its buttons land in
     * onPositiveButtonClick, onNegativeButtonClick and the close and dismiss callbacks at the
     * bottom of the class.
     */
    private fun initView() {
        mShapePopupWindow = CanvasShapeWindow(this)
        mLinePopupWindow = CanvasLineWindow(this)
        mCanvasSidePopupWindow = CanvasSideBarPopupWindow(this)
        mTextEditorDialog = CanvasTextDialog(this)

        val title = getString(R.string.gsm_canvas_leave_canvas)
        val content = getString(R.string.gsm_canvas_leave_canvas_desc)
        val positiveButton = getString(R.string.gsm_save)
        val negativeButton = getString(R.string.gsm_discard)
        mConfirmationDialog = SimpleDialog(this, false, title, content, positiveButton, negativeButton, this)

        initDrawDimension()
        initSetupColor()
    }

    /**
     * Toggles the button and shows the color popup. The swatch border turns neutral_chalk while
     * the button is toggled on, and the popup's dismiss handler restores it to apricot_orange.
     */
    private fun onColorToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetSideAction(thisView)
        thisView.isCustomClicked = !thisView.isCustomClicked

        val borderColor = if (thisView.isCustomClicked) {
            com.belritec.student.core.R.color.neutral_chalk
        } else {
            com.belritec.student.core.R.color.apricot_orange
        }
        binding.ivSelectedColorTools.setRoundBorderColor(borderColor)

        mCanvasSidePopupWindow?.show(thisView, CanvasSideBarPopupWindow.ToolsType.COLORS)
    }

    private fun onThicknessToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetSideAction(thisView)
        thisView.isCustomClicked = !thisView.isCustomClicked
        mCanvasSidePopupWindow?.show(thisView, CanvasSideBarPopupWindow.ToolsType.THICKNESS)
    }

    /**
     * Dismissing the popup applies its selection as the drawing mode. A null selection unpresses
     * the shape button and leaves the canvas with no mode.
     */
    private fun onShapePopupDismissed() {
        if (mShapePopupWindow?.selectedDrawingMode == null) {
            binding.ivShapeTools.isClicked = false
        }
        binding.drawView.drawingMode = mShapePopupWindow?.selectedDrawingMode
    }

    private fun onLinePopupDismissed() {
        if (mLinePopupWindow?.selectedDrawingMode == null) {
            binding.ivLineTools.isClicked = false
        }
        binding.drawView.drawingMode = mLinePopupWindow?.selectedDrawingMode
    }

    /**
     * Unpresses the side button that matches the popup type that was open. A popup type other than
     * COLORS is treated as thickness.
     */
    private fun onSidePopupDismissed() {
        mCanvasSidePopupWindow?.isvisible = false
        if (mCanvasSidePopupWindow?.toolsType == CanvasSideBarPopupWindow.ToolsType.COLORS) {
            binding.ivColorTools.isCustomClicked = false
            binding.ivSelectedColorTools.setRoundBorderColor(com.belritec.student.core.R.color.apricot_orange)
        } else {
            binding.ivThicknessTools.isCustomClicked = false
        }
    }

    private fun onUndoClicked(view: View) {
        binding.drawView.apply {
            // recordB holds done actions and recordF undone ones. Undo moves the top action from B
            // to F, calling undo(); redo moves it back, calling redo(). An empty stack changes
            // nothing, but the view is still redrawn.
            if (this.recordB.isNotEmpty()) {
                val action = this.recordB.pop() as UndoableAction
                action.undo()
                this.recordF.push(action)
            }
            this.invalidate()
        }

        // The undo button is neither the color nor the thickness button, so both side toggles are
        // cleared.
        resetSideAction(view)
    }

    private fun onRedoClicked(view: View) {
        binding.drawView.apply {
            if (recordF.isNotEmpty()) {
                val record = recordF.pop() as UndoableAction
                record.redo()
                // Putting the action back on recordB lets a later undo reverse it again.
                recordB.push(record)
            }

            invalidate()
        }

        resetSideAction(view)
    }

    /**
     * resetDrawingAction unpresses every other tool first, then this button flips. A second tap on
     * the pen deselects it and sets the mode to null.
     */
    private fun onPenToolClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)
        thisView.isClicked = !thisView.isClicked

        if (thisView.isClicked) {
            binding.drawView.drawingMode = ToolType.LINE
        } else {
            binding.drawView.drawingMode = null
        }
    }

    private fun onEraserToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)
        thisView.isClicked = !thisView.isClicked

        if (thisView.isClicked) {
            binding.drawView.drawingMode = ToolType.ERASE
        } else {
            binding.drawView.drawingMode = null
        }
    }

    private fun onTextToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)
        thisView.isClicked = !thisView.isClicked
        binding.tvInstructionTextMode.visibility = View.VISIBLE

        if (thisView.isClicked) {
            binding.drawView.drawingMode = ToolType.TEXT
        } else {
            binding.drawView.drawingMode = null
        }
    }

    /**
     * Tapping while the popup is visible only hides it. Otherwise the button is pressed and the
     * popup opens for the current orientation. The mode is applied later, when the popup is
     * dismissed.
     */
    private fun onShapeToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)

        if (mShapePopupWindow?.isVisible == true) {
            mShapePopupWindow?.isVisible = false
            return
        }

        thisView.isClicked = true
        mShapePopupWindow?.show(view, mCurrentOrientation)
    }

    private fun onLineToolsClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)

        if (mLinePopupWindow?.isVisible == true) {
            mLinePopupWindow?.isVisible = false
            return
        }

        thisView.isClicked = true
        mLinePopupWindow?.show(view, mCurrentOrientation)
    }

    /**
     * Pressing opens the crop screen for the original question image, and the result comes back in
     * onActivityResult. Unpressing clears the drawing mode.
     */
    private fun onQuestionImageClicked(view: View) {
        val thisView = view as? RoundedFrameLayout ?: return
        resetDrawingAction(thisView)
        thisView.isClicked = !thisView.isClicked

        if (thisView.isClicked) {
            val uri = mQuestionImageUri ?: return
            GSImageUtil.openCropPicture(this, uri)
        } else {
            binding.drawView.drawingMode = null
        }
    }

    /**
     * Any Throwable from reading the URI, including a missing or unreadable file, goes to the
     * error path as a null stream.
     */
    internal fun onImageRetrieved(uri: Uri) {
        try {
            imageUriToInputStream(uri) {
                onImageRetrieved(it)
            }
        } catch (e: Throwable) {
            onImageRetrieved(null as InputStream?)
        }
    }

    /**
     * A null stream shows the error toast. Otherwise the image tool must have a current image, or
     * nothing happens and no error is shown.
     */
    internal fun onImageRetrieved(stream: InputStream?) {
        if (stream == null) {
            onLoadImageError()
            return
        }

        mImageDrawCallback?.let {
            val imageTool = it as ImageModeTool
            val image = imageTool.currentImage
            if (image != null) {
                // The stream is decoded twice, so it must support mark and reset. The
                // ByteArrayInputStream from imageUriToInputStream supports them; other streams are
                // wrapped in a BufferedInputStream.
                val inputStream = if (stream.markSupported()) {
                    stream
                } else {
                    BufferedInputStream(stream)
                }
                inputStream.mark(1)
                // Get the dimensions of the bitmap
                val bitmapOptions = BitmapFactory.Options()

                // Decode bounds in the first pass
                bitmapOptions.inJustDecodeBounds = true
                // With inJustDecodeBounds set, this returns no bitmap but fills outWidth and
                // outHeight.
                BitmapFactory.decodeStream(inputStream, null, bitmapOptions)

                // Calculate the value of inSampleSize based on the desired width and height
                var imageScaleWidth = bitmapOptions.outWidth
                var imageScaleHeight = bitmapOptions.outHeight

                val desiredWidth = 1024
                val desiredHeight = 1024
                var inSampleSize = 1

                // Doubles the sample size while both scaled sides exceed 1024. For example,
                // 4000×3000 goes from 1 to 2 (2000×1500) to 4 (1000×750) and stops at 4. A
                // 4000×1000 image stays at 1 because its height is already at or below 1024.
                while (imageScaleWidth / inSampleSize > desiredWidth && imageScaleHeight / inSampleSize > desiredHeight) {
                    inSampleSize *= 2
                }

                // Set the decoded bitmap's inSampleSize and decode the image again
                bitmapOptions.inSampleSize = inSampleSize
                bitmapOptions.inJustDecodeBounds = false
                inputStream.reset()
                val bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
                inputStream.close()

                if (bitmap != null) {
                    val context = imageTool.context
                    image.bitmap = bitmap
                    // Bounds are recomputed so that they match the newly assigned bitmap.
                    image.updateBounds()

                    try {
                        // Writes a quality-100 JPEG copy to cacheDir/drawing_cache, named with the
                        // current milliseconds, and stores its file URI on the image. If writing
                        // fails, the error is only logged and the image stays on the canvas
                        // without a URI.
                        val cacheDir = context.cacheDir
                        val cacheFolder = File(cacheDir, "drawing_cache")
                        if (!cacheFolder.exists()) {
                            cacheFolder.mkdir()
                        }

                        val timestamp = System.currentTimeMillis()
                        val filename = "cache_${timestamp}_.jpg"
                        val cachedFile = File(cacheFolder, filename)
                        val outputStream = FileOutputStream(cachedFile)

                        outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

                        val uri = Uri.fromFile(cachedFile)

                        image.uri = uri
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    (imageTool.drawing as DrawView).invalidate()
                }

                // Marks the request as answered and brings up the image zoom buttons through the
                // tool's own callback.
                imageTool.imageRequested = true
                imageTool.component?.showCustomTool()
            }
        }
    }

    private fun onLoadImageError() {
        Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()

        mImageDrawCallback?.let {
            // Dropping the pending image and clearing imageRequested lets the next press start a
            // fresh request.
            val imageTool = it as ImageModeTool
            // On error, the pending image is dropped and imageRequested is cleared so the next press
            // starts fresh.
            imageTool.imageRequested = false
            imageTool.cancelStroke()
            (imageTool.drawing as DrawView).invalidate()
        }

        binding.tvInstructionTextMode.visibility = View.GONE
    }

    /**
     * Zooming out has no lower-bound check here, unlike the scale limit on increase.
     */
    private fun onImageDecreaseClicked(view: View) {
        mImageDrawCallback?.let {
            val imageTool = it as ImageModeTool
            val image = imageTool.currentImage
            image?.zoomOut()
            (imageTool.drawing as DrawView).invalidate()
        }
    }

    private fun onImageIncreaseClicked(view: View) {
        mImageDrawCallback?.let {
            val imageTool = it as ImageModeTool
            val image = imageTool.currentImage
            if (image != null) {
                // The step is allowed only while |scale + 1| ≤ 10. A scale of 9 becomes 10; at 10
                // the check sees 11 and nothing changes. The canvas is redrawn either way.
                if (abs(image.scale + 1) <= 10) {
                    image.scale++
                    image.updateScaleDimensions()
                    image.updateBounds()
                }
            }
            (imageTool.drawing as DrawView).invalidate()
        }
    }

    private fun onTextDecreaseClicked(view: View) {
        // The dialog reports the new size. A negative value ends the handler without changes, and
        // a missing dialog falls back to 16. The size is passed through dp(this) before it is
        // applied to the text.
        var fontSize = mTextEditorDialog?.decreaseFontSize() ?: 16f
        if (fontSize < 0) return

        mTextDrawCallback?.let {
            fontSize = fontSize.dp(this)

            val textTool = it as TextDrawTool
            val currentText = textTool.currentText
            if (currentText != null) {
                val paint = textTool.textPaint
                currentText.textSize = fontSize
                currentText.layoutText(paint)
            }

            (textTool.drawingView as DrawView).invalidate()
        }
    }

    private fun onTextIncreaseClicked(view: View) {
        var fontSize = mTextEditorDialog?.increaseFontSize() ?: 16f
        if (fontSize < 0) return

        mTextDrawCallback?.let {
            fontSize = fontSize.dp(this)

            val textTool = it as TextDrawTool
            val currentText = textTool.currentText
            if (currentText != null) {
                val paint = textTool.textPaint
                currentText.textSize = fontSize
                currentText.layoutText(paint)
            }

            (textTool.drawingView as DrawView).invalidate()
        }
    }

    /**
     * Shrinks the wrap width by 32 unless the result would fall below max(textSize, 16). For
     * example, width 100 and size 40 give 68, which is allowed; width 60 would give 28, which is
     * refused. lineCount is decremented with each accepted shrink.
     */
    private fun onTextBoxDecreaseClicked(view: View) {
        mTextDrawCallback?.let {
            val incrementWrapWidth = 32f
            val textTool = it as TextDrawTool
            val currentText = textTool.currentText

            if (currentText != null) {
                val paint = textTool.textPaint
                val wrapWidth = currentText.wrapWidth
                val size = max(currentText.textSize, 16f)
                if (!(wrapWidth - incrementWrapWidth < size)) {
                    currentText.wrapWidth = wrapWidth - incrementWrapWidth
                    currentText.lineCount--
                    currentText.layoutText(paint)
                }
            }

            (textTool.drawingView as DrawView).invalidate()
        }
    }

    private fun onTextBoxIncreaseClicked(view: View) {
        mTextDrawCallback?.let {
            val incrementWrapWidth = 32f
            val textTool = it as TextDrawTool
            val currentText = textTool.currentText

            if (currentText != null) {
                val paint = textTool.textPaint
                // Growth is capped by lineCount: 29 may still grow to 30, and at 30 the check sees
                // 31 and refuses.
                if (abs(currentText.lineCount + 1) <= 30) {
                    currentText.wrapWidth += incrementWrapWidth
                    currentText.lineCount++
                    currentText.layoutText(paint)
                }
            }

            (textTool.drawingView as DrawView).invalidate()
        }
    }

    /**
     * Drops both the pending image and the pending text, whichever mode is active. It then resets
     * the text dialog, forgets the crop URI, and returns every tool to unselected with no mode.
     */
    private fun onCancelDrawingClicked(view: View) {
        mImageDrawCallback?.let {
            val imageTool = it as ImageModeTool
            imageTool.imageRequested = false
            imageTool.cancelStroke()
            (imageTool.drawing as DrawView).invalidate()
        }

        mTextDrawCallback?.let {
            val textTool = it as TextDrawTool
            textTool.customToolShown = false
            textTool.cancelStroke()
            (textTool.drawingView as DrawView).invalidate()
        }

        mTextEditorDialog?.reset()

        mCropQuestionUri = null

        resetDrawingAction()
        binding.drawView.drawingMode = null
        binding.llToolsTextDraw.root.visibility = View.GONE
    }

    /**
     * Commits whatever is pending: text when the text tool holds current text, and the image when
     * the image tool holds one. Both are added to the DrawView, and then the same cleanup as
     * cancel runs.
     */
    private fun onDoneDrawingClicked(view: View) {
        mTextDrawCallback?.let {
            val textTool = it as TextDrawTool
            val currentText = textTool.currentText

            if (currentText != null) {
                textTool.customToolShown = false
                val drawView = textTool.drawingView as DrawView
                drawView.addItem(currentText)
                drawView.invalidate()
            }
        }

        mImageDrawCallback?.let {
            val imageTool = it as ImageModeTool
            val image = imageTool.currentImage
            if (image != null) {
                imageTool.imageRequested = false
                val drawView = imageTool.drawing as DrawView
                drawView.addItem(image)
                drawView.invalidate()
            }
        }

        mTextEditorDialog?.reset()

        mCropQuestionUri = null

        resetDrawingAction()
        binding.drawView.drawingMode = null
        binding.llToolsTextDraw.root.visibility = View.GONE
    }

    /**
     * Unpresses each RoundedFrameLayout in the drawing row except the one whose id matches view.
     * It clears the shape and line popup selections unless that popup's own button was passed.
     * Passing null clears everything, and the instruction label and text tool row are always
     * hidden.
     */
    private fun resetDrawingAction(view: View? = null) {
        for (toolView in binding.llDrawingTools.children) {
            val thisView = toolView as? RoundedFrameLayout ?: continue
            if (view != null && thisView.id == view.id) continue

            thisView.isClicked = false
        }

        if (view != binding.ivShapeTools) {
            mShapePopupWindow?.selectedDrawingMode = null
        }

        if (view != binding.ivLineTools) {
            mLinePopupWindow?.selectedDrawingMode = null
        }

        binding.tvInstructionTextMode.visibility = View.GONE
        binding.llToolsTextDraw.root.visibility = View.GONE
    }

    /**
     * The color button clears only the thickness toggle, and the thickness button clears only the
     * color toggle. Any other view, or null, clears both.
     */
    private fun resetSideAction(view: View? = null) {
        if (view == binding.ivColorTools) {
            binding.ivThicknessTools.isCustomClicked = false
            return
        }

        if (view == binding.ivThicknessTools) {
            binding.ivColorTools.isCustomClicked = false
            return
        }

        binding.ivThicknessTools.isCustomClicked = false
        binding.ivColorTools.isCustomClicked = false
    }

    private fun onSavedImage() {
        // The whole canvas bitmap is stored as PNG and wrapped in a sticky CanvasEvent (the question
        // screen, stopped behind the canvas, takes it when it starts again), and the activity closes.
        val image: Bitmap = binding.drawView.bitmap
        val resultData = ImageUtil.storeBitmapToExternalStorage(
            this, Constant.ImageType.Answer.ordinal,
            image, ImageUtil.generateFileName(Bitmap.CompressFormat.PNG),
            Bitmap.CompressFormat.PNG
        )

        org.greenrobot.eventbus.EventBus.getDefault().postSticky(CanvasEvent(resultData))
        finish()
    }

    /**
     * Orientation is recorded for the next popup show, and any open shape or line popup is told
     * the display rotated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mCurrentOrientation = newConfig.orientation
        mShapePopupWindow?.changeDisplayRotation()
        mLinePopupWindow?.changeDisplayRotation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) -> {
                val output = UCrop.getOutput(data)
                if (output != null) {
                    val bitmap = ImageUtil.toBitmap(output, this@CanvasActivity) ?: return

                    mCropQuestionUri = output
                    binding.drawView.apply {
                        drawingMode = ToolType.IMAGE
                        val screenWidth = binding.drawView.width
                        val imageWidth = bitmap.width
                        val centerX = (screenWidth / 2 - imageWidth / 2)
                        // Unlike the first drawing, the crop is centered on both axes. For
                        // example, a 1350×3000 view and a 500×400 bitmap give a press at (425,
                        // 1300).
                        val topY = (binding.drawView.height / 2 - bitmap.height / 2)

                        this.activeTool?.pressAt(centerX.toFloat(), topY.toFloat())
                    }
                }
            }

            (resultCode == UCrop.RESULT_ERROR && data != null) -> {
                val error = UCrop.getError(data)
                if (error != null) {
                    error.localizedMessage
                    Timber.e(error)
                }
            }

            (resultCode == Activity.RESULT_CANCELED) -> {
                resetDrawingAction()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCanvasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        initEventView()
        initFirstDrawing()
    }

    /**
     * Open popups and dialogs are dismissed so that no window stays attached to the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mShapePopupWindow?.dismiss()
        mLinePopupWindow?.dismiss()
        mCanvasSidePopupWindow?.dismiss()
        mTextEditorDialog?.dismiss()
        mConfirmationDialog?.dismiss()
    }

    /**
     * Reads drawnItems alone, so a pending text or image that has not been committed with done
     * does not count.
     */
    private val isEmpty: Boolean
        get() {
            return binding.drawView.drawnItems.isEmpty()
        }

    /**
     * Close, dismiss and negative all leave without saving. Only the positive button saves,
     * through onSavedImage.
     */
    override fun onCloseButtonClick() = finish()

    override fun onDismiss() = finish()

    override fun onPositiveButtonClick() = onSavedImage()

    override fun onNegativeButtonClick() = finish()

    companion object {
        // Intent key under which instantiate stores the question image URI as a string and
        // initData reads it back.
        private const val PARAM_URI = "param_uri"
        private const val PARAM_STUDENT_ID = "param_ws_id"
        private const val PARAM_PART_ID = "param_ws_id"
        private const val PARAM_WS_ID = "param_ws_id"

        // Multiplier applied to the screen width and height in initDrawDimension.
        private const val Ratio = 1.25 //Multiplier

        /**Extra Params:
         * @param uri [Uri] of the question image
         */
        fun instantiate(context: Context, uri: Uri?) {
            val intent = Intent(context, CanvasActivity::class.java).apply {
                // A null URI puts a null string extra, so initData ends with no question image and
                // hides that tool.
                putExtra(PARAM_URI, uri?.toString())
            }

            context.startActivity(intent)
        }
    }
}
