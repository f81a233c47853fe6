package app.viewstyle

import com.lorlalin.jlatexmath.MathView
import com.lorlalin.jlatexmath.view.MathTextView

/**
 * Passes a text view's selection to the root MathView that shows it.
 */
class TextSelectionListener(val mathView: MathView, val mathTextView: MathTextView) : OnTextSelectionListener
