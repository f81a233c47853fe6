/*
 * Lenient number conversions that return a fallback instead of throwing, plus a percentage helper.
 */
package com.belritec.android.util

class NumberUtil {
    companion object {
        @JvmStatic
        fun parseToInt(number: Float?): Int {
            var value = 0

            try {
                if (number != null) {
                    value = Math.round(number)
                }
            } catch (ignore: Exception) {
            }

            return value
        }

        @JvmStatic
        fun parseToInt(text: String?): Int {
            var value = 0

            try {
                if (!TextUtil.isEmpty(text?.trim())) value = text?.trim()!!.toInt()
            } catch (ignore: Exception) {
            }

            return value
        }


        @JvmStatic
        fun parseToInt(text: String?, defaultVal: Int): Int {
            var value = defaultVal

            try {
                if (!TextUtil.isEmpty(text?.trim())) value = text?.trim()!!.toInt()
            } catch (ignore: Exception) {
            }

            return value
        }

        @JvmStatic
        fun getRoundedPercentage(currentValue: Int, maxValue: Int): Int {
            return ((currentValue / maxValue.toDouble()) * 100).toInt()
        }

        //Parse String to Float
        @JvmStatic
        fun parseToFloat(text: String?): Float {
            // Stays 0F when the trimmed text is rejected or toFloat throws.
            var value = 0F

            try {
                if (!TextUtil.isEmpty(text?.trim())) value = text?.trim()!!.toFloat()
            } catch (ignore: Exception) {
            }

            return value
        }
    }
}
