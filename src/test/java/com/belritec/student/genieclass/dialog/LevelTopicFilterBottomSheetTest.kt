/*
 * Drives the filter sheet through its adapters' own item callbacks and a touch on Apply. The sheet
 * is given the full level and topic lists, then checks which three rows each list shows before and
 * after one tap on each. The result sent to the listener is checked as a string of level and topic
 * ids.
 */
package com.belritec.student.genieclass.dialog

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter
import com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.Companion.ALL_TOPICS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The catalog's level and topic filter sheet: three choices of each, a tapped choice first, and
 * Apply handing both on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LevelTopicFilterBottomSheetTest {

    @Test
    fun tappedChoicesMoveFirstAmongThreeShownAndApplyHandsThemOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The sheet gets a MaterialComponents theme, which its Material views need to inflate.
        val sheet = LevelTopicFilterBottomSheet(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        val applied = mutableListOf<String>()
        sheet.onLevelTopicFilterActions = object : LevelTopicFilterBottomSheet.OnLevelTopicFilterActions {
            // Each callback records a plain string, so one assertion can check both which callback
            // ran and what it received.
            override fun onApplyFilter(selectedLevel: LevelFilter, selectedTopic: TopicItem) { applied += "${selectedLevel.levelId}|${selectedTopic.topicId}" }
            override fun onClearFilter() { applied += "clear" }
        }
        // The combined level has every level id in one comma-joined string; it comes first in the
        // list passed below.
        val all = LevelFilter().apply { levelId = "3,4,5,6" }
        // The student's level is 4, the same as the level preselected below.
        sheet.studentLevel = "4"
        // Five levels go in with 4 selected; only three are shown, the selected one first, so
        // levels 5 and 6 drop out.
        sheet.setUpLevels(ArrayList(listOf(all) + listOf("3", "4", "5", "6").map { LiveLessonUtils().getLevelFilter(it) }), "4")
        // Four topics go in with all topics selected; t3 is the one left out of the three shown.
        sheet.setUpTopics(arrayListOf(ALL_TOPICS, TopicItem("t1", "Fractions"), TopicItem("t2", "Area"), TopicItem("t3", "Money")), ALL_TOPICS.topicId!!)
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()
        val levels = sheet.findViewById<RecyclerView>(R.id.rv_level_options)!!
        val topics = sheet.findViewById<RecyclerView>(R.id.rv_topic_options)!!
        val levelRows = levels.adapter as CatalogLevelFilterAdapter
        val topicRows = topics.adapter as CatalogTopicFilterAdapter
        // These are lambdas so each check reads the adapters' current lists, which reorder after a
        // tap.
        val shownLevels = { levelRows.listData.map { it.levelId } }
        val shownTopics = { topicRows.topics.map { it.topicId } }
        assertEquals(listOf("4", "3,4,5,6", "3"), shownLevels())
        assertEquals(listOf("all_topics", "t1", "t2"), shownTopics())

        // A tapped row hands its item to the sheet.
        levelRows.getOnItemAction()!!.onLevelClicked(levelRows.listData[2])
        // Index 1 is t1, which moves in front of all topics.
        topicRows.getOnItemAction()!!.onClickItem(topicRows.topics[1])
        // Lets the sheet's posted list updates run before the rows are read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("3", "3,4,5,6", "4"), shownLevels())
        assertEquals(listOf("t1", "all_topics", "t2"), shownTopics())

        // ShadowButton clicks on a touch's ACTION_UP.
        val apply = sheet.findViewById<View>(R.id.btn_apply_filter)!!
        val now = SystemClock.uptimeMillis()
        apply.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        apply.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Apply reports the two tapped choices, level 3 and t1, and the clear callback never runs.
        assertEquals(listOf("3|t1"), applied)
        assertFalse(sheet.isShowing)
    }
}
