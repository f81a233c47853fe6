/*
 * Checks the two ways TopicFilterBottomDialog reports a pick through onLevelClicked, collected as
 * pairs of sorting type and level. Rows are tapped after laying out the sheet's RecyclerView by
 * hand so that view holders exist. In the ALL sheet the pick is held until the ShadowButton gets a
 * full touch; in the LEVEL_ONLY sheet a single row tap delivers it.
 */
package com.belritec.student.geniesmart.presentation.topic.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.view.ShadowButton
import com.belritec.student.geniesmart.config.Constant.SortingType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The topic filter sheet: with both levels and sorting the pick waits for the apply
 * button; with levels only it is sent at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicFilterBottomDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }

    /**
     * Every sheet gets the same two levels, 5 and 6, and appends each callback call to the
     * caller's list.
     */
    private fun sheet(type: TopicFilterBottomDialog.FilterType, picks: MutableList<Pair<SortingType, String?>>) =
        TopicFilterBottomDialog(activity).apply {
            setType(type)
            setLevel(arrayListOf("5", "6"))
            onLevelClicked { sort, level -> picks += sort to level }
        }

    private fun TopicFilterBottomDialog.tapRow(position: Int) {
        val list = findViewById<RecyclerView>(com.belritec.student.core.R.id.recyclerview)!!
        // Layout is forced into a fixed 1080 by 2400 box so the adapter binds its rows. Without
        // it, findViewHolderForAdapterPosition finds no holder and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun withLevelsAndSortingThePickIsSentOnlyByTheApplyButton() {
        val picks = mutableListOf<Pair<SortingType, String?>>()
        val sheet = sheet(TopicFilterBottomDialog.FilterType.ALL, picks)
        // Rows: level header, All, 6, 5, sort header, then the sort types.
        sheet.tapRow(2)
        // Position 2 is level 6, and position 6 is the second sort type after the sort header at
        // 4. The expected pair shows that this type is WEAKEST.
        sheet.tapRow(6)
        // Neither tap reaches the callback while the sheet shows sorting.
        assertEquals(emptyList<Pair<SortingType, String?>>(), picks)

        (sheet.findViewById<ViewGroup>(com.belritec.student.core.R.id.recyclerview)!!.parent as ViewGroup).children
            .first { it is ShadowButton }.run {
                // The button clicks on a finger lifted inside it.
                val now = android.os.SystemClock.uptimeMillis()
                // The down and up share one down time and are 50 ms apart, both at 5,5.
                dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
                dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
            }
        assertEquals(listOf(SortingType.WEAKEST to "6"), picks)
    }

    @Test
    fun withLevelsOnlyAPickIsSentAtOnce() {
        val picks = mutableListOf<Pair<SortingType, String?>>()
        // Position 3 is level 5. With no sort rows to pick from, the pair carries ALPHABETICAL as
        // its sort.
        sheet(TopicFilterBottomDialog.FilterType.LEVEL_ONLY, picks).tapRow(3)
        assertEquals(listOf(SortingType.ALPHABETICAL to "5"), picks)
    }
}
