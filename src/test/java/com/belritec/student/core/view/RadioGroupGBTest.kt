/*
 * Adds two RadioButtonGB children to a RadioGroupGB and checks that the group keeps one button
 * checked at a time and mirrors it in selectedId. It also checks that each change, including the
 * cleared selection, is reported through OnCheckedChange.
 */
package com.belritec.student.core.view

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioGroupGBTest {

    @Test
    fun checkingOneButtonUnchecksTheOthersAndTracksTheSelection() {
        val context = RuntimeEnvironment.getApplication()
        val group = RadioGroupGB(context)
        // Ids are set by hand so selectedId and the listener values can be compared with the known
        // numbers 11 and 12.
        val first = RadioButtonGB(context).apply { id = 11 }
        val second = RadioButtonGB(context).apply { id = 12 }
        group.addView(first)
        group.addView(second)
        val selections = mutableListOf<Int>()
        group.onCheckedChangeListener = object : RadioGroupGB.OnCheckedChange {
            override fun onChecked(selectedId: Int) { selections += selectedId }
        }

        // The listener is attached before either check, so both selections are reported, 12 then
        // 11.
        second.isChecked = true
        first.isChecked = true

        assertTrue(first.isChecked)
        assertFalse(second.isChecked)
        assertEquals(11, group.selectedId)
        // Removing the checked button clears the selection.
        group.removeView(first)
        assertEquals(-1, group.selectedId)
        // -1 marks no selection, both in selectedId and as the last listener call after the
        // removal.
        assertEquals(listOf(12, 11, -1), selections)
    }
}
