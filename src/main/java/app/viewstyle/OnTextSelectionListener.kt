package app.viewstyle

/**
 * What a SelectableTextView reports its selection to.
 */
interface OnTextSelectionListener
