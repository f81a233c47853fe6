/*
 * Names the two reaction actions by their lowercase string values.
 */
package com.belritec.android.enum_

enum class EnumReactionType(val type: String) {
    ADD("add"),
    DELETE("delete")
}
