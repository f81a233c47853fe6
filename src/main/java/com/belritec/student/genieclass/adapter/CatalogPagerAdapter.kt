/*
 * Serves a two-page pager, with live lessons on page 0 and recorded lessons on page 1. Both
 * section layouts are built once, when the adapter is created. instantiateItem adds that same
 * instance to the container and destroyItem removes it, so data and listeners stay on a page that
 * scrolls out and back. Every other method forwards data, loading state or per-lesson changes to
 * one of the two layouts. The two callback properties pass listeners straight into the layouts.
 */
package com.belritec.student.genieclass.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter

import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.view.LiveLessonCatalogSectionLayout
import com.belritec.student.genieclass.view.RecordedLessonCatalogSectionLayout

import java.util.ArrayList
import java.util.LinkedHashMap

class CatalogPagerAdapter(context: Context): PagerAdapter() {

    /**
     * These are created in init and live as long as the adapter, so data can be set on them before
     * the pager shows either page.
     */
    private val liveLessonLayout: LiveLessonCatalogSectionLayout
    private val recordedLessonLayout: RecordedLessonCatalogSectionLayout

    /**
     * The setter pushes the callback into the live layout at once, and assigning null clears the
     * layout's listener too.
     */
    var setLiveLessonFragmentCallback: LiveLessonCatalogSectionLayout.OnItemAction? = null
        set(value) {
            field = value
            liveLessonLayout.listener = value
        }

    var setRecordedLessonFragmentCallback: RecordedLessonCatalogSectionLayout.OnItemAction? = null
        set(value) {
            field = value
            recordedLessonLayout.listener = value
        }

    init {
        liveLessonLayout = LiveLessonCatalogSectionLayout(context)
        recordedLessonLayout = RecordedLessonCatalogSectionLayout(context)
    }

    /**
     * Fixed at 2, so only positions 0 and 1 are ever asked for.
     */
    override fun getCount(): Int = 2

    /**
     * Each page object is its own view, so identity is the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) { container.removeView(obj as View) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Any position other than 0 maps to the recorded layout, and with a count of 2 that means
        // position 1.
        val item: FrameLayout = if(position == 0) liveLessonLayout else recordedLessonLayout
        container.addView(item)
        return item
    }

    fun setLiveLessonData(data: ArrayList<ClassSchedule>) {
        liveLessonLayout.setData(data)
    }

    fun setMostViewedRecordedLessonData(data: ArrayList<ClassSchedule>, hasVisibleButton: Boolean, isShowAllEligible: Boolean) {
        recordedLessonLayout.setMostViewedData(data, hasVisibleButton, isShowAllEligible)
    }

    fun setMostRecentRecordedLessonData(data: ArrayList<ClassSchedule>, hasVisibleButton: Boolean, isShowAllEligible: Boolean){
        recordedLessonLayout.setMostRecentData(data, hasVisibleButton, isShowAllEligible)
    }

    /**
     * Returns a size from the recorded layout for the given card type, despite the Data name.
     */
    fun getRecordedLessonData(cardType: RecordedLessonSectionAdapter.CardType) : Int{
       return recordedLessonLayout.getSizeData(cardType)
    }

    fun setTopicRecordedLessonData(data: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>>, topicData: ArrayList<TopicItem>) {
        recordedLessonLayout.setListAndScheduleTopicRecordedLessonData(data, topicData)
    }

    fun updateBlockRecordedLessonSection(isBlocked: Boolean) {
        recordedLessonLayout.updateBlockRecordedLessonSection(isBlocked)
    }

    fun updateLoadingLiveLessonData(isVisible: Boolean) {liveLessonLayout.updateLoadingVisibility(isVisible)}

    fun updateLoadingRecordedLessonData(isVisible: Boolean) {recordedLessonLayout.updateLoadingVisibility(isVisible)}

    fun updateLessonUiByLessonId(lessonData: ClassSchedule?) {
        // A missing lesson, or one whose onlineLessonId is null or empty, is ignored. Only the
        // live section is updated.
        if(lessonData == null || lessonData.onlineLessonId.isNullOrEmpty()) return
        liveLessonLayout.updateLessonUiByLessonId(lessonData)
    }

    /**
     * isDisabled defaults to true. Both the most-viewed/most-recent lists and the topic lists get
     * the same state for that lesson id.
     */
    fun updateCreateWsButtonState(onlineLessonId: String, isDisabled: Boolean = true){
        recordedLessonLayout.updateCreateWsButtonStateForMostViewedAndMostRecent(onlineLessonId, isDisabled)
        recordedLessonLayout.updateCreateWsButtonStateForTopicsData(onlineLessonId, isDisabled)
    }

    /**
     * Only the live section shows reminder status.
     */
    fun updateReminderStatusIcon(onlineLessonId: String, reminderStatus: Int) {
        liveLessonLayout.updateReminderStatusIcon(onlineLessonId, reminderStatus)
    }

    fun updateVNLiveLessonTextBannerVisibility(visible: Boolean) {
        liveLessonLayout.updateVNLiveLessonTextBannerVisibility(visible)
    }

    fun refreshLiveLessonData() {
        liveLessonLayout.refreshData()
    }

    fun refreshRecordedLessonData() {
        recordedLessonLayout.refreshData()
    }

}
