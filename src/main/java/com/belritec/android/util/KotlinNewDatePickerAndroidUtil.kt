/*
 * Opens the material date picker with an optional start date, date bounds and title. Nothing is
 * shown when no FragmentManager is given.
 */
package com.belritec.android.util

import androidx.fragment.app.FragmentManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

class KotlinNewDatePickerAndroidUtil {
    companion object {
        @JvmStatic
        fun showDatePicker(fm: FragmentManager?, defaultDate: Calendar?, minDate: Calendar?, maxDate: Calendar?, onDateSetListener: DatePickerDialog.OnDateSetListener?, title: String?) {
            if (fm != null) {
                // A null default date falls back to the current date.
                val _defaultDate = defaultDate ?: Calendar.getInstance()
                // The month is passed straight from Calendar, so it stays zero-based.
                val datePickerDialog = DatePickerDialog.newInstance(onDateSetListener, _defaultDate.get(Calendar.YEAR), _defaultDate.get(Calendar.MONTH), _defaultDate.get(Calendar.DAY_OF_MONTH))
                // Each bound or the title is set only when it is given, which leaves the picker's
                // defaults otherwise.
                minDate?.let {
                    datePickerDialog?.setMinDate(minDate)
                }
                maxDate?.let {
                    datePickerDialog?.setMaxDate(maxDate)
                }
                title?.let {
                    datePickerDialog?.setTitle(title)
                }

                datePickerDialog?.show(fm, "")
            }
        }
    }
}
