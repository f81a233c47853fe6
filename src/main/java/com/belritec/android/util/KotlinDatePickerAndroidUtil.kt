/*
 * Shows a DatePickerDialog built from optional inputs. A null context does nothing, and a null
 * default date falls back to the current date. The min and max limits and the title are applied
 * only when they are given.
 */
package com.belritec.android.util

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

class KotlinDatePickerAndroidUtil {

    companion object {
        @JvmStatic
        fun showDatePicker(
            context: Context?,
            defaultDate: Calendar?,
            minDate: Calendar?,
            maxDate: Calendar?,
            onDateSetListener: DatePickerDialog.OnDateSetListener?,
            title: String?
        ) {
            if (context == null) {
                return
            }
            // Calendar.getInstance() gives the current date and time in the default time zone.
            var date: Calendar? = defaultDate
            if (date == null) {
                date = Calendar.getInstance()
            }
            // Calendar months start at zero, which matches what DatePickerDialog expects, so the
            // month is passed through unchanged.
            val datePickerDialog = DatePickerDialog(
                context,
                onDateSetListener,
                date[Calendar.YEAR],
                date[Calendar.MONTH],
                date[Calendar.DAY_OF_MONTH]
            )
            if (minDate != null) {
                // The picker limits take milliseconds since the epoch, so each Calendar is
                // converted with timeInMillis.
                datePickerDialog.datePicker.minDate = minDate.timeInMillis
            }
            if (maxDate != null) {
                datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
            }
            if (title != null) {
                datePickerDialog.setTitle(title)
            }
            datePickerDialog.show()
        }
    }
}
