/*
 * Holds the styling values for text, fonts, LaTeX scaling, tables, spacing and images, along with
 * factors that turn em, ex, ch and pt lengths into pixels. Only the var properties can change
 * after construction, and every val keeps its initializer. equals, hashCode and toString each
 * cover the same twenty-six properties in the same order, so instances with matching values
 * compare equal, hash alike and print alike. Changing a var after an instance is stored as a hash
 * key changes its hash, and the key is then no longer found.
 */
package app.viewstyle

import android.graphics.Color
import android.graphics.Typeface

class ViewSetting {
  /**
   * Each font defaults to the platform's default typeface in one of the four styles, and any of
   * them can be replaced.
   */
  var fontRegular: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
  var fontBold: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
  var fontItalic: Typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
  var fontBoldItalic: Typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)

  /**
   * Packed ARGB colour int that defaults to opaque black.
   */
  var textColor: Int = Color.BLACK

  var textSize: Float = 16.0f

  /**
   * Fixed at zero, and as a val it cannot be set per instance.
   */
  val textPadding: Float = 0.0f

  /**
   * A LaTeX scale factor of 1.0 leaves the size unchanged.
   */
  val latexInlineScale: Float = 1.0f

  val latexBlockScale: Float = 1.0f

  val latexFractionalInlineScale: Float = 1.0f

  val tableBorderWidth: Float = 0.0f

  /**
   * Table cell padding is 4 on the left, right and top but only 1 at the bottom.
   */
  val tablePaddingLeft: Float = 4.0f

  val tablePaddingRight: Float = 4.0f

  val tablePaddingTop: Float = 4.0f

  val tablePaddingBottom: Float = 1.0f

  val tableBorderColor: Int = Color.BLACK

  /** between lines */
  var lineSpacing: Float = 8.0f

  /** between images */
  var imageSpacing: Float = 4.0f

  var lineBreakSpacingScale: Float = 0.6f

  var isSelectable: Boolean = false

  val maxImageScaleWidth: Float = 0.6f

  val maxImageHeight: Int = 200

  // Factors converting em, ex, ch and pt lengths to pixels
  val EM_SCALE_TO_PX: Float = 16.0f
  val EX_SCALE_TO_PX: Float = 8.1f
  val CH_SCALE_TO_PX: Float = 8.5f
  /**
   * With EM at 16, PT at 16/12 (about 1.333) makes 12 pt equal 16 px, which is one em; EX and CH
   * are fixed at 8.1 and 8.5 px.
   */
  val PT_SCALE_TO_PX: Float = 16.0f / 12.0f

  /**
   * Checks identity first, then type, then each property, and returns false at the first mismatch.
   * Floats go through compareTo instead of ==, which treats NaN as equal to itself, in line with
   * the Float.hashCode values combined below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewSetting) return false

    if (fontRegular != other.fontRegular) return false
    if (fontBold != other.fontBold) return false
    if (fontItalic != other.fontItalic) return false
    if (fontBoldItalic != other.fontBoldItalic) return false
    if (textColor != other.textColor) return false
    if (textSize.compareTo(other.textSize) != 0) return false
    if (textPadding.compareTo(other.textPadding) != 0) return false
    if (latexInlineScale.compareTo(other.latexInlineScale) != 0) return false
    if (latexBlockScale.compareTo(other.latexBlockScale) != 0) return false
    if (latexFractionalInlineScale.compareTo(other.latexFractionalInlineScale) != 0) return false
    if (tableBorderWidth.compareTo(other.tableBorderWidth) != 0) return false
    if (tablePaddingLeft.compareTo(other.tablePaddingLeft) != 0) return false
    if (tablePaddingRight.compareTo(other.tablePaddingRight) != 0) return false
    if (tablePaddingTop.compareTo(other.tablePaddingTop) != 0) return false
    if (tablePaddingBottom.compareTo(other.tablePaddingBottom) != 0) return false
    if (tableBorderColor != other.tableBorderColor) return false
    if (lineSpacing.compareTo(other.lineSpacing) != 0) return false
    if (imageSpacing.compareTo(other.imageSpacing) != 0) return false
    if (lineBreakSpacingScale.compareTo(other.lineBreakSpacingScale) != 0) return false
    if (isSelectable != other.isSelectable) return false
    if (maxImageScaleWidth.compareTo(other.maxImageScaleWidth) != 0) return false
    if (maxImageHeight != other.maxImageHeight) return false
    if (EM_SCALE_TO_PX.compareTo(other.EM_SCALE_TO_PX) != 0) return false
    if (EX_SCALE_TO_PX.compareTo(other.EX_SCALE_TO_PX) != 0) return false
    if (CH_SCALE_TO_PX.compareTo(other.CH_SCALE_TO_PX) != 0) return false
    if (PT_SCALE_TO_PX.compareTo(other.PT_SCALE_TO_PX) != 0) return false

    return true
  }

  /**
   * Starts from fontRegular's hash, then for each further property multiplies by 31 and adds that
   * property's hash, letting Int overflow wrap. Ints such as textColor and maxImageHeight are
   * added as they are.
   */
  override fun hashCode(): Int {
    var result = fontRegular.hashCode()
    result = 31 * result + fontBold.hashCode()
    result = 31 * result + fontItalic.hashCode()
    result = 31 * result + fontBoldItalic.hashCode()
    result = 31 * result + textColor
    result = 31 * result + textSize.hashCode()
    result = 31 * result + textPadding.hashCode()
    result = 31 * result + latexInlineScale.hashCode()
    result = 31 * result + latexBlockScale.hashCode()
    result = 31 * result + latexFractionalInlineScale.hashCode()
    result = 31 * result + tableBorderWidth.hashCode()
    result = 31 * result + tablePaddingLeft.hashCode()
    result = 31 * result + tablePaddingRight.hashCode()
    result = 31 * result + tablePaddingTop.hashCode()
    result = 31 * result + tablePaddingBottom.hashCode()
    result = 31 * result + tableBorderColor
    result = 31 * result + lineSpacing.hashCode()
    result = 31 * result + imageSpacing.hashCode()
    result = 31 * result + lineBreakSpacingScale.hashCode()
    // A Boolean adds 1 when true and 0 when false.
    result = 31 * result + (if (isSelectable) 1 else 0)
    result = 31 * result + maxImageScaleWidth.hashCode()
    result = 31 * result + maxImageHeight
    result = 31 * result + EM_SCALE_TO_PX.hashCode()
    result = 31 * result + EX_SCALE_TO_PX.hashCode()
    result = 31 * result + CH_SCALE_TO_PX.hashCode()
    result = 31 * result + PT_SCALE_TO_PX.hashCode()

    return result
  }

  /**
   * Lists every property as name=value in declaration order.
   */
  override fun toString(): String {
    return "ViewSetting(" +
        "fontRegular=$fontRegular, " +
        "fontBold=$fontBold, " +
        "fontItalic=$fontItalic, " +
        "fontBoldItalic=$fontBoldItalic, " +
        "textColor=$textColor, " +
        "textSize=$textSize, " +
        "textPadding=$textPadding, " +
        "latexInlineScale=$latexInlineScale, " +
        "latexBlockScale=$latexBlockScale, " +
        "latexFractionalInlineScale=$latexFractionalInlineScale, " +
        "tableBorderWidth=$tableBorderWidth, " +
        "tablePaddingLeft=$tablePaddingLeft, " +
        "tablePaddingRight=$tablePaddingRight, " +
        "tablePaddingTop=$tablePaddingTop, " +
        "tablePaddingBottom=$tablePaddingBottom, " +
        "tableBorderColor=$tableBorderColor, " +
        "lineSpacing=$lineSpacing, " +
        "imageSpacing=$imageSpacing, " +
        "lineBreakSpacingScale=$lineBreakSpacingScale, " +
        "isSelectable=$isSelectable, " +
        "maxImageScaleWidth=$maxImageScaleWidth, " +
        "maxImageHeight=$maxImageHeight, " +
        "EM_SCALE_TO_PX=$EM_SCALE_TO_PX, " +
        "EX_SCALE_TO_PX=$EX_SCALE_TO_PX, " +
        "CH_SCALE_TO_PX=$CH_SCALE_TO_PX, " +
        "PT_SCALE_TO_PX=$PT_SCALE_TO_PX" +
        ")"
  }

  companion object {
    /**
     * Zero, the same value as Typeface.NORMAL.
     */
    const val NORMAL_STYLE = 0
  }
}
