package listener

import android.graphics.drawable.Drawable

/**
 * What the question renderer tells its host: a selection of text, a formula or an image, a
 * request to hide the keyboard or the selection, and render errors.
 */
interface MathListener {
    fun onTextSelected(text: String, left: Int, top: Int, bottom: Int)
    fun onLatexSelected(drawable: Drawable?)
    fun onImageSelected(source: String)
    fun onSendError(message: String)
    fun onDismissSelection()
    fun onDismissKeyboard()
}
