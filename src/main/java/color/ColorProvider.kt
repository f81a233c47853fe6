package color

/**
 * The colour (ARGB) a formula is drawn in.
 */
class ColorProvider(val color: Int)
