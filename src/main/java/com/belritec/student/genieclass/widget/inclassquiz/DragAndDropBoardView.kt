package com.belritec.student.genieclass.widget.inclassquiz

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R

/**
 * Board with two dashed quadrants above a palette row of three shape buttons. Palette buttons live
 * in listInitialBtns; buttons dropped on the board live in listShapeBtns.
 */
class DragAndDropBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    companion object {

        /**
         * Both constants are in dp and converted with dp() where used.
         */
        const val MARGIN_RIGHT_IN_DP = 16f
        const val LAYOUT_BUTTON_HEIGHT = 44f
    }

    private val paint: Paint
    private val transparentPaint: Paint
    private val borderPaint: Paint
    private val quadrantStrokePaint: Paint
    private val quadrantFillPaint: Paint
    /**
     * Loaded once in init and scaled into each button's boundaries when drawn. A drawable that
     * fails to load leaves null, and that shape is then not drawn.
     */
    private var bCircle: Bitmap? = null
    private var bHeart: Bitmap? = null
    private var bStar: Bitmap? = null

    private var listInitialBtns = arrayListOf<ShapeButton>()
    private var listShapeBtns = arrayListOf<ShapeButton>()

    private var initialView = Rect()
    private var offsetView = Rect()

    private var selectedButton: ShapeButton? = null

    /** true when the last touch released the selected button without moving it,
     *  decided on the ACTION_UP event
     */
    private var isOnlyClicked = false

    var buttonWidth = 0

    var callback: DragDropBoardListener? = null
    /**
     * Palette row origin in pixels: [0] is the x of the row, [1] is the top of every palette
     * button.
     */
    var layoutButtonsPosition = IntArray(2)
    var quad1Rect = Rect()
    var quad2Rect = Rect()
    /**
     * The old value is still in field here, so buttons on the board can be scaled from the old
     * rect to the new one before it is replaced. Clearing the palette makes the next onDraw
     * rebuild it at the current layoutButtonsPosition.
     */
    var boardRect = Rect()
        set(value) {
            repositionShapeButtons(field, value)
            field = value
            // reset what's drawn
            listInitialBtns.clear()
            invalidate()
        }

    var visibilityMode: VisibilityMode = VisibilityMode.NORMAL
        set(value) {
            field = value
            // INITIATE starts over with an empty board
            if (value == VisibilityMode.INITIATE) {
                listShapeBtns.clear()
            }
            if (value == VisibilityMode.ONLY_SHOW_INITIAL_BUTTONS || value == VisibilityMode.ONLY_SHOW_BUTTONS_ON_BOARD) {
                resetBoardTouchListener()
            } else {
                setBoardTouchListener()
            }
        }

    /**
     * The callback runs before the selection is dropped. Setting false clears selectedButton and
     * goes through the visibilityMode setter, which puts the touch listener back.
     */
    var isOptionsVisible = false
        set(value) {
            field = value
            // trigger the callback event
            callback?.onShowOptions(value)

            if (value) {
                // prevent action from users moving the button
                resetBoardTouchListener()
            } else {
                // allow action
                setBoardTouchListener()
            }

            // not showing options panel will bring back to NORMAL mode
            if (!value) {
                selectedButton = null
                visibilityMode = VisibilityMode.NORMAL
            }
        }


    init {
        ContextCompat.getDrawable(context, R.drawable.gc_ic_circle_drag_drop)?.apply {
            bCircle = this.toBitmap()
        }
        ContextCompat.getDrawable(context, R.drawable.gc_ic_heart_drag_drop)?.apply {
            bHeart = this.toBitmap()
        }
        ContextCompat.getDrawable(context, R.drawable.gc_ic_star_drag_drop)?.apply {
            bStar = this.toBitmap()
        }

        paint = Paint(Paint.ANTI_ALIAS_FLAG)

        transparentPaint = Paint()
        // With alpha 0 a bitmap is not visible. drawShapes uses this paint to hide buttons while
        // the options panel is open.
        transparentPaint.alpha = 0

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.color = ContextCompat.getColor(context, R.color.gc_border_shape_button)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 3f

        quadrantStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        quadrantStrokePaint.color = ContextCompat.getColor(
            context, com.belritec.student.core.R.color.GBNavy
        )
        quadrantStrokePaint.style = Paint.Style.STROKE
        quadrantStrokePaint.strokeWidth = 10f
        // The stroke is centred on the path and the fill is drawn over it afterwards, so only the
        // outer half of the 10px dash stays visible.
        quadrantStrokePaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

        quadrantFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        quadrantFillPaint.color = ContextCompat.getColor(
            context, R.color.gc_light_blue_bg_quadrant
        )
        quadrantFillPaint.style = Paint.Style.FILL

        setBoardTouchListener()
    }

    private fun calculateQuadrants() {
        val arcCircle = dp(32, context)
        val gapBetweenQuadrants = dp(17, context)
        val displacementY = dp(16, context)

        // Two equal quadrants share the width left after a 32dp inset on each side and a 17dp gap.
        // At density 1 and a 400px board: (400 - 64 - 17) / 2 = 159, so quad1 spans left+32 to
        // left+191 and quad2 spans left+208 to left+367. Both stop 16dp above the board's bottom.
        val width = (boardRect.width() - arcCircle * 2 - gapBetweenQuadrants) / 2
        val height = boardRect.height() - displacementY

        val left1 = boardRect.left + arcCircle
        val right1 = left1 + width
        val left2 = right1 + gapBetweenQuadrants
        val bottom = boardRect.top + height

        quad1Rect = Rect(left1, boardRect.top, right1, bottom)
        quad2Rect = Rect(left2, boardRect.top, left2 + width, bottom)
    }

    private fun createNewButton(type: ShapeType) {
        // the palette buttons are laid out left to right in the order of their shapeType
        val xStartingAxis = layoutButtonsPosition.component1() + 16f.dp(context).toInt()
        val gapAsWidth = type.ordinal * buttonWidth
        val gap = type.ordinal * MARGIN_RIGHT_IN_DP.dp(context).toInt() + gapAsWidth
        val left = gap + xStartingAxis
        val right = left + buttonWidth
        val top = layoutButtonsPosition.component2()
        val bottom = top + buttonWidth
        val boundary = Rect(left, top, right, bottom)

        val shapeButton = ShapeButton(
            type, boundary
        )
        listInitialBtns.add(shapeButton)
    }

    private fun drawBorderLine(canvas: Canvas, shapeButton: ShapeButton) {
        canvas.drawRect(shapeButton.boundaries, borderPaint)
    }

    private fun drawQuadrants(canvas: Canvas) {
        calculateQuadrants()

        // add a roundCorner
        val roundCorner = floatArrayOf(40f, 40f, 40f, 40f, 40f, 40f, 40f, 40f)
        val quad1Path = Path().apply {
            addRoundRect(RectF(quad1Rect), roundCorner, Path.Direction.CW)
        }
        val quad2Path = Path().apply {
            addRoundRect(RectF(quad2Rect), roundCorner, Path.Direction.CW)
        }
        canvas.drawPath(quad1Path, quadrantStrokePaint)
        canvas.drawPath(quad1Path, quadrantFillPaint)
        canvas.drawPath(quad2Path, quadrantStrokePaint)
        canvas.drawPath(quad2Path, quadrantFillPaint)
    }

    private fun drawShapes(
        canvas: Canvas, shapeButton: ShapeButton
    ) {
        // While options are shown, every button except the selected board button is hidden. A
        // palette button stays hidden even if it is the selected one.
        val usedPaint =
            if (isOptionsVisible && (shapeButton != this.selectedButton || this.listInitialBtns.contains(
                    shapeButton
                ))
            ) {
                transparentPaint
            } else {
                paint
            }

        val drawable = when (shapeButton.shapeType) {
            ShapeType.CIRCLE -> this.bCircle
            ShapeType.HEART -> this.bHeart
            ShapeType.STAR -> this.bStar
        }

        drawable?.run {
            canvas.drawBitmap(
                this, null, shapeButton.boundaries, usedPaint
            )
        }

        // add a border line
        if (usedPaint == this.paint && isOptionsVisible) {
            drawBorderLine(canvas, shapeButton)
        }
    }

    private fun initialDrawings() {
        createNewButton(ShapeType.CIRCLE)
        createNewButton(ShapeType.HEART)
        createNewButton(ShapeType.STAR)

        // This runs from onDraw after the palette has been drawn as empty, so the new buttons
        // first appear on the next frame.
        invalidate()
    }

    private fun isClickInBound(touchX: Int, touchY: Int, shapeButton: ShapeButton): Boolean {
        // Right and bottom edges count as hits, unlike Rect.contains.
        return touchX in shapeButton.boundaries.left..shapeButton.boundaries.right && touchY in shapeButton.boundaries.top..shapeButton.boundaries.bottom
    }

    private fun isEnabledSubmitButton(): Boolean {
        if (listShapeBtns.isEmpty()) {
            return false
        }
        var isInBoardCount = false

        for (shapeBtn in listShapeBtns) {
            // any of the shape is in the board, then return true
            if (quad1Rect.contains(shapeBtn.boundaries) || quad2Rect.contains(shapeBtn.boundaries)) {
                isInBoardCount = true
                break
            }
        }

        return isInBoardCount
    }

    private fun isSetSelectedButton(
        touchX: Int, touchY: Int, initialBtn: ShapeButton
    ): Boolean {
        if (isClickInBound(touchX, touchY, initialBtn)) {
            selectedButton = initialBtn
            initialView.left = selectedButton?.boundaries?.left ?: 0
            initialView.top = selectedButton?.boundaries?.top ?: 0
            // The offset is the gap from the touch point to the button's top-left corner. During a
            // drag the button keeps the same grip instead of jumping its corner to the finger.
            offsetView.left = this.initialView.left - touchX
            offsetView.top = this.initialView.top - touchY
            return true
        }
        return false
    }

    private fun repositionShapeButtons(prevRect: Rect, currRect: Rect) {
        if (prevRect == currRect) {
            return
        }

        if (currRect.width() < 0 || currRect.height() < 0 || prevRect.width() < 0 || prevRect.height() < 0) {
            // don't do anything if boardRect has an invalid size
            return
        }

        if (this.listShapeBtns.isEmpty()) {
            return
        }

        // Only the top-left corner is scaled; the size stays buttonWidth square. Going from a
        // 400px wide board to an 800px one, a button 100px from the old left edge ends up 200px
        // from the new one.
        val widthRatio = currRect.width().toFloat() / prevRect.width()
        val heightRatio = currRect.height().toFloat() / prevRect.height()

        for (button in this.listShapeBtns) {
            var left = currRect.left + ((button.boundaries.left - prevRect.left) * widthRatio)
            var top = currRect.top + ((button.boundaries.top - prevRect.top) * heightRatio)
            val initialRight: Float = left + this.buttonWidth
            val initialBottom: Float = top + this.buttonWidth
            var right: Float = initialRight
            var bottom: Float = initialBottom

            // don't let the shape button be outside of boardRect
            if (left >= currRect.left && top >= currRect.top && right <= currRect.right && bottom <= currRect.bottom) {
                // if all checks are passed, reposition the button
                button.boundaries.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                continue
            }

            if (left < currRect.left) {
                left = currRect.left.toFloat()
                right = left + this.buttonWidth
            }
            if (top < currRect.top) {
                top = currRect.top.toFloat()
                bottom = top + this.buttonWidth
            }
            // These checks use the right and bottom before any clamping. They run after the left
            // and top clamps, so if a button is larger than the board, its right and bottom edges
            // win.
            if (initialRight > currRect.right) {
                right = currRect.right.toFloat()
                left = right - this.buttonWidth
            }
            if (initialBottom > currRect.bottom) {
                bottom = currRect.bottom.toFloat()
                top = bottom - this.buttonWidth
            }

            button.boundaries.set(Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()))
        }
    }

    private fun resetBoardTouchListener() {
        this.setOnTouchListener(null)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBoardTouchListener() {
        this.setOnTouchListener { view, event -> onBoardTouch(view, event) }
    }

    // Handles dragging the shape buttons from the palette onto the board and around it
    private fun onBoardTouch(view: View, event: MotionEvent): Boolean {
        var selectedBtn: ShapeButton?
        val touchX = event.x.toInt()
        val touchY = event.y.toInt()
        // True when the touch is more than 44dp above the top of the palette row. A touch on a
        // palette button is always below this line.
        val didHitLayout =
            touchY.toFloat() < (this.layoutButtonsPosition[1] - LAYOUT_BUTTON_HEIGHT.dp(
                this.context
            ))

        when (event.actionMasked) {

            // DOWN EVENT
            MotionEvent.ACTION_DOWN -> {
                // to find the index of the highest button
                // in the sequence of our rendering order
                for (index in this.listInitialBtns.indices.reversed()) {
                    val initialBtn = this.listInitialBtns[index]
                    // check if it's found,
                    // then getting out of the loops
                    if (isSetSelectedButton(
                            touchX, touchY, initialBtn
                        )
                    ) {
                        break
                    }
                }
                if (this.selectedButton == null) {
                    // to find the index of the highest button
                    // in the sequence of our rendering order
                    index@ for (index in this.listShapeBtns.indices.reversed()) {
                        if (isSetSelectedButton(
                                touchX, touchY, this.listShapeBtns[index]
                            )
                        ) {
                            break@index
                        }
                    }
                }
            }

            // UP EVENT
            MotionEvent.ACTION_UP -> {
                selectedBtn = this.selectedButton
                // A tap is a release where the top-left corner has not moved since ACTION_DOWN.
                isOnlyClicked =
                    selectedBtn != null && (this.initialView.left == selectedBtn.boundaries.left) && (this.initialView.top == selectedBtn.boundaries.top)
                when {
                    // The selection is kept here so the options panel can act on it through
                    // removeButtonFromBoard.
                    didHitLayout && isOnlyClicked && this.selectedButton != null -> // change the property to 'true',
                        // for triggering the options panel
                        isOptionsVisible = true
                    didHitLayout && !isOnlyClicked && selectedBtn != null -> {
                        // check if the previous shapeType belonged to initial
                        // if yes, remove it from the initial board
                        // and create a new button of the same shapeType in the palette
                        if (listInitialBtns.contains(selectedBtn)) {
                            selectedButton?.let { listShapeBtns.add(it) }
                            listInitialBtns.remove(selectedButton)
                            createNewButton(selectedBtn.shapeType)
                        }
                        // set it to a null, for the purpose of the next shapeType
                        selectedButton = null
                    }
                    // A tap on a palette button also lands here, because its touch is below the
                    // line, so it stays where it is.
                    !didHitLayout -> // move the button back to its original position
                        // when it's released outside of the board area
                        selectedButton?.let {
                            it.boundaries.left = this.initialView.left
                            it.boundaries.right = this.initialView.left + this.buttonWidth
                            it.boundaries.top = this.initialView.top
                            it.boundaries.bottom = this.initialView.top + this.buttonWidth
                            selectedButton = null
                        }
                }
                // trigger the callback VERY LAST
                // as this event relies on the boundaries of shapeButton
                callback?.onSubmitEnabled(isEnabledSubmitButton())
                // Show the new UI changes
                invalidate()
            }

            // MOVE EVENT
            MotionEvent.ACTION_MOVE -> {
                selectedBtn = this.selectedButton
                // a palette button dragged out of the palette area is moved
                // to the end of the list, so it is drawn on top of the others
                if (this.listInitialBtns.contains(selectedBtn) && !didHitLayout) {
                    selectedBtn?.let {
                        this.listInitialBtns.remove(it)
                        this.listInitialBtns.add(it)
                    }
                }

                selectedBtn?.let { currentBtn ->
                    // calculate the movement of the current view
                    val nextLeftX = touchX + this.offsetView.left
                    val nextRightX = nextLeftX + this.buttonWidth
                    // Each axis is limited on its own. A move that would leave the X range still
                    // moves the button vertically, and the other way round.
                    val minBoardX = this.quad1Rect.left
                    val maxBoardX = this.quad2Rect.right
                    // create a condition in X-Axis,
                    // where the button is restricted to be moved in certain area
                    val shouldMoveInXAxis =
                        (nextLeftX in minBoardX..maxBoardX) && (nextRightX in minBoardX..maxBoardX)

                    // calculate the movement of the current view
                    val nextTopY = touchY + this.offsetView.top
                    val nextBottomY = nextTopY + this.buttonWidth
                    val minBoardY = this.quad1Rect.top
                    // The lowest allowed bottom edge is the bottom of the palette row (its top
                    // plus buttonWidth).
                    val maxBoardY = this.layoutButtonsPosition[1] + this.buttonWidth
                    // create a condition in Y-Axis,
                    // where the button is restricted to be moved in certain area
                    val shouldMoveInYAxis =
                        (nextTopY >= minBoardY) && (nextBottomY <= maxBoardY)

                    if (shouldMoveInXAxis) {
                        currentBtn.boundaries.left = nextLeftX
                        currentBtn.boundaries.right = nextRightX
                    }
                    if (shouldMoveInYAxis) {
                        currentBtn.boundaries.top = nextTopY
                        currentBtn.boundaries.bottom = nextBottomY
                    }
                }
                // draw the UI changes, when MOVE EVENT is completed
                invalidate()
            }
            else -> {}
        }
        // Every event is consumed so that the MOVE and UP events of the same gesture keep arriving
        // after DOWN.
        return true
    }

    /**
     * Returns each quadrant (1 or 2) that holds at least one whole board button, once each, in
     * ascending order. For example [1, 2], [2], or empty.
     */
    fun checkButtonsQuadrant(): ArrayList<Int> {
        val quadrants = ArrayList<Int>()

        for (shapeButton in listShapeBtns) {
            if (quad1Rect.contains(shapeButton.boundaries)) {
                quadrants.add(1)
            } else if (quad2Rect.contains(shapeButton.boundaries)) {
                quadrants.add(2)
            }
        }

        quadrants.sort()

        // toSet keeps the order of the sorted list, so only duplicates are removed.
        return arrayListOf(*quadrants.toSet().toTypedArray())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (visibilityMode) {
            VisibilityMode.OFF ->
                // clear the canvas
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Palette buttons are drawn first so that board buttons are painted over them.
            VisibilityMode.INITIATE, VisibilityMode.NORMAL -> {
                drawQuadrants(canvas)
                if (this.listInitialBtns.isEmpty()) {
                    // when the listInitialBtns is empty, draw for the first time
                    initialDrawings()
                } else {
                    for (shapeButton in this.listInitialBtns) {
                        drawShapes(canvas, shapeButton)
                    }
                }
                // also draw in the list of buttons on board
                for (shapeButton in listShapeBtns) {
                    drawShapes(canvas, shapeButton)
                }
            }
            VisibilityMode.ONLY_SHOW_BUTTONS_ON_BOARD -> {
                drawQuadrants(canvas)
                for (shapeButton in listShapeBtns) {
                    drawShapes(
                        canvas, shapeButton
                    )
                }
            }
            VisibilityMode.ONLY_SHOW_INITIAL_BUTTONS -> {
                drawQuadrants(canvas)
                if (this.listInitialBtns.isEmpty()) {
                    // when the listInitialBtns is empty, draw for the first time
                    initialDrawings()
                } else {
                    for (shapeButton in this.listInitialBtns) {
                        drawShapes(canvas, shapeButton)
                    }
                }
            }
        }
    }

    fun removeButtonFromBoard() {
        // The button is removed while selectedButton is still set. The setter below clears the
        // selection and must come after the removal, and the submit state is checked last so it
        // reflects the removal.
        selectedButton?.run { listShapeBtns.remove(this) }
        isOptionsVisible = false
        callback?.onSubmitEnabled(isEnabledSubmitButton())
    }

    // shape button class
    data class ShapeButton(
        var shapeType: ShapeType,
        var boundaries: Rect
    )

    // shape type enum class
    enum class ShapeType {
        CIRCLE, HEART, STAR
    }

    // drawing mode enum class
    enum class VisibilityMode {
        // the canvas is cleared
        OFF,

        // the buttons on board are cleared, the initial 3 buttons and quadrants are shown
        INITIATE,

        // all of the initial pieces and quadrants are redrawn
        NORMAL,

        // no initial pieces and no touch events are allowed
        ONLY_SHOW_BUTTONS_ON_BOARD,

        // no buttons on board and no touch events are allowed
        ONLY_SHOW_INITIAL_BUTTONS
    }

    interface DragDropBoardListener {
        fun onSubmitEnabled(isEnabled: Boolean)
        fun onShowOptions(isOptionsVisible: Boolean)
    }
}
