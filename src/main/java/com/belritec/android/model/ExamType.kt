/*
 * Defines five fixed exam type constants, with OTHER as the last one.
 */
package com.belritec.android.model

enum class ExamType {
    CA1,
    SA1,
    CA2,
    SA2,
    OTHER
}
