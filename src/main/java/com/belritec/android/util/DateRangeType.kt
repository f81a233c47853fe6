/*
 * Lists three date range choices: SHORT, LONG and AUTO.
 */
package com.belritec.android.util

enum class DateRangeType {
    SHORT,
    LONG,
    AUTO
}
