/*
 * Shows a worksheet's questions in a pager with up to two pages, the active questions and the
 * mistake questions, each held by a layout from the inflated binding. setContent stops loading,
 * rebuilds the tabs and pager for the worksheet's catalogue type, then hands the data to both
 * pages. Only a COMPLETED type shows the tab strip and the second page. Loading, listener and
 * unread-count calls go to both pages alike, and destroy releases both.
 */
package com.belritec.student.geniesmart.presentation.preview.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import com.belritec.student.core.R
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.core.view.template.LinearCalculateLayout
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.databinding.LayoutPreviewViewBinding
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import com.google.android.material.tabs.TabLayout
import io.realm.kotlin.query.RealmResults

class LayoutPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearCalculateLayout(context, attrs, defStyleAttr) {

    /**
     * Both page layouts live in this binding; the pager adapter moves them into its container
     * instead of creating new page views.
     */
    private val binding = LayoutPreviewViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Tears down both page layouts, including the mistake page when it was never shown.
     */
    fun destroy() {
        binding.activeLayout.destroy()
        binding.mistakeLayout.destroy()
    }

    // region setup split mode tablayout

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        // The text size is set again after setTextAppearance because a text appearance can change
        // the size, and both tabs should stay at 14dp.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.setTextAppearance(R.style.GeneralText_Title1)
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.let {
                it.setTextAppearance(R.style.GeneralText_Body1)
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * tabListener is declared above this block, so it is already initialized when setupTabLayout
     * registers it. With no preview type, the view starts with one page and hidden tabs until
     * setContent supplies a type.
     */
    init {
        setupTabLayout()
    }

    private fun setupTabLayout(previewType: PreviewType? = null) {
        // Only COMPLETED turns marking on; MARKING, EXPIRED or null give a single page and no tab
        // strip.
        val isMarking = previewType == PreviewType.COMPLETED

        binding.tabLayout.visibility = if (isMarking) View.VISIBLE else View.GONE
        // isShowMarking is set inside also, before the adapter is assigned, so the pager reads the
        // right page count from the start.
        binding.viewPager.adapter = PreviewPagerAdapter().also { it.isShowMarking = isMarking }
        // setupWithViewPager rebuilds the tabs from the adapter's count, so the custom views must
        // be set afterwards. With one page, getTabAt(1) returns null and the second block is
        // skipped.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The first tab starts selected, so it gets the title style while the second gets the body
        // style, matching what tabListener applies on later changes.
        binding.tabLayout.getTabAt(0)?.let { tab ->
            tab.customView = TextView(context).apply {
                layoutParams = GroupParam(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(42))
                gravity = Gravity.CENTER
                setTextAppearance(R.style.GeneralText_Title1)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                text = context.getString(com.belritec.student.geniesmart.R.string.gsm_preview_question_tab)
                setTextColor(ContextCompat.getColorStateList(context, R.color.navy_blue))
            }
        }

        binding.tabLayout.getTabAt(1)?.let { tab ->
            tab.customView = TextView(context).apply {
                layoutParams = GroupParam(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(42))
                gravity = Gravity.CENTER
                setTextAppearance(R.style.GeneralText_Body1)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                text = context.getString(com.belritec.student.geniesmart.R.string.gsm_preview_mistake_tab)
                setTextColor(ContextCompat.getColorStateList(context, R.color.navy_blue))
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    // endregion

    fun setContent(questions: RealmResults<QuestionEntity>?,
                   mistakeQuestions: RealmResults<QuestionEntity>?,
                   worksheet: WorksheetEntity?,
                   fullQuestionMaps: LinkedHashMap<String, List<QuestionEntity>>,
                   config: QuestionConfig) {
        // Rebuilding the tabs here replaces the adapter, so the page count follows the worksheet's
        // catalogue type each time content is set.
        stopLoading()
        setupTabLayout(worksheet?.catalogueType)
        // The boolean marks the active page (true) and the mistake page (false); both share the
        // same full question map, worksheet and config.
        binding.activeLayout.setContent(true, questions, fullQuestionMaps, worksheet, config)
        binding.mistakeLayout.setContent(false, mistakeQuestions, fullQuestionMaps, worksheet, config)
    }


    fun showLoading() {
        binding.activeLayout.startLoading()
        binding.mistakeLayout.startLoading()
    }

    fun stopLoading() {
        binding.activeLayout.stopLoading()
        binding.mistakeLayout.stopLoading()
    }

    fun setListener(listener: MathWebView.Listener) {
        binding.activeLayout.setListener(listener)
        binding.mistakeLayout.setListener(listener)
    }

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        binding.activeLayout.setRefreshListener(listener)
        binding.mistakeLayout.setRefreshListener(listener)
    }

    fun updateGSGAUnreadMessage(unReadCount: Int) {
        binding.activeLayout.updateGSGAUnreadMsg(unReadCount)
        binding.mistakeLayout.updateGSGAUnreadMsg(unReadCount)
    }

    /**
     * An inner class so it can reach binding; it reuses the two existing layouts rather than
     * inflating pages.
     */
    inner class PreviewPagerAdapter : PagerAdapter() {
        var isShowMarking: Boolean = false
        /**
         * Each page's key object is its view, so identity comparison is enough.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view == item

        override fun getCount(): Int = if (isShowMarking) 2 else 1

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Position 0 is the active page and any other position is the mistake page.
            val view = if (position == 0) binding.activeLayout else binding.mistakeLayout
            container.addView(view)
            return view
        }
    }
}
