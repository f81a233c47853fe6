/*
 * Wraps an AppCompatDialog around a ZMPrismDialogController that is built with the dialog from its
 * window. Titles, messages, custom views and buttons set on the dialog are passed on to the
 * controller, and onCreate asks the controller to install its content. The listener setters adapt
 * DialogListeners interfaces to the platform DialogInterface listeners, so callbacks receive this
 * PrismDialog rather than the raw DialogInterface. The companion also reads the style's background
 * insets, which PrismDialogBuilder uses to frame the window background.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import us.zoom.prism.R
import us.zoom.proguard.DensityConverter

class PrismDialog(
    context: Context,
    @StyleRes themeResId: Int = 0,
) : AppCompatDialog(context, themeResId) {

    companion object {
        /**
         * The wrapper lambdas call these private adapters; the DialogInterface argument is
         * accepted, but the listener receives the PrismDialog itself.
         */
        private fun invokeCancelCallback(
            listener: DialogListeners.CancelListener,
            dialog: PrismDialog,
            di: DialogInterface
        ) {
            listener.onCancel(dialog)
        }

        private fun invokeKeyCallback(
            listener: DialogListeners.KeyListener,
            dialog: PrismDialog,
            di: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            return listener.onKey(dialog, keyCode, event)
        }

        private fun invokeDismissCallback(
            listener: DialogListeners.DismissListener,
            dialog: PrismDialog,
            di: DialogInterface
        ) {
            listener.onDismiss(dialog)
        }

        /**
         * Reads the background insets from the dialog style, swapping start and end
         * for right-to-left layouts.
         */
        fun computeBackgroundInsets(
            context: Context,
            @AttrRes defStyleAttr: Int,
            @StyleRes defStyleRes: Int
        ): Rect {
            // With a null attribute set, values come from the style named by defStyleAttr in the
            // theme, or else from defStyleRes. The TypedArray is recycled only after all four
            // reads.
            val ta = context.obtainStyledAttributes(
                null,
                R.styleable.ZMPrismDialog,
                defStyleAttr,
                defStyleRes
            )
            // When the style leaves an inset unset, start and end default to 24 and top and bottom
            // to 80. Each default is passed through DensityConverter.dpToPx.
            var left = ta.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetStart,
                DensityConverter.dpToPx(context, 24f)
            )
            val top = ta.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetTop,
                DensityConverter.dpToPx(context, 80f)
            )
            var right = ta.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetEnd,
                DensityConverter.dpToPx(context, 24f)
            )
            val bottom = ta.getDimensionPixelSize(
                R.styleable.ZMPrismDialog_prismBackgroundInsetBottom,
                DensityConverter.dpToPx(context, 80f)
            )

            ta.recycle()

            // Start and end are stored as left and right, so they trade places in right-to-left
            // layouts: start 30px and end 10px give Rect(10, top, 30, bottom).
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                val swap = left
                left = right

                right = swap
            }
            return Rect(left, top, right, bottom)
        }

    }

    /**
     * The controller is created while the dialog is constructed, so it exists before any setter or
     * onCreate runs. window!! throws if the dialog has no window.
     */
    val controller = ZMPrismDialogController(this.context, this, window!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so values applied to the controller earlier, for example
        // by PrismDialogBuilder.create, are available to it here.
        controller.installContent()
    }

    fun getButton(whichButton: Int): Button? {
        return controller.getButton(whichButton)
    }

    fun getListView(): ListView? {
        return controller.getListView()
    }

    /**
     * Both the dialog's own title and the controller's title are updated.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        controller.setTitle(title)
    }

    fun setCustomView(view: View) {
        controller.setView(view)
    }

    fun setCustomTitle(customTitleView: View?) {
        controller.setCustomTitle(customTitleView)
    }

    fun setMessage(message: CharSequence?) {
        controller.setMessage(message)
    }

    fun setOnCancelListener(listener: DialogListeners.CancelListener?) {
        if (listener == null) {
            // The cast selects the platform DialogInterface overload, so null clears the listener
            // instead of calling this method again.
            this.setOnCancelListener(null as DialogInterface.OnCancelListener?)
        } else {
            // Wrapping the listener routes the callback through invokeCancelCallback with this
            // dialog.
            super.setOnCancelListener(DialogInterface.OnCancelListener { di -> invokeCancelCallback(listener, this, di) })
        }
    }

    fun setOnDismissListener(listener: DialogListeners.DismissListener?) {
        if (listener == null) {
            // Passing null clears any dismiss listener; otherwise the wrapper hands this dialog to
            // the DialogListeners callback.
            super.setOnDismissListener(null)
        } else {
            super.setOnDismissListener(DialogInterface.OnDismissListener { di -> invokeDismissCallback(listener, this, di) })
        }
    }

    /**
     * Only the listener is passed to the controller, with a null Message; setButtonWithMessage
     * does the reverse.
     */
    fun setButton(whichButton: Int, text: CharSequence?, listener: DialogListeners.ButtonClickListener?) {
        controller.setButton(whichButton, text, listener, null as Message?)
    }

    fun setOnKeyListener(listener: DialogListeners.KeyListener?) {
        if (listener == null) {
            // The cast picks the platform overload, so null removes the key listener; the wrapper
            // below returns the listener's result as the consumed flag.
            super.setOnKeyListener(null as DialogInterface.OnKeyListener?)
        } else {
            super.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event -> invokeKeyCallback(listener, this, di, keyCode, event) })
        }
    }

    fun setButtonWithMessage(whichButton: Int, text: CharSequence?, msg: Message?) {
        controller.setButton(whichButton, text, null as DialogListeners.ButtonClickListener?, msg)
    }

}
