package border

/**
 * Whether a table cell draws the frame around it.
 */
enum class FrameStyle {
    NONE,
    BORDER,
}
