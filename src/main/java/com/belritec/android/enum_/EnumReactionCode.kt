/*
 * Holds reaction emoji as Unicode code point strings, with multiple points joined by underscores.
 */
package com.belritec.android.enum_

enum class EnumReactionCode(val code: String) {
    HEART("U+2764_U+FE0F"),
    THUMBSUP("U+1F44D"),
    CLAP("U+1F44F");
}
