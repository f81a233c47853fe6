/*
 * Builds a SelectLevelBottomDialog with two AcademicLevelData rows, lays its RecyclerView out by
 * hand and taps rows to see what reaches the OnLevelListener. One test taps a row once; the other
 * taps the same row twice without a layout in between and expects the second tap to be dropped.
 */
package com.belritec.student.core.dialog.bottom

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.adapter.SelectLevelAdapter
import com.belritec.student.core.retrofit.model.AcademicLevelData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectLevelBottomDialogTest {

    /** The dialog shown with two levels, its list laid out; a chosen level's name goes to chosen. */
    private fun levelList(chosen: MutableList<String>): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        // Set on the application before the dialog is built from that context.
        context.setTheme(R.style.CoreBottomSheetDialog)
        val dialog = SelectLevelBottomDialog(context)
        dialog.setListener(object : SelectLevelAdapter.OnLevelListener {
            override fun selectLevel(level: AcademicLevelData) { chosen += level.levelName }
        })
        // The first argument is null; rows are given in order, so adapter position 1 is "Primary
        // 2".
        dialog.updateLevelList(null, listOf(AcademicLevelData(1, "Primary 1"), AcademicLevelData(2, "Primary 2")))
        dialog.show()
        // Idling lets work posted by show run before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        // measure(0, 0) passes unspecified specs, and the explicit 500 by 1000 layout makes the
        // list create view holders. Without it, findViewHolderForAdapterPosition returns null and
        // the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 500, 1000)
        return list
    }

    @Test
    fun tappingALevelHandsItToTheListener() {
        val chosen = mutableListOf<String>()
        levelList(chosen).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(listOf("Primary 2"), chosen)
    }

    @Test
    fun aSecondTapBeforeTheListIsRedrawnIsIgnored() {
        val chosen = mutableListOf<String>()
        val list = levelList(chosen)

        // A double tap: the first tap redraws every row, so at the second the row has no position yet.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        // Both clicks run synchronously with no looper idle between them, so no layout pass
        // happens between the taps.
        row.performClick()

        assertEquals(listOf("Primary 2"), chosen)
    }
}
