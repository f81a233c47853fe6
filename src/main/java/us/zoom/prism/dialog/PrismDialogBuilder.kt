/*
 * Collects dialog settings in a ZMPrismDialogController.AlertParams and turns them into a
 * PrismDialog. Each setter writes to params and returns the builder for chaining, and nothing
 * reaches a dialog until create(). create() applies params to the new dialog's controller and
 * copies the cancel, dismiss and key settings. It then gives the window an inset, elevated
 * background and a touch listener on its decor view. The theme, background view and insets are
 * resolved once in the constructor and reused by every create() call, so dialogs from one builder
 * share that view and Rect.
 */
package us.zoom.prism.dialog

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.ViewCompat
import us.zoom.prism.R
import us.zoom.proguard.ElevatedSurfaceView
import us.zoom.proguard.InsetBackgroundFactory
import us.zoom.proguard.OutsideTouchListener
import us.zoom.proguard.ThemedDialogContextFactory

class PrismDialogBuilder @JvmOverloads constructor(context: Context, @StyleRes themeResId: Int = 0) {

    /**
     * init replaces this value through resolveThemeStyle, so after construction it holds either
     * the caller's style or the theme's ZMPrismDialogStyle resource.
     */
    private var themeResId: Int = themeResId
    private val params: ZMPrismDialogController.AlertParams
    /**
     * There is one ElevatedSurfaceView per builder, built with the default dialog style and placed
     * into the window background by every create() call.
     */
    private val background: ElevatedSurfaceView
    /**
     * These are pixel insets, already swapped for right-to-left layouts by
     * computeBackgroundInsets.
     */
    private val insets: Rect

    init {
        this.themeResId = resolveThemeStyle(context, themeResId)
        // The params keep the builder's context; the *Res setters resolve strings and arrays
        // through it.
        this.params = ZMPrismDialogController.AlertParams(context)

        this.background = ElevatedSurfaceView(
            context,
            null,
            DEFAULT_STYLE_ATTR,
            DEFAULT_STYLE_RES
        )
        this.background.initializeElevationOverlay(context)

        this.insets = PrismDialog.computeBackgroundInsets(
            context,
            DEFAULT_STYLE_ATTR,
            DEFAULT_STYLE_RES
        )
    }

    /**
     * The top byte of a resource id is its package id: 0 gives 0 and falls back, while an id such
     * as 0x7f0e0001 gives 0x7f and is returned unchanged.
     */
    @StyleRes
    private fun resolveThemeStyle(context: Context, @StyleRes themeResId: Int): Int {
        // Without a package id the value is no resource, so fall back to the theme's dialog style.
        if (themeResId ushr 24 and 0x000000FF < 0x00000001) {
            val outValue = TypedValue()
            // With resolveRefs set to true, references are followed, so resourceId names the style
            // itself.
            context.theme.resolveAttribute(R.attr.ZMPrismDialogStyle, outValue, true)
            return outValue.resourceId
        }
        return themeResId
    }

    companion object {

        /**
         * The same attribute and style feed both the background view and the inset lookup in init.
         */
        @AttrRes
        private val DEFAULT_STYLE_ATTR = R.attr.ZMPrismDialogStyle

        @StyleRes
        private val DEFAULT_STYLE_RES = R.style.ZMPrismAlertDialog
    }

    fun setTitleRes(@StringRes titleResId: Int): PrismDialogBuilder {
        params.setTitle(params.context.getText(titleResId))
        return this
    }

    /**
     * A layout id and a view are exclusive: this clears any view, and setCustomView clears the
     * layout id, so the last call wins.
     */
    fun setCustomViewRes(layoutResId: Int): PrismDialogBuilder {
        params.setView(null)
        params.setLayoutResId(layoutResId)
        return this
    }

    fun setMessageRes(@StringRes messageResId: Int): PrismDialogBuilder {
        params.setMessage(params.context.getText(messageResId))
        return this
    }

    fun setNegativeButtonRes(
        @StringRes textResId: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setNegativeButtonText(params.context.getText(textResId))
        params.setNegativeButtonListener(listener)
        return this
    }

    fun setNeutralButtonRes(
        @StringRes textResId: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setNeutralButtonText(params.context.getText(textResId))
        params.setNeutralButtonListener(listener)
        return this
    }

    /**
     * Items come from a string array resource. checkedItem is stored together with the
     * single-choice flag, and the listener is kept as the item click listener.
     */
    fun setSingleChoiceItemsRes(
        @ArrayRes itemsId: Int,
        checkedItem: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setItems(params.context.resources.getTextArray(itemsId))
        params.setOnClickListener(listener)
        params.setCheckedItem(checkedItem)
        params.setIsSingleChoice(true)
        return this
    }

    fun setCustomView(view: View?): PrismDialogBuilder {
        params.setView(view)
        params.setLayoutResId(0)
        return this
    }

    fun setPositiveButton(
        text: CharSequence,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setPositiveButtonText(text)
        params.setPositiveButtonListener(listener)
        return this
    }

    fun setItemsRes(
        @ArrayRes itemsId: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setItems(params.context.resources.getTextArray(itemsId))
        params.setOnClickListener(listener)
        return this
    }

    fun setTitle(title: CharSequence): PrismDialogBuilder {
        params.setTitle(title)
        return this
    }

    /**
     * checkedItems may be null and is stored as given, together with the multi-choice flag and the
     * checkbox listener.
     */
    fun setMultiChoiceItemsRes(
        @ArrayRes itemsId: Int,
        checkedItems: BooleanArray?,
        listener: DialogListeners.CheckboxClickListener?
    ): PrismDialogBuilder {
        params.setItems(params.context.resources.getTextArray(itemsId))
        params.setOnCheckboxClickListener(listener)
        params.setCheckedItems(checkedItems)
        params.setIsMultiChoice(true)
        return this
    }

    fun setNeutralButton(
        text: CharSequence,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setNeutralButtonText(text)
        params.setNeutralButtonListener(listener)
        return this
    }

    fun setCustomTitle(customTitleView: View): PrismDialogBuilder {
        params.setCustomTitleView(customTitleView)
        return this
    }

    /**
     * Each call builds a new dialog through create() and shows it before returning it, so repeated
     * calls give separate dialogs.
     */
    fun show(): PrismDialog {
        return create().apply {
            show()
        }
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener): PrismDialogBuilder {
        params.setOnItemSelectedListener(listener)
        return this
    }

    /**
     * This is the adapter form of setSingleChoiceItems: the adapter replaces an item array as the
     * list source, with the same checked-item and single-choice settings.
     */
    fun setSingleChoiceAdapter(
        adapter: ListAdapter,
        checkedItem: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setAdapter(adapter)
        params.setOnClickListener(listener)
        params.setCheckedItem(checkedItem)
        params.setIsSingleChoice(true)

        return this
    }

    fun setAdapter(
        adapter: ListAdapter,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setAdapter(adapter)
        params.setOnClickListener(listener)

        return this
    }

    fun setMessage(message: CharSequence): PrismDialogBuilder {
        params.setMessage(message)

        return this
    }

    fun setNegativeButton(
        text: CharSequence,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setNegativeButtonText(text)
        params.setNegativeButtonListener(listener)
        return this
    }

    fun setOnCancelListener(onCancelListener: DialogListeners.CancelListener): PrismDialogBuilder {
        params.setOnCancelListener(onCancelListener)
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogListeners.DismissListener): PrismDialogBuilder {
        params.setOnDismissListener(onDismissListener)
        return this
    }

    fun setOnKeyListener(onKeyListener: DialogListeners.KeyListener): PrismDialogBuilder {
        params.setOnKeyListener(onKeyListener)
        return this
    }

    fun setCancelable(cancelable: Boolean): PrismDialogBuilder {
        params.setCancelable(cancelable)
        return this
    }

    fun setSingleChoiceItems(
        items: Array<CharSequence?>,
        checkedItem: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setItems(items)
        params.setOnClickListener(listener)
        params.setCheckedItem(checkedItem)
        params.setIsSingleChoice(true)
        return this
    }

    fun setItems(items: Array<CharSequence>, listener: DialogListeners.ButtonClickListener?): PrismDialogBuilder {
        params.setItems(items)
        params.setOnClickListener(listener)
        return this
    }

    fun setMultiChoiceItems(
        items: Array<CharSequence?>,
        checkedItems: BooleanArray?,
        listener: DialogListeners.CheckboxClickListener?
    ): PrismDialogBuilder {
        params.setItems(items)
        params.setOnCheckboxClickListener(listener)
        params.setCheckedItems(checkedItems)
        params.setIsMultiChoice(true)
        return this
    }

    /**
     * params.context is wrapped by ThemedDialogContextFactory with the resolved theme, and the
     * same theme id is also given to the dialog.
     */
    fun create(): PrismDialog {
        val thisContext = params.context
        val dialog = PrismDialog(
            ThemedDialogContextFactory.wrap(
                thisContext,
                null,
                0,
                themeResId
            ), themeResId
        )
        // Params are applied before show(), so the controller holds its data by the time
        // PrismDialog.onCreate calls installContent.
        params.apply(dialog.controller)
        dialog.setCancelable(params.getCancelable())

        // Touch-outside cancelling is turned on only for cancelable dialogs; for others it is not
        // set here.
        if (params.getCancelable()) {
            dialog.setCanceledOnTouchOutside(true)
        }
        // The cancel and dismiss listeners are passed even when null, and PrismDialog's setters
        // then clear the listener.
        dialog.setOnCancelListener(params.getOnCancelListener())
        dialog.setOnDismissListener(params.getOnDismissListener())

        // The key listener is set only when one was given.
        if (params.getOnKeyListener() != null) {
            dialog.setOnKeyListener(params.getOnKeyListener())
        }

        // Without a window, the dialog is returned with no inset background or touch listener.
        val window = dialog.window ?: return dialog
        val decorView = window.decorView
        // Copy the elevation from the decor view.
        background.elevation = ViewCompat.getElevation(decorView)
        // The shared background view is wrapped with the insets, and the same insets Rect is
        // given, with the dialog, to the touch listener on the decor view.
        window.setBackgroundDrawable(InsetBackgroundFactory.create(background, insets))
        decorView.setOnTouchListener(
            OutsideTouchListener(
                dialog,
                insets
            )
        )
        return dialog
    }

    /**
     * The positive button text is read through the params context and stored with its listener.
     */
    fun setPositiveButtonRes(
        @StringRes textResId: Int,
        listener: DialogListeners.ButtonClickListener?
    ): PrismDialogBuilder {
        params.setPositiveButtonText(params.context.getText(textResId))
        params.setPositiveButtonListener(listener)
        return this
    }

}
