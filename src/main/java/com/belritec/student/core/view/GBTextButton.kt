/*
 * A clickable text view that flips between NORMAL and PRESSED on each click and recolors its text
 * and left icon to match the current state. The constructor reads the drawable, text and color
 * from XML, installs the click handler and calls initView for padding, text style and the first
 * icon tint. Later changes to drawable or state both pass through updateContentUi, which picks the
 * state color and redraws the icon through updateDrawableView. handleOnClick is the only path that
 * notifies onTextButtonAction, so assigning state from code changes the look silently.
 */
package com.belritec.student.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.belritec.student.core.R
import com.belritec.student.core.util.dp

/**
 * Text button that toggles between normal and pressed state on click.
 * - Text and drawable are tinted by state (normal, pressed, disabled).
 * */
@SuppressLint("ClickableViewAccessibility")
class GBTextButton : AppCompatTextView {

    enum class GBTextButtonState {
        /** Button state normal */
        NORMAL,

        /** Button state click*/
        PRESSED,

        /** Button state disabled*/
        DISABLED,
    }

    /** Interface callback for GBTextButton*/
    fun interface OnTextButtonAction {
        /** Callback when a button is clicked*/
        fun onButtonClick(isClicked: Boolean)
    }

    /**
     * Fallback paddings for any side left at 0 in the layout, converted from dp once in the
     * constructor.
     */
    private val defaultPaddingVertical: Int
    private val defaultPaddingHorizontal: Int
    /**
     * Text and icon colors for NORMAL, PRESSED and DISABLED, in that order; defaultColor also
     * stands in when no android:textColor is read.
     */
    private val defaultColor: Int
    private val secondaryColor: Int
    private val disabledColor: Int

    private var mDrawable: Drawable? = null
    private var mText: String? = null
    /**
     * 0 means no android:textColor was read; an explicit fully transparent black is also 0 and is
     * treated the same way, so the state colors apply.
     */
    private var mTextColor: Int = 0
    private var mState: GBTextButtonState = GBTextButtonState.NORMAL

    /**
     * Receives true when a click moves the button to PRESSED and false when it returns to NORMAL;
     * it is not called for clicks while DISABLED or when state is set from code.
     */
    var onTextButtonAction: OnTextButtonAction? = null

    /**
     * Keeps mText and the displayed text in step; setting text directly on the view leaves mText
     * and this getter unchanged.
     */
    var label: String?
        get() = mText
        set(value) {
            mText = value
            text = value
        }

    /**
     * Renamed for the JVM because the label property already generates a setLabel(String?) setter
     * with the same signature.
     */
    @JvmName("setLabelText")
    fun setLabel(text: String?) { label = text }

    var drawable: Drawable?
        get() = mDrawable
        set(value) {
            mDrawable = value
            updateContentUi()
        }

    /**
     * DISABLED only changes colors and turns clicks into no-ops; isEnabled and isClickable stay as
     * they are.
     */
    var state: GBTextButtonState
        get() = mState
        set(value) {
            mState = value
            updateContentUi()
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(context, attrs) {
        defaultPaddingVertical = 8.dp(context)
        defaultPaddingHorizontal = 24.dp(context)
        defaultColor = ContextCompat.getColor(context, R.color.apricot_orange)
        secondaryColor = ContextCompat.getColor(context, R.color.sky_blue)
        disabledColor = ContextCompat.getColor(context, R.color.neutral_eraser)

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GBTextButton, defStyle, 0
        )
        // If reading fails, the exception is printed and the fields keep whatever was read before
        // the failure.
        try {
            mDrawable = a.getDrawable(R.styleable.GBTextButton_android_drawableLeft)
            mText = a.getString(R.styleable.GBTextButton_android_text)
            mTextColor = a.getColor(R.styleable.GBTextButton_android_textColor, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a.recycle()
        }

        isClickable = true

        setOnClickListener {
            handleOnClick()
        }

        initView()
    }

    private fun initView() {
        text = mText

        // Each side at 0 is replaced by its default, e.g. a layout with only paddingLeft=8dp ends
        // up with 8dp left, 24dp right and 8dp top and bottom.
        setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom)

        setTextColor(if (mTextColor == 0) defaultColor else mTextColor)

        // setTextSize runs after this call, so the 16sp size wins over any size set by the style.
        setTextAppearance(R.style.GeneralText_Caption1)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // The icon starts tinted with defaultColor even when a custom text color was read.
        updateDrawableView(defaultColor)
    }

    private fun updateContentUi() {
        val textColor = when (state) {
            GBTextButtonState.NORMAL -> defaultColor
            GBTextButtonState.PRESSED -> secondaryColor
            GBTextButtonState.DISABLED -> disabledColor
        }

        // A custom XML color shows only in NORMAL; PRESSED and DISABLED always use their state
        // colors.
        setTextColor(if (mTextColor == 0 || state != GBTextButtonState.NORMAL) textColor else mTextColor)

        updateDrawableView(textColor)
    }

    private fun updateDrawableView(textColor: Int) {
        val wallpaperDrawable = mDrawable
            ?: return

        // The filter is set on the stored drawable itself, so it stays on mDrawable until the next
        // state change replaces it.
        wallpaperDrawable.colorFilter = PorterDuffColorFilter(
            textColor,
            PorterDuff.Mode.SRC_IN
        )

        // The tinted drawable is rendered to a bitmap and scaled to a 16dp square, whatever its
        // intrinsic size.
        val bitmap = Bitmap.createScaledBitmap(wallpaperDrawable.toBitmap(), 16.dp(context), 16.dp(context), true)
        val drawable = BitmapDrawable(resources, bitmap)
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        compoundDrawablePadding = 4.dp(context)
    }

    private val mPaddingBottom get() = if (paddingBottom == 0) defaultPaddingVertical else paddingBottom
    private val mPaddingLeft get() = if (paddingLeft == 0) defaultPaddingHorizontal else paddingLeft
    private val mPaddingRight get() = if (paddingRight == 0) defaultPaddingHorizontal else paddingRight
    private val mPaddingTop get() = if (paddingTop == 0) defaultPaddingVertical else paddingTop

    private fun handleOnClick() {
        if (state == GBTextButtonState.DISABLED) {
            return
        }

        // The state setter recolors first, then the listener receives the new pressed flag.
        state = if (state == GBTextButtonState.NORMAL) {
            GBTextButtonState.PRESSED
        } else {
            GBTextButtonState.NORMAL
        }

        onTextButtonAction?.onButtonClick(state == GBTextButtonState.PRESSED)
    }
}
