package com.belritec.android.model.question

import com.belritec.android.util.NumberUtil
import org.json.JSONObject

private const val DEFAULT_PADDING = 6f
// One declaration "name:value"; the value may hold commas and colons, as in rgb(0,0,0) or a font list.
private val CSS_DECLARATION_REGEX = "([^:;{}]+):([^;{}]*)".toRegex()
internal fun JSONObject?.isUnderLine(): Boolean {
    return try { this?.getString("text-decoration") == "underline" } catch (e: Exception) { false }
}

/**
 * A missing key makes getString throw, which returns defaultSize.
 */
internal fun JSONObject.parseSize(key: String, defaultSize: Float? = null): Float? {
    return try {
        val v = this.getString(key)
        v.parseSize(defaultSize)
    } catch (e: Exception) {
        defaultSize
    }
}

/**
 * Checked in order px, em, pt: "2em" gives 32, "12pt" gives about 16.0. Unitless values return
 * defaultSize. Of several values (shorthand such as "4px 8px", which cleanupStyle turns into
 * "4px8px") only the first is read.
 */
internal fun String.parseSize(defaultSize: Float? = null): Float? {
    return try {
        if (this.contains("px")) {
            NumberUtil.parseToFloat(this.substringBefore("px"))
        } else if (this.contains("em")) {
            NumberUtil.parseToFloat(this.substringBefore("em")) * 16
        } else if (this.contains("pt")) {
            NumberUtil.parseToFloat(this.substringBefore("pt")) * 1.334f
        } else {
            defaultSize
        }
    } catch (e: Exception) {
        defaultSize
    }
}

internal fun String.cleanupStyle(): String {
    val insensitive = this.lowercase()
    // Each name and value is quoted, so a comma inside a value does not end it.
    val cleaned = insensitive.replace(CSS_DECLARATION_REGEX) {
        JSONObject.quote(it.groupValues[1].trim()) + ":" + JSONObject.quote(it.groupValues[2].trim())
    }.replace(";", ",")
        .replace(" ", "")
        .replace("!important", "")
    // A trailing ';' would otherwise leave an empty entry after the last comma.
    return if (cleaned.lastOrNull() == ',') {
        // remove last comma
        cleaned.dropLast(1)
    } else {
        cleaned
    }
}
