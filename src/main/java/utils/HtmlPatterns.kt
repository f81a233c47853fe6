package utils

/**
 * Patterns the renderer matches HTML and CSS values with.
 */
object HtmlPatterns {
    // Everything but digits, to read the number of a CSS length such as "120px"
    val nonDigitPattern = Regex("[^0-9]")

    // A line break in the source, which the renderer turns into "<br>"
    val NEWLINE = Regex("\r?\n")

    // The delimiters of display LaTeX: "\[" opens and "\]" closes a block formula
    val BLOCK_LATEX_START = Regex("\\\\\\[")
    val BLOCK_LATEX_END = Regex("\\\\\\]")

    // A named or numeric character entity such as "&lt;" or "&#960;"
    val ENTITY = Regex("&(#[0-9]+|#x[0-9a-fA-F]+|[a-zA-Z]+);")

    // Text that starts with something other than whitespace
    val CONTENT = Regex("^\\S")
}
