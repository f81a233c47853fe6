package utils

/**
 * Patterns the renderer matches HTML and CSS values with.
 */
object HtmlPatterns {
    // Everything but digits, to read the number of a CSS length such as "120px"
    val nonDigitPattern = Regex("[^0-9]")
}
