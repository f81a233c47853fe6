/*
 * Draws a month calendar as a header row of weekday names over a grid of 6 rows by 7 columns, with
 * Monday in the first column, and lets the user pick a day by tapping it. setCalendar fills the
 * 42-slot arrayDate with one DateCalendar per day of the month, leaving the slots before the first
 * day and after the last day null; days before today are marked inactive. A tap, selectDate or
 * forceSelectDate clears every selection flag and then marks one active day and its whole row.
 * onDraw reads only those flags, so each change ends with invalidate. Only taps notify
 * onCalendarActionListener.
 */
package com.belritec.android.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinViewUtil
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A view sized to fit a fixed grid of square cells whose content comes from setCalendar; until
 * that is called every slot is null and only the weekday header is drawn.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * trigger callback when needs
     */
    var onCalendarActionListener: OnCalendarAction? = null

    /*
     * sizes
     */
    private val suggestWidth = KotlinViewUtil.convertDpToPixelFloat(context, 336).toFloat()
    /**
     * 312dp is six 48dp rows plus a 24dp header, the header being half a cell tall; the width of
     * 336dp is seven 48dp columns.
     */
    private val suggestHeight = KotlinViewUtil.convertDpToPixelFloat(context, 312).toFloat()
    /**
     * Cells are square: this value is both the width and the height of every grid cell, and half
     * of it is the header height.
     */
    private val cellWidth = KotlinViewUtil.convertDpToPixelFloat(context, 48).toFloat()
    /**
     * Inset of the text from a cell's left edge, and from its top edge for day numbers.
     */
    private val marginText = KotlinViewUtil.convertDpToPixelFloat(context, 8).toFloat()
    /**
     * Twice the platform slop is how far, in pixels, a finger may move on either axis between down
     * and up and still count as a tap.
     */
    private val clickTouchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop * 2
    private val lineWidth = KotlinViewUtil.convertDpToPixelFloat(context, 1).toFloat()

    /*
     * data
     */
    private val arrayDate = arrayOfNulls<DateCalendar>(42)
    /**
     * Placeholder labels only; onDraw overwrites all seven entries before drawing them.
     */
    private var arrayName: Array<String> = arrayOf("M", "T", "W", "TH", "F", "S", "S")

    /*
     * feature flags
     */
    var isSelectedEnable = true

    /**
     * The listener consumes the touch stream itself, so a tap is recognised here and not through
     * performClick.
     */
    init {
        // treat a short, nearly stationary touch as a click on a cell
        setOnTouchListener(object : OnTouchListener {
            // Down-event time and position, kept between the events of one gesture so that the up
            // event can be compared against them.
            var tStart: Long = 0
            var xStart = 0f
            var yStart = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning false leaves the event unhandled, so taps do nothing while selection
                // is disabled.
                if (!isSelectedEnable) return false
                if (event == null) return true

                if (event.action == MotionEvent.ACTION_DOWN) {
                    xStart = event.x
                    yStart = event.y
                    tStart = event.eventTime
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // A press held longer than 100 ms is not treated as a tap.
                    if (event.eventTime - tStart > 100L) return true
                    if (Math.abs(event.x - xStart) > clickTouchSlop) return true
                    if (Math.abs(event.y - yStart) > clickTouchSlop) return true
                    // The down position, not the up position, decides which cell was tapped.
                    triggerOnClick(xStart, yStart)
                }
                return true
            }
        })
    }

    /*
     * resources
     */
    // fonts
    private val fontTypefaceRegular = Typeface.createFromAsset(context.assets, "fonts/DMSans-Regular.ttf")
    /**
     * Day numbers of selected cells switch to this bold face; all other text uses the regular
     * face.
     */
    private val fontTypefaceBold = Typeface.createFromAsset(context.assets, "fonts/DMSans-Bold.ttf")
    // paints
    private val paintText = Paint().also {
        it.typeface = fontTypefaceRegular
        // The text paint is shared by the header and every cell, and onDraw resets its face and
        // colour before each use.
        it.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_gray)
        it.textSize = KotlinViewUtil.convertDpToPixelFloat(context, 14).toFloat()
    }
    private val paintFill = Paint().also {
        // The colour is reassigned for each filled cell in onDraw; the value set here is never
        // drawn as is.
        it.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_cyan_light_extra)
        it.style = Paint.Style.FILL
    }
    /**
     * Stroke used to outline the selected cell; its colour is set in onDraw just before each
     * outline is drawn.
     */
    private val paintBorder = Paint().also {
        it.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_black_gray)
        it.style = Paint.Style.STROKE
        it.strokeWidth = lineWidth
    }
    /**
     * Reused by every getTextBounds call in onDraw to hold the measured text size.
     */
    private val rect = Rect()


    /**
     * One grid cell. A selected day and the row it sits in are tracked separately, and tap
     * selection and forced selection have their own flags, so onDraw can style each case
     * differently.
     */
    class DateCalendar {
        var day = 1
        var month = 1 // 1->12
        var year = 2020
        // Set by setCalendar to true for today and later days; inactive days are drawn greyed out
        // and cannot be selected.
        var isActive = false
        var isCurrentDate = false

        var isWeekSelected = false
        var isWeekSelectedForce = false
        var isSelected = false
        var isSelectedForce = false

        // Compares year, then month, then day, which is what makes the >= in setCalendar work.
        // With equal years, month 3 against month 2 returns 1 without looking at the day.
        operator fun compareTo(dateCal: DateCalendar): Int {
            return if (year > dateCal.year) 1
            else if (year < dateCal.year) -1
            else {
                if (month > dateCal.month) 1
                else if (month < dateCal.month) -1
                else {
                    if (day > dateCal.day) 1
                    else if (day < dateCal.day) -1
                    else 0
                }
            }
        }
    }

    /**
     * Called only from a recognised tap, never from selectDate or forceSelectDate.
     */
    interface OnCalendarAction {
        fun onDateSelected(selectedDate: DateCalendar)
    }

    /**
     * Determines a dimension of this view
     *
     * @param desiredSize The size the view would like to have
     * @param measureSpec A measureSpec packed into an int
     * @return The size of the view, honoring constraints from measureSpec
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        } else if (specMode == MeasureSpec.AT_MOST) {
            // With a desired size of 1000 and an AT_MOST limit of 800, the view takes 800.
            result = Math.min(desiredSize, specSize)
        } else {
            result = desiredSize
        }
        return result
    }


    /**
     * Maps a tap position to a grid slot and selects that day when the slot holds an active date.
     */
    private fun triggerOnClick(posX: Float, posY: Float) {

        val startX = 0f + paddingLeft
        val endX = (7 * cellWidth) + startX
        // The grid starts half a cell below the top padding, under the weekday header row.
        val startY = cellWidth / 2f + paddingTop
        val endY = (6 * cellWidth) + startY

        if (posX < startX || posX > endX || posY < startY || posY > endY) return

        // With no padding and a cell of 100 px, a tap at x 250 gives column 2, and a tap at y 180
        // gives (180 - 50) / 100, which is row 1, so slot 9.
        val posCol = ((posX - startX) / cellWidth).toInt()
        val posRow = ((posY - startY) / cellWidth).toInt()
        val clickedDate = arrayDate[posRow * 7 + posCol]

        if (clickedDate == null) return
        else if (!clickedDate.isActive) return

        // Forced selection is cleared along with tap selection, so a tap replaces whatever
        // selectDate or forceSelectDate set.
        resetSelection(false)

        // set date
        clickedDate.isSelected = true
        // set row
        val startCell = (posRow * 7)
        // Marks all seven slots of the tapped row, so the whole week is filled; null slots in that
        // row are skipped.
        for (i in startCell..startCell + 6) {
            arrayDate[i]?.isWeekSelected = true
        }

        // The listener receives the cell object held in arrayDate itself.
        onCalendarActionListener?.onDateSelected(clickedDate)

        invalidate()
    }

    /*
     * Functions
     */
    fun forceSelectDate(day: Int, month: Int, year: Int) {

        resetSelection(false)

        // Dates match on day, month and year; a match that is inactive is not selected, and the
        // search stops at the first active match.
        for (i in 0..41) {
            val it = arrayDate[i]
            if (it != null && it.day == day && it.month == month && it.year == year) {
                if (arrayDate[i]?.isActive == true) {
                    arrayDate[i]?.isSelectedForce = true
                    // Integer division gives the first slot of the row: slot 23 falls in row 3,
                    // which starts at slot 21.
                    val startCell = (i / 7 * 7)
                    for (y in startCell..startCell + 6) {
                        arrayDate[y]?.isWeekSelectedForce = true
                    }
                    break
                }
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        val startX = 0f + paddingLeft
        val startY = 0f + paddingTop
        // Used here only for its day-of-week field; each set call moves it to that weekday, which
        // is then formatted as a header label.
        val todayCal = Calendar.getInstance()

        // draw name of days
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        // Labels are formatted on every draw by KotlinDateUtil in DATE_FORMAT_30, so the header
        // follows the current locale rather than arrayName's initial values.
        arrayName[0] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
        arrayName[1] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        arrayName[2] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
        arrayName[3] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        arrayName[4] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        arrayName[5] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)
        todayCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        arrayName[6] = KotlinDateUtil.convertDateToString(context, todayCal.time, KotlinDateUtil.DATE_FORMAT_30)

        paintText.typeface = fontTypefaceRegular
        paintText.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_black_gray)
        for (i in 0..6) {
            val day = arrayName[i]
            paintText.getTextBounds(day, 0, day.length, rect)
            // This works out to startY + cell/4 + textHeight/2, which centres the text in the
            // half-cell header: with a cell of 100 and text 20 tall, the baseline is 35, so the
            // text spans 15 to 35 of 0 to 50.
            val textY = startY + cellWidth / 2f - (cellWidth / 2f - rect.height()) / 2f
            canvas?.drawText(day, startX + i * cellWidth + marginText, textY, paintText)
        }

        // draw grid & data
        var active_posX = -1
        var active_posY = -1

        var selected_posX = -1
        var selected_posY = -1

        val gridStartY = startY + cellWidth / 2f
        // i is the column and j the row, so the slot is j * 7 + i; null slots draw nothing at all.
        for (i in 0..6) {
            for (j in 0..5) {
                // Fill priority: inactive first, then a forced week, then a tapped week, so an
                // inactive day in a selected row stays grey.
                arrayDate[j * 7 + i]?.run {
                    // draw the fill
                    if (!isActive) { // out-of-range
                        paintFill.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_gray_light_extra)
                        canvas?.drawRect(
                            startX + i * cellWidth, gridStartY + j * cellWidth,
                            startX + (i + 1) * cellWidth, gridStartY + (j + 1) * cellWidth,
                            paintFill
                        )
                    } else if (isWeekSelectedForce) {
                        paintFill.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_orange_light)
                        canvas?.drawRect(
                            startX + i * cellWidth, gridStartY + j * cellWidth,
                            startX + (i + 1) * cellWidth, gridStartY + (j + 1) * cellWidth,
                            paintFill
                        )
                    } else if (isWeekSelected) {
                        paintFill.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_cyan_light_extra)
                        canvas?.drawRect(
                            startX + i * cellWidth, gridStartY + j * cellWidth,
                            startX + (i + 1) * cellWidth, gridStartY + (j + 1) * cellWidth,
                            paintFill
                        )
                    }

                    // draw the text
                    if (isSelectedForce) {
                        paintText.typeface = fontTypefaceBold
                        paintText.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_orange)
                        // The outline is not drawn here; the cell position is remembered so the
                        // border can be drawn after every cell, on top of the neighbouring fills.
                        active_posX = i
                        active_posY = j
                    } else if (isSelected) {
                        paintText.typeface = fontTypefaceBold
                        paintText.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_cyan)
                        selected_posX = i
                        selected_posY = j
                    } else {
                        paintText.typeface = fontTypefaceRegular
                        paintText.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_gray)
                    }
                    val day = day.toString()
                    paintText.getTextBounds(day, 0, day.length, rect)
                    // Day numbers sit in the cell's top-left corner, with the baseline one text
                    // height below the top inset.
                    canvas?.drawText(
                        day,
                        startX + i * cellWidth + marginText,
                        gridStartY + j * cellWidth + marginText + rect.height(),
                        paintText
                    )
                }
            }
        }

        // Minus one means no forced selection was drawn this pass, so no outline is added.
        if (active_posX != -1 && active_posY != -1) {
            paintBorder.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_orange)
            canvas?.drawRect(
                startX + active_posX * cellWidth,
                gridStartY + active_posY * cellWidth,
                startX + (active_posX + 1) * cellWidth,
                gridStartY + (active_posY + 1) * cellWidth,
                paintBorder
            )
        }

        // Same outline for a tap-selected day, in the cyan colour instead of orange.
        if (selected_posX != -1 && selected_posY != -1) {
            paintBorder.color = ContextCompat.getColor(context, com.belritec.android.R.color.new_theme_cyan)
            canvas?.drawRect(
                startX + selected_posX * cellWidth,
                gridStartY + selected_posY * cellWidth,
                startX + (selected_posX + 1) * cellWidth,
                gridStartY + (selected_posY + 1) * cellWidth,
                paintBorder
            )
        }

    }

    /**
     * The desired size is the fixed grid plus padding; the cell size does not scale with the size
     * that is granted, so extra space stays empty and a smaller space clips the grid.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate the width and height of the view
        val desiredWidth = suggestWidth + paddingLeft + paddingRight
        val desiredHeight = suggestHeight + paddingTop + paddingBottom

        // Call this method once you've measured & calculated
        // the width and height of your view
        setMeasuredDimension(
            measureDimension(desiredWidth.toInt(), widthMeasureSpec),
            measureDimension(desiredHeight.toInt(), heightMeasureSpec)
        )
    }

    /**
     * Internal callers pass false and call invalidate themselves after setting the new flags, so
     * only one redraw is requested.
     */
    fun resetSelection(needInvalidate: Boolean = true) {
        for (dateCal in arrayDate) {
            dateCal?.isSelected = false
            dateCal?.isSelectedForce = false
            dateCal?.isWeekSelected = false
            dateCal?.isWeekSelectedForce = false
        }

        if (needInvalidate) invalidate()
    }

    /**
     * Same search as forceSelectDate but sets the tap-selection flags, and does not notify the
     * listener.
     */
    fun selectDate(day: Int, month: Int, year: Int) {

        resetSelection(false)

        for (i in 0..41) {
            val it = arrayDate[i]
            if (it != null && it.day == day && it.month == month && it.year == year) {
                if (arrayDate[i]?.isActive == true) {
                    arrayDate[i]?.isSelected = true
                    val startCell = (i / 7 * 7)
                    for (y in startCell..startCell + 6) {
                        arrayDate[y]?.isWeekSelected = true
                    }
                    break
                }
            }
        }

        invalidate()
    }

    /**
     * month is 1 to 12; every slot is cleared first, so a previous month's cells and selection are
     * dropped.
     */
    fun setCalendar(month: Int, year: Int) {

        for (i in 0..41) arrayDate[i] = null

        val todayCal = Calendar.getInstance()
        // GregorianCalendar months are zero-based, hence month - 1.
        val calendar = GregorianCalendar(year, month - 1, 1)
        val currentDate = DateCalendar()
        currentDate.day = todayCal.get(Calendar.DAY_OF_MONTH)
        currentDate.month = todayCal.get(Calendar.MONTH) + 1
        currentDate.year = todayCal.get(Calendar.YEAR)

        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var iday = 1
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 2 puts Monday in column
        // 0; Sunday gives -1 and goes to column 6. A month starting on a Wednesday (4) starts in
        // slot 2.
        var icell = calendar.get(Calendar.DAY_OF_WEEK) - 2
        if (icell < 0) icell = 6

        // The last slot used is at most 6 + 31 - 1 = 36, so every month fits in the 42 slots.
        for (i in icell until daysInMonth + icell) {
            arrayDate[i] = DateCalendar().also {
                it.day = iday
                it.month = month
                it.year = year
                // Compared against today's date, so every day of a past month is inactive and a
                // future month is fully active.
                it.isActive = it >= currentDate
                it.isCurrentDate = it.compareTo(currentDate) == 0
            }

            iday++
        }

        invalidate()
    }

}
