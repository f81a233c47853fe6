/*
 * Names the two table rule options: none or all.
 */
package com.belritec.android.model.question

enum class TableRule {
    NONE, ALL
}
