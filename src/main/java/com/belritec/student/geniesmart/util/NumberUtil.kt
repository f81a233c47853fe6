/*
 * Turns text or floats into Int, Long or Float and returns a fallback instead of throwing when the
 * text is blank or won't parse. The fallback is zero, or the default given by the caller. Blank
 * checks go through TextUtil.isEmpty on the trimmed text.
 */
package com.belritec.student.geniesmart.util

class NumberUtil {
    companion object {

        @JvmStatic
        fun getRoundedPercentage(currentValue: Int, maxValue: Int): Int {
            // Adding 0.5 before flooring rounds halves up, so 1 of 8 gives 12.5, then 13. A
            // maxValue of 0 gives NaN or infinity, which toInt turns into 0 or an Int extreme.
            val percentage = (currentValue.toDouble() / maxValue.toDouble()) * 100
            return Math.floor(percentage + 0.5).toInt()
        }

        @JvmStatic
        fun parseToInt(text: String?): Int = try {
            if (TextUtil.isEmpty(text?.trim())) 0 else text?.trim()!!.toInt()
        } catch (e: Exception) {
            0
        }

        @JvmStatic
        fun parseToInt(number: Float?): Int = try {
            // Math.round rounds halves up, so 2.5f gives 3 and -2.5f gives -2. A null number gives
            // 0.
            Math.round(number ?: 0f)
        } catch (e: Exception) {
            0
        }

        @JvmStatic
        fun parseToInt(text: String?, defaultValue: Int): Int = try {
            if (TextUtil.isEmpty(text?.trim())) defaultValue else text?.trim()!!.toInt()
        } catch (e: Exception) {
            defaultValue
        }

        @JvmStatic
        fun parseToLong(text: String?): Long = try {
            if (TextUtil.isEmpty(text?.trim())) 0L else text?.trim()!!.toLong()
        } catch (e: Exception) {
            0L
        }

        @JvmStatic
        fun parseToFloat(text: String?): Float = try {
            if (TextUtil.isEmpty(text?.trim())) 0f else text?.trim()!!.toFloat()
        } catch (e: Exception) {
            0f
        }
    }
}
