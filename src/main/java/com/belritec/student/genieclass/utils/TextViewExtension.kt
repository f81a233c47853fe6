/*
 * Reports whether the last line of a TextView is ellipsized, returning false before layout or when
 * there are no lines.
 */
package com.belritec.student.genieclass.utils

import android.widget.TextView

fun TextView.isEllipsized(): Boolean {
    return lineCount > 0 && layout?.getEllipsisCount(lineCount - 1)?.let { it > 0 } ?: return false
}
