/*
 * Names the two table frame options: none or a border.
 */
package com.belritec.android.model.question

enum class TableFrame {
    NONE, BORDER
}
