package com.belritec.student.geniesmart.presentation.topic.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.core.view.SwitchGB
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import com.belritec.student.geniesmart.databinding.LayoutTopicViewBinding
import com.belritec.student.geniesmart.presentation.template.adapter.TopicAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belritec.student.core.R as CoreR

class TopicView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {
    private var mOnTopicClicked: ((View: TopicViewData, name: String) -> Unit)? = null
    var mOnGenerateClicked: OnClickListener? = null
    var mOnRecommendedClicked: OnClickListener? = null
    var mIsCanGenerateGenie: Boolean = false
    var mOnCheckedChange: SwitchGB.OnCheckedChange? = null
    var mType: Int? = null

    val binding = LayoutTopicViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mainScope = MainScope()

    val mAdapter =
        TopicAdapter { view, name ->
            mOnTopicClicked?.invoke(view, name)
        }

    init {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = mAdapter
        }
    }

    fun cancel() {
        mainScope.cancel()
    }

    // This reports whether pull-to-refresh is enabled, not whether a refresh is in progress.
    fun isRefresh(): Boolean {
        return binding.swipeRefresh.isEnabled
    }

    fun onRefreshListener(onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener)
    }

    fun onSwitchTimedWsChanged(mOnCheckedChange: (isChecked: Boolean) -> Unit) {
        // Only stores the wrapped callback. It reaches the switch when setupTopics runs with
        // selected topics.
        this.mOnCheckedChange = SwitchGB.OnCheckedChange { isChecked -> mOnCheckedChange(isChecked) }
    }

    fun setRefresh(value: Boolean) {
        binding.swipeRefresh.isEnabled = value
    }

    // Views hidden here are never shown again by a later call with a different type. For REVISION
    // the header stays hidden, and setupTopics also leaves the generate button hidden.
    fun setTopicType(topicType: Int, isCanGenerateGenie: Boolean = false) {
        mType = topicType
        mAdapter.setTopicType(topicType)
        mIsCanGenerateGenie = isCanGenerateGenie
        when (topicType) {
            Constant.GenerateType.STARTER.ordinal -> {
                with(binding) {
                    tvSkillLevel.visibility = View.GONE
                    mIsCanGenerateGenie = false
                }
            }
            Constant.GenerateType.REVISION.ordinal -> {
                with(binding) {
                    btnGenerateWorksheet.visibility = View.GONE
                    rlHeader.visibility = View.GONE
                }
            }
        }
    }

    fun setupTopics(
        data: ArrayList<TopicViewData>,
        selectedTopics: ArrayList<TopicViewData>,
        subject: RealmSubject? = null,
        isMastery: Boolean? = null,
        isJCSubscription: Boolean? = null
    ) {
        // The block runs on the main thread after a 200 ms wait. Once cancel() has run, this scope
        // launches nothing, so later calls to setupTopics and startLoading have no effect.
        mainScope.launch {
            delay(200)
            // The label reads skill level when isMastery is true or any topic's isNonMastery() is
            // false or null. Empty data with isMastery not true falls back to the score label.
            val isShowProgressMenu = isMastery == true || data.any { it.isNonMastery() != true }
            // setTopicType must be called before this block runs; otherwise this throws inside the
            // coroutine.
            val type = mType!!
            // The timed worksheet options only apply to starter, revision and customised worksheets with selected topics
            val isHideTimedWs =
                type != Constant.GenerateType.STARTER.ordinal &&
                    type != Constant.GenerateType.REVISION.ordinal &&
                    type != Constant.GenerateType.CUSTOMIZE.ordinal ||
                    selectedTopics.isEmpty()
            with(binding) {
                clCreateWs.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            if (isHideTimedWs) R.color.transparent else R.color.dark_blue_gray
                        )
                    )
                )
                val timedWsVisibility = if (isHideTimedWs) View.GONE else View.VISIBLE
                tvAliasTimedWs.visibility = timedWsVisibility
                swTimedWs.isEnabled = selectedTopics.isNotEmpty()
                swTimedWs.visibility = timedWsVisibility
                tvDurationWs.visibility = timedWsVisibility
                tvSkillLevel.text =
                    context.getString(
                        if (isShowProgressMenu) R.string.gsm_skill_level else R.string.gsm_score
                    )
                // STARTER never shows the skill level column, matching the hiding done in
                // setTopicType.
                if (mType != Constant.GenerateType.STARTER.ordinal && subject?.isHaveProgressMenu() == true) {
                    tvSkillLevel.visibility = View.VISIBLE
                } else {
                    tvSkillLevel.visibility = View.GONE
                }
                flLottie.visibility = View.GONE
                lottieView.cancelAnimation()
                recyclerView.visibility = View.VISIBLE
                if (mType != Constant.GenerateType.REVISION.ordinal) {
                    btnGenerateWorksheet.visibility = View.VISIBLE
                }
                swipeRefresh.isRefreshing = false
                // Three states: selected topics give the generate button; with none, the
                // recommended button appears only if mIsCanGenerateGenie is set (STARTER forces it
                // false); otherwise the button is inactive and the create area is hidden.
                if (selectedTopics.isNotEmpty()) {
                    btnGenerateWorksheet.apply {
                        label = context.getString(R.string.gsm_generate_worksheet)
                        isActive = true
                        isHideImage = false
                        buttonBackgroundColor = CoreR.color.GBOrange
                        buttonShadowColor = CoreR.color.GBOrangeShadow
                        // Listeners are read when this block runs, so a listener set later only
                        // takes effect on the next setupTopics call.
                        setOnClickListener(mOnGenerateClicked)
                    }
                    swTimedWs.setOnCheckChange(mOnCheckedChange)
                    clCreateWs.visibility = View.VISIBLE
                } else if (mIsCanGenerateGenie) {
                    btnGenerateWorksheet.apply {
                        label = context.getString(R.string.gsm_generate_recommended)
                        isActive = true
                        isHideImage = true
                        buttonBackgroundColor = CoreR.color.violet
                        buttonShadowColor = CoreR.color.violet_extended_dark
                        setOnClickListener(mOnRecommendedClicked)
                    }
                    clCreateWs.visibility = View.VISIBLE
                } else {
                    btnGenerateWorksheet.apply {
                        label = context.getString(R.string.gsm_generate_worksheet)
                        isActive = false
                        isHideImage = false
                    }
                    clCreateWs.visibility = View.GONE
                    // Clears the switch callback so it is only wired while topics are selected.
                    swTimedWs.setOnCheckChange(null)
                }
            }

            // A null isJCSubscription is passed as false. The adapter is filled after the header
            // and button state are set.
            mAdapter.setContent(
                data,
                selectedTopics,
                subject?.isHaveProgressMenu() == true,
                isJCSubscription ?: false
            )
        }
    }

    // No delay here, so a setupTopics call made just before this still runs after it and replaces
    // the loading state.
    fun startLoading() {
        mainScope.launch {
            with(binding) {
                flLottie.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                btnGenerateWorksheet.visibility = View.GONE
                tvSkillLevel.visibility = View.GONE
                with(lottieView) {
                    checkJCAnimation(this, CoreR.raw.core_small_rocket)
                    k()
                    m()
                }
            }
        }
    }

    fun onGenerateClicked(onClickListener: OnClickListener) {
        mOnGenerateClicked = onClickListener
    }

    fun onRecommendedClicked(onClickListener: OnClickListener) {
        mOnRecommendedClicked = onClickListener
    }

    fun onTopicClicked(onTopicClicked: (topic: TopicViewData, what: String) -> Unit) {
        mOnTopicClicked = onTopicClicked
    }
}
