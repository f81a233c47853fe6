/*
 * Wraps one of three answer states in an immutable value.
 */
package com.belritec.android.model

data class AfterOpenWorksheet(
    val type: TypeAnswer
) {
    enum class TypeAnswer{
        NO_ANSWER, ANSWER_NORMAL, ANSWER_ALL_COMPLETE
    }
}
