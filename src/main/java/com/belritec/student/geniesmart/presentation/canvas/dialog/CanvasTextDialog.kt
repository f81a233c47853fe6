/*
 * Collects text for the canvas in a dialog whose font size steps through a fixed table of dip
 * sizes. An index into that table drives the editor's displayed size; while the field is empty,
 * the size is pinned at 16dip and the insert button is inactive. Inserting hands the text, the
 * editor's current text size and the editor's width to the listener and marks the dialog as in
 * process. Cancelling or calling reset() clears the text, the flag and the size index.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import com.belritec.student.core.view.GBMeasureDialog
import com.belritec.student.core.view.template.hideSoftKeyboard
import com.belritec.student.geniesmart.databinding.DialogCanvasDrawEditorBinding

class CanvasTextDialog(context: Context) : GBMeasureDialog(context, 300) {
    interface TextDrawingListener {
        fun doInsertTextToCanvas(text: String, textSize: Float, textWidth: Float)
        fun onCancel()
    }

    private val binding = DialogCanvasDrawEditorBinding.inflate(layoutInflater)

    /**
     * Index 2 selects 16f, the same size shown for an empty field.
     */
    private var mCurrentFontPosition = 2
    private var mListener: TextDrawingListener? = null

    /**
     * The 12 steps run from index 0 (8f) to index 11 (128f).
     */
    private val listTextSize: Array<Float> by lazy {
        arrayOf(8f, 12f, 16f, 20f, 24f, 32f, 48f, 64f, 80f, 96f, 112f, 128f)
    }
    private val mText: String
        get() = binding.etTextEditorContainer.text.toString()

    private var mIsInProcess = false

    init {
        setContentView(binding.root)

        setupInit(true)
        initTextSize()

        binding.imvCloseDialog.setOnClickListener { onCancelTextClicked(context) }
        binding.imbFontsizeMinus.setOnClickListener { onDecreaseFontClicked() }
        binding.imbFontsizePlus.setOnClickListener { onIncreaseFontClicked() }
        binding.btnInsertText.setOnClickListener { onInsertTextClicked(context) }
        binding.etTextEditorContainer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including the setText("") in reset().
                setButtonState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun initTextSize() {
        // A non-empty field keeps its current step, so re-initialising does not lose the chosen
        // size.
        if (mText.isEmpty()) mCurrentFontPosition = 2
        updateTextSize()
    }

    private fun setButtonState(
            text: String
    ) {
        if (text.isEmpty()) {
            binding.etTextEditorContainer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding.btnInsertText.isActive = false
        } else {
            updateTextSize()
            binding.btnInsertText.isActive = true
        }
    }

    private fun updateTextSize() {
        // An index outside the table leaves the editor's size unchanged.
        if (mCurrentFontPosition >= 0 && mCurrentFontPosition <= listTextSize.size - 1) {
            binding.etTextEditorContainer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, listTextSize[mCurrentFontPosition])
        }
    }

    private fun onDecreaseFontClicked() {
        // Ignored while the field is empty, so the size cannot change before any text exists.
        if (mText.isEmpty()) return

        decreaseFontSize()
        updateTextSize()
    }

    /**
     * Clamps at the smallest step: at index 0 it returns 8f without moving. Otherwise, index 2
     * becomes 1 and returns 12f.
     */
    fun decreaseFontSize(): Float {
        if (mCurrentFontPosition == 0) return listTextSize[mCurrentFontPosition]
        mCurrentFontPosition--
        return listTextSize[mCurrentFontPosition]
    }

    private fun onIncreaseFontClicked() {
        if (mText.isEmpty()) return

        increaseFontSize()
        updateTextSize()
    }

    fun increaseFontSize(): Float {
        // Clamps at index 11 and returns 128f. Otherwise, index 2 becomes 3 and returns 20f.
        if (mCurrentFontPosition == listTextSize.size - 1) return listTextSize[listTextSize.size - 1]

        mCurrentFontPosition++
        return listTextSize[mCurrentFontPosition]
    }

    fun onInsertTextClicked(
            context: Context
    ) {
        if (mText.isEmpty()) return

        mIsInProcess = true
        // EditText.getTextSize and getWidth are in pixels, not the dip value taken from the table.
        mListener?.doInsertTextToCanvas(mText,
                                        binding.etTextEditorContainer.textSize,
                                        binding.etTextEditorContainer.width.toFloat())

        context.hideSoftKeyboard(binding.etTextEditorContainer)
        // The text is not cleared here; mIsInProcess stays true until reset() runs.
        this.dismiss()
    }

    fun onCancelTextClicked(
            context: Context
    ) {
        reset()
        context.hideSoftKeyboard(binding.etTextEditorContainer)
        mListener?.onCancel()
        this.dismiss()
    }

    fun reset() {
        mIsInProcess = false
        binding.etTextEditorContainer.setText("")
        initTextSize()
    }

    fun isInProcess(): Boolean = mIsInProcess

    fun setListener(
            listener: TextDrawingListener
    ) {
        mListener = listener
    }
}
