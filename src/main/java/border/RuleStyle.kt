package border

/**
 * Whether a table draws the rules between its cells.
 */
enum class RuleStyle {
    NONE,
    ALL,
}
