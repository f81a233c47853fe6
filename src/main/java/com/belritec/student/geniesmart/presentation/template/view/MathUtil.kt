package com.belritec.student.geniesmart.presentation.template.view

/**
 * Format the mathematical stuff into Latex string format.
 *
 **/

class MathUtil {
    /**
     * Every formula is wrapped in \( \) inline delimiters and ends with a space, except
     * LongArrowFormula. Values are inserted unescaped. For example, superscriptFormula("2", "x")
     * gives \(x^{2}\), subscriptFormula("a", "1") gives \(a_{1}\), and rootFormula("3", "8") gives
     * \(\sqrt[3]{8}\).
     */
    companion object {
        /**
         * <p>Apply Fraction format.
         *
         * @param valueTop top part of Fraction
         * @param valueBot bottom part of Fraction
         *
         * @return fraction format string
         *
         **/
        fun fractionFormula(valueTop : String, valueBot : String) =
            "\\(\\frac{${valueTop}}{${valueBot}}\\) "

        /**
         * <p>Apply superscript format.
         *
         * @param valueTop super part
         * @param valueBot base part
         *
         * @return superscript format string
         **/
        fun superscriptFormula(valueTop : String, valueBot : String) =
            "\\(${valueBot}^{${valueTop}}\\) "

        /**
         * <p>Apply subscript format.
         *
         * @param valueTop base part
         * @param valueBot sub part
         *
         * @return subscript format string
         **/
        fun subscriptFormula(valueTop : String, valueBot : String) =
            "\\(${valueTop}_{${valueBot}}\\) "

        /**
         * <p>Apply degree(°) format.
         *
         * @param value degree value
         *
         * @return degree format string
         **/
        fun degreeFormula(value : String) =
            "\\(${value}^{\\circ}\\) "

        /**
         * <p>Apply Celsius Degree(°C) format.
         *
         * @param value degree value
         *
         * @return Celsius Degree format string
         **/
        fun degreeCelsiusFormula(value : String) =
            "\\(${value}^{\\circ}\\text{C}\\) "

        /**
         * <p>Apply root format.
         *
         * @param valueTop specifies the nth root to be used
         * @param valueBot represents the number under the square root symbol
         *
         * @return root format string
         **/
        fun rootFormula(valueTop : String, valueBot : String) =
            "\\(\\sqrt[${valueTop}]{${valueBot}}\\) "

        /**
         * <p>Long right arrow format.
         *
         * @return arrow format string
         **/
        const val LongArrowFormula = "\\(\\longrightarrow\\)"

    }
}
