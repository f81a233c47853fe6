package com.belritec.student.geniesmart.presentation.worksheet.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.databinding.LayoutWorksheetBinding
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import com.google.android.material.tabs.TabLayout

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.belritec.student.core.R as CoreR

class WorksheetsLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr), OnWorksheetListener {
	
	private val binding : LayoutWorksheetBinding =
		LayoutWorksheetBinding.inflate(LayoutInflater.from(context), this, true)
	
	private val mainScope = MainScope()
	
	private var listener : OnWorksheetListener? = null
	
	// Switches the text style of the custom tab views between selected and unselected
	private val tabListener = object : TabLayout.OnTabSelectedListener {
		override fun onTabSelected(tab : TabLayout.Tab?) {
			(tab?.customView as? TextView)?.let {
				// setTextAppearance resets the text size from the style, so the 14dp size is set
				// after it on every style change.
				it.setTextAppearance(CoreR.style.GeneralText_Title1)
				it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
			}
		}
		
		override fun onTabUnselected(tab : TabLayout.Tab?) {
			(tab?.customView as? TextView)?.let {
				it.setTextAppearance(CoreR.style.GeneralText_Body1)
				it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
			}
		}
		
		override fun onTabReselected(tab : TabLayout.Tab?) {
		
		}
	}
	
	init {
		// setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views below
		// must be attached after this call, or they would be dropped.
		binding.viewpager.adapter = WorksheetPagerAdapter()
		binding.tablayout.setupWithViewPager(binding.viewpager)
		
		val lottie = binding.lottieView
		lottie.pauseAnimation()
		lottie.playAnimation()
		
		val activeTab = binding.tablayout.getTabAt(0)
		if (activeTab != null) {
			val textView = TextView(context)
			val length = GroupParam(ViewGroup.LayoutParams.WRAP_CONTENT, 42.dp)
			textView.layoutParams = length
			textView.gravity = Gravity.CENTER
			// The appearance is applied before the size and the color so that it cannot override
			// either of them.
			textView.setTextAppearance(CoreR.style.GeneralText_Title1)
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
			textView.text = context.getString(R.string.gsm_tab_active)
			// The color state list is set after the appearance so that the selected and unselected
			// colors come from tab_worksheet_colors.
			textView.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_worksheet_colors))
			activeTab.customView = textView
		}
		
		val completeTab = binding.tablayout.getTabAt(1)
		if (completeTab != null) {
			val textView = TextView(context)
			val length = GroupParam(ViewGroup.LayoutParams.WRAP_CONTENT, 42.dp)
			textView.layoutParams = length
			textView.gravity = Gravity.CENTER
			textView.setTextAppearance(CoreR.style.GeneralText_Body1)
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
			textView.text = context.getString(R.string.gsm_tab_completed)
			textView.setTextColor(ContextCompat.getColorStateList(context, R.color.tab_worksheet_colors))
			completeTab.customView = textView
		}
		
		// This view receives the callbacks of both content layouts. It handles tab switching
		// itself and forwards the rest to listener.
		binding.activeContentLayout.addListener(this)
		binding.completeContentLayout.addListener(this)
		binding.tablayout.addOnTabSelectedListener(tabListener)
	}
	
	fun calculate() {
		binding.activeContentLayout.calculate()
		binding.completeContentLayout.calculate()
	}

	/**
	 * A cancelled MainScope stays cancelled, so later hideLoading or startLoading calls on this
	 * instance launch nothing.
	 */
	fun cancel() {
		mainScope.cancel()
		binding.activeContentLayout.cancel()
		binding.completeContentLayout.cancel()
		binding.tablayout.removeOnTabSelectedListener(tabListener)
	}
	
	// --------------------------------------------------------------------------------------- FUNCTION AREA
	fun hideLoading() {
		mainScope.launch {
			// The loading view stays for at least 800 ms. If cancel() runs during the wait, the
			// loading view is never hidden.
			delay(800)
			binding.loadingLayout.visibility = GONE
			binding.viewpager.visibility = VISIBLE
			binding.activeContentLayout.visibility = VISIBLE
			binding.completeContentLayout.visibility = VISIBLE
		}
	}
	
	fun startLoading() {
		binding.lottieView.checkJCAnimation(CoreR.raw.core_small_rocket)
		mainScope.launch {
			// Resets the tab titles to plain labels, dropping any counts until new results arrive.
			getActiveTab()?.text = context.getString(R.string.gsm_tab_active)
			getCompleteTab()?.text = context.getString(R.string.gsm_tab_completed)
			
			binding.loadingLayout.visibility = VISIBLE
			binding.viewpager.visibility = GONE
		}
	}
	
	fun setGenerateWorksheetStatus(subject : RealmSubject, subscription : RealmSubscription?) {
		// A null subscription counts as neither expired nor in a delayed start, so only the
		// subject flag decides.
		val isExpired = subscription?.isExpired() ?: false
		val isDelayStart = subscription?.isDelayStartDate() ?: false
		
		// Generating is allowed only when the subject permits it and the subscription is neither
		// expired nor delayed.
		val isGenerateWorksheet = if (subject.isCanGenerateWorksheet.not() || isExpired || isDelayStart) false else true
		binding.activeContentLayout.setGenerateWorksheetStatus(isGenerateWorksheet)
	}
	
	fun showActiveResult(worksheets : ArrayList<WorksheetEntity>, isSearching : Boolean = false, isHaveStreak : Boolean = false) {
		val activeText = context.getString(R.string.gsm_tab_active)
		
		val listNormal = arrayListOf<WorksheetEntity>()
		worksheets.forEach {
			val wsId = it.worksheetId
			if (!wsId.isNullOrEmpty()) {
				listNormal.add(it)
			}
		}
		
		// The count leaves out worksheets with a null or empty worksheetId, but the full list is
		// shown below. For example, 5 worksheets with 2 blank ids give "Active (3)".
		val newActiveText = "$activeText (${listNormal.size})"
		
		getActiveTab()?.text = newActiveText
		binding.activeContentLayout.showButtonGenerate()
		binding.activeContentLayout.calculate()
		// Empty is judged on the full list, so worksheets with only blank ids still count as
		// content.
		if (worksheets.isNotEmpty()) {
			binding.activeContentLayout.showContent(worksheets)
		} else {
			binding.activeContentLayout.showEmptyContent(isSearching)
		}
	}
	
	fun showCompleteResult(worksheets : ArrayList<WorksheetEntity>, isSearching : Boolean) {
		val completedText = context.getString(R.string.gsm_tab_completed)
		
		// Unlike the active tab, every completed worksheet is counted here.
		val newCompleteText = "$completedText (${worksheets.size})"
		
		getCompleteTab()?.text = newCompleteText
		binding.completeContentLayout.calculate()
		if (worksheets.isNotEmpty()) {
			binding.completeContentLayout.showContent(worksheets)
		} else {
			binding.completeContentLayout.showEmptyContent(isSearching)
		}
	}
	
	fun showStreakContent(streaks : ArrayList<StreakTimelineData>) {
		binding.activeContentLayout.showStreak(streaks)
	}
	
	fun showWorksheetError(e : Exception) {
		binding.activeContentLayout.showError(e)
		binding.completeContentLayout.showError(e)
	}
	
	fun addOnWorksheetListener(onWorksheetListener : OnWorksheetListener) {
		// Only one listener is kept, and each call replaces the previous one. Until it is set,
		// forwarded events are dropped.
		this.listener = onWorksheetListener
	}
	
	// --------------------------------------------------------------------------------------- GET AREA
	private fun getActiveTab() = binding.tablayout.getTabAt(0)?.customView as? TextView
	
	private fun getCompleteTab() = binding.tablayout.getTabAt(1)?.customView as? TextView
	
	// --------------------------------------------------------------------------------------- CALLBACK AREA
	override fun onMockExamWorkSheetClicked(wsItem : WorksheetEntity) {
		listener?.onMockExamWorkSheetClicked(wsItem)
	}
	
	override fun onActiveWorksheetClicked(wsItem : WorksheetEntity) {
		listener?.onActiveWorksheetClicked(wsItem)
	}

	override fun onTodayStreakClicked() {
		listener?.onTodayStreakClicked()
	}

	override fun onCompleteWorksheetClicked(wsItem : WorksheetEntity) {
		listener?.onCompleteWorksheetClicked(wsItem)
	}
	
	override fun onRenameWorksheet(worksheet : WorksheetEntity) {
		listener?.onRenameWorksheet(worksheet)
	}

	override fun onActiveTabClicked() {
		binding.tablayout.selectTab(binding.tablayout.getTabAt(0))
	}
	
	override fun onCompletedExpiredTabClicked() {
		binding.tablayout.selectTab(binding.tablayout.getTabAt(1))
	}
	
	override fun onCreateWorksheetClick() {
		listener?.onCreateWorksheetClick()
	}
	
	override fun onGenerateClicked(wsItem : WorksheetEntity) {
		listener?.onGenerateClicked(wsItem)
	}
	
	// --------------------------------------------------------------------------------------- CLASS AREA
	inner class WorksheetPagerAdapter : PagerAdapter() {
		
		/**
		 * Must stay 2: tab indices 0 and 1 are read directly throughout this class.
		 */
		override fun getCount() = 2 // Active Worksheet And History Worksheet
		
		/**
		 * Holds because instantiateItem returns the page view itself as the key object.
		 */
		override fun isViewFromObject(view : View, obj : Any) = view == obj
		
		override fun destroyItem(container : ViewGroup, position : Int, obj : Any) {
			container.removeView(obj as View)
		}
		
		/**
		 * Pages reuse the existing content layouts instead of creating new views. Position 0 is
		 * active, and any other position is completed.
		 */
		override fun instantiateItem(container : ViewGroup, position : Int) : Any {
			val view = if (position == 0) {
				binding.activeContentLayout
			} else {
				binding.completeContentLayout
			}
			container.addView(view)
			return view
		}
		
	}
}
