/*
 * Shows a bottom-sheet dialog where the user picks one level and one topic, listing at most three
 * of each with the current choice placed first. setUpLevels and setUpTopics store the full lists
 * and render trimmed ones. Taps in either list, or in the "show more" sheets, go through
 * adjustShownLevelsOrder or adjustShownTopicsOrder, which reorder the visible rows and write the
 * choice into the adapters. The adapters hold the selected ids, read back through the
 * selectedLevelId and selectedTopicId properties. Apply resolves those ids to objects for
 * onLevelTopicFilterActions, while clear resets to studentLevel and ALL_TOPICS.
 */
package com.belritec.student.genieclass.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter
import com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter
import com.belritec.student.genieclass.databinding.LayoutLevelTopicFilterBottomSheetBinding
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class LevelTopicFilterBottomSheet(context: Context) : BottomSheetDialog(context) {

    companion object{
        // Only 3 elements are shown in this bottom sheet for both topics and levels
        private const val MAX_NUM_OF_SHOWN_TOPICS = 3
        private const val MAX_NUM_OF_SHOWN_LEVELS = 3
    }

    private var listLevel = arrayListOf<LevelFilter>()
    private var listTopic = arrayListOf<TopicItem>()
    /**
     * Level id used by clearFilters as the reset target; adjustShownLevelsOrder also accepts it
     * even when no entry in listLevel carries that id.
     */
    var studentLevel = ""
    private lateinit var binding: LayoutLevelTopicFilterBottomSheetBinding

    /**
     * Created on the first "show more" tap and reused afterwards, so each full-list sheet keeps
     * its own state between openings.
     */
    private var levelFilterBottomSheet: LevelFilterBottomSheet? = null
    private var topicFilterBottomSheet: TopicFilterBottomSheet? = null
    /**
     * Assigned in init before any use, because the selectedLevelId property reads and writes
     * straight through this adapter.
     */
    private var levelsAdapter: CatalogLevelFilterAdapter
    private var topicsAdapter : CatalogTopicFilterAdapter
    /**
     * Receives the result of apply or clear; when null, both buttons only update this sheet and
     * dismiss it.
     */
    var onLevelTopicFilterActions: OnLevelTopicFilterActions? = null

    interface OnLevelTopicFilterActions {
        fun onApplyFilter(selectedLevel: LevelFilter, selectedTopic: TopicItem)
        fun onClearFilter()
    }

    init {
        binding = LayoutLevelTopicFilterBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
        binding = LayoutLevelTopicFilterBottomSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        // Keeps the window from resizing or panning when a soft keyboard appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        levelsAdapter = CatalogLevelFilterAdapter()
        // A tap in the short list moves the tapped level to the top of the visible rows and marks
        // it selected.
        levelsAdapter.setOnItemAction { adjustShownLevelsOrder(it) }

        topicsAdapter =  CatalogTopicFilterAdapter()
        topicsAdapter.setOnItemAction { adjustShownTopicsOrder(it) }
        setUpAdapters()
        initViews()
        initEvents()
    }

    private fun initEvents() {
        binding.tvShowMoreTopics.setOnClickListener {
            // With three or fewer entries everything is already visible, so the full-list sheet is
            // not opened.
            if (listTopic.size > MAX_NUM_OF_SHOWN_TOPICS) {
                showTopicFilterBottomSheet()
            }
        }
        binding.tvShowMoreLevel.setOnClickListener {
            if (listLevel.size > MAX_NUM_OF_SHOWN_LEVELS) {
                showLevelFilterBottomSheet()
            }
        }
        binding.btnApplyFilter.setOnClickListener {
            applyFilters()
            dismiss()
        }
        binding.btnClearFilter.setOnClickListener {
            clearFilters()
            dismiss()
        }
    }

    private fun initViews() {
        binding.tvShowMoreTopics.paintFlags = binding.tvShowMoreTopics.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvShowMoreLevel.paintFlags = binding.tvShowMoreLevel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Makes the dialog's own sheet container transparent, so only the inflated layout's
        // background is drawn.
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(ContextCompat.getColor(context, R.color.gc_transparent))
    }

    /**
     * The id is stored even when listLevel has no matching entry; in that case the visible order
     * is left unchanged.
     */
    fun updateSelectedLevelId(levelId: String) {
        selectedLevelId = levelId
        adjustShownLevelsOrder(levelId)
    }

    fun updateSelectedTopicId(topicId: String) {
        selectedTopicId = topicId
        adjustShownTopicsOrder(topicId)
    }

    /**
     * Keeps the caller's list object rather than a copy, and hands the same list to an already
     * created level sheet so it stays in step.
     */
    fun setUpLevels(levels: ArrayList<LevelFilter>, selectedLevelId: String) {
        listLevel = levels
        this.selectedLevelId = selectedLevelId
        setLevels(levels, selectedLevelId)
        levelFilterBottomSheet?.listLevel = listLevel
    }

    fun setUpTopics(topics: ArrayList<TopicItem>, selectedTopicId: String) {
        listTopic = topics
        this.selectedTopicId = selectedTopicId
        setTopics(topics, selectedTopicId)
        topicFilterBottomSheet?.setTopics(listTopic)
    }

    /**
     * If no level matches the selected id, onApplyFilter is not called at all, whereas an
     * unmatched topic falls back to ALL_TOPICS.
     */
    private fun applyFilters() {
        val selectedLevel = listLevel.firstOrNull { it.levelId == selectedLevelId }
        val selectedTopic = listTopic.firstOrNull { it.topicId == selectedTopicId } ?: GenieClassCatalogViewModel.ALL_TOPICS
        selectedLevel?.let {
            onLevelTopicFilterActions?.onApplyFilter(it, selectedTopic)
        }
    }

    /**
     * onClearFilter fires in every case, even when the reset topic or level cannot be placed in
     * the visible lists.
     */
    private fun clearFilters() {
        val selectedTopic = GenieClassCatalogViewModel.ALL_TOPICS

        // When studentLevel is not in listLevel, a stand-alone LevelFilter is built with names
        // from LiveLessonUtils, so the student's level can still be shown first.
        val selectedLevel = listLevel.firstOrNull { it.levelId == studentLevel } ?: LevelFilter().apply {
            levelId = studentLevel
            levelName = LiveLessonUtils.getLevelName(studentLevel, false)
            levelNameShort = LiveLessonUtils.getLevelName(studentLevel, true)
        }

        adjustShownLevelsOrder(selectedLevel)
        // Takes effect only if listTopic contains an item with the ALL_TOPICS id; otherwise the
        // topic rows are left as they were.
        adjustShownTopicsOrder(selectedTopic)
        onLevelTopicFilterActions?.onClearFilter()
    }

    private fun setUpAdapters() {
        binding.rvLevelOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvLevelOptions.adapter = levelsAdapter
        binding.rvTopicOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvTopicOptions.adapter = topicsAdapter
    }

    /**
     * Has no backing field; the adapter is the single store of the chosen level id.
     */
    var selectedLevelId: String
        get() = levelsAdapter.selectedLevelId
        set(value) {
            levelsAdapter.selectedLevelId = value
        }

    var selectedTopicId: String
        get() = topicsAdapter.selectedTopicId
        set(value) {
            topicsAdapter.selectedTopicId = value
        }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded and skips the collapsed state, so dragging down dismisses the sheet
        // instead of leaving it half-open.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = true
    }

    override fun dismiss() {
        // Scrolls back to the top before closing, so the next show starts at the first option.
        binding.svContent.fullScroll(View.FOCUS_UP)
        super.dismiss()
    }

    private fun showTopicFilterBottomSheet() {
        // Avoids stacking a second copy of the full topic list over one that is already open.
        if (topicFilterBottomSheet?.isShowing == true) return

        if (topicFilterBottomSheet == null) {
            topicFilterBottomSheet = TopicFilterBottomSheet(context)
            topicFilterBottomSheet?.apply {
                // The list is copied in only at creation; later changes reach the sheet through
                // setUpTopics.
                setTopics(this@LevelTopicFilterBottomSheet.listTopic)
                selectedTopicId = this@LevelTopicFilterBottomSheet.selectedTopicId
                // A choice in the full list re-ranks the short list here, then closes the
                // full-list sheet.
                onBottomSheetCallback = CatalogTopicFilterAdapter.OnItemAction {
                    adjustShownTopicsOrder(it)
                    topicFilterBottomSheet?.dismiss()
                }
                show()
            }
        } else {
            // On reopening, only the current selection is synced, because the list was already
            // pushed by setUpTopics.
            topicFilterBottomSheet?.selectedTopicId = selectedTopicId
            topicFilterBottomSheet?.show()
        }
    }

    private fun showLevelFilterBottomSheet() {
        if (levelFilterBottomSheet?.isShowing == true) return

        if (levelFilterBottomSheet == null) {
            levelFilterBottomSheet = LevelFilterBottomSheet(context)
            levelFilterBottomSheet?.apply {
                showLeading = true
                listLevel = this@LevelTopicFilterBottomSheet.listLevel
                selectedLevelId = this@LevelTopicFilterBottomSheet.selectedLevelId
                onBottomSheetCallback = CatalogLevelFilterAdapter.OnItemAction {
                    adjustShownLevelsOrder(it)
                    // Keep selected level at top level filter
                    levelFilterBottomSheet?.dismiss()
                }
                show()
            }
        } else {
            levelFilterBottomSheet?.selectedLevelId = selectedLevelId
            levelFilterBottomSheet?.show()
        }
    }

    /**
     * An id that no entry in listLevel carries returns without changing anything.
     */
    private fun adjustShownLevelsOrder(selectedLevelId: String) {
        val level = listLevel.firstOrNull { level -> level.levelId == selectedLevelId } ?: return
        adjustShownLevelsOrder(level)
    }

    /**
     * Example: listLevel [A, B, C, D] with C chosen gives visible rows [C, A, B]; take copes with
     * lists shorter than two.
     */
    private fun adjustShownLevelsOrder(selectedLevel: LevelFilter) {
        val selectedLevelId = selectedLevel.levelId
        // Empty ids are ignored, so clearing with an empty studentLevel leaves the level rows
        // untouched.
        if(selectedLevelId.isEmpty()) return

        if (selectedLevelId == studentLevel  || listLevel.any { it.levelId == selectedLevelId }) {
            val filteredLevels = listLevel.filter { it.levelId != selectedLevelId }
            val showLevels = arrayListOf<LevelFilter>()
            showLevels.add(selectedLevel)
            showLevels.addAll(filteredLevels.take(MAX_NUM_OF_SHOWN_LEVELS - 1))
            this.selectedLevelId = selectedLevelId
            levelsAdapter.listData = showLevels
            levelsAdapter.notifyDataSetChanged()
        }
    }

    private fun setLevels(levels: ArrayList<LevelFilter>, levelId: String) {
        // The "All" entry is found by its display name; picking it keeps the original order
        // instead of moving it to the front.
        val allLevel = levels.firstOrNull { it.levelName == "All" }
        val isAllLevelPicked = levelId == allLevel?.levelId
        val existsLevel = !isAllLevelPicked && levelId.isNotEmpty() && levels.any { it.levelId == levelId }
        // Example: [All, L1, L2, L3, L4] with L3 gives [L3, All, L1]; subList(0, 2) is in range
        // because more than three levels leave at least three after removing the choice.
        val showingLevels = if (levels.size > MAX_NUM_OF_SHOWN_LEVELS && existsLevel) {
            val filteredLevels = levels.filter { it.levelId != levelId }
            val selectedLevel = levels.first { it.levelId == levelId }
            arrayListOf(selectedLevel).apply {
                addAll(filteredLevels.subList(0, MAX_NUM_OF_SHOWN_LEVELS - 1))
            }
        } else {
            // No usable selection, or three or fewer levels, simply shows the first three in their
            // given order.
            if (levels.size > MAX_NUM_OF_SHOWN_LEVELS) {
                ArrayList(levels.subList(0, MAX_NUM_OF_SHOWN_LEVELS))
            } else {
                levels
            }
        }
        levelsAdapter.listData = showingLevels
        levelsAdapter.notifyDataSetChanged()
        binding.tvShowMoreLevel.visibility = if (levels.size <= MAX_NUM_OF_SHOWN_LEVELS) View.GONE else View.VISIBLE
    }

    private fun adjustShownTopicsOrder(selectedTopicId: String) {
        val topic = listTopic.firstOrNull { topic -> topic.topicId == selectedTopicId } ?: return
        adjustShownTopicsOrder(topic)
    }

    /**
     * A topic with a null id returns without changes.
     */
    private fun adjustShownTopicsOrder(selectedTopic: TopicItem) {
        val topicId = selectedTopic.topicId ?: return

        if (listTopic.any { it.topicId == topicId }) {
            val filteredTopics = listTopic.filter { it.topicId != topicId }
            val showTopics = arrayListOf<TopicItem>()
            showTopics.add(selectedTopic)
            // At most two other topics follow the chosen one. For example, with [T1, T2, T3, T4]
            // and T4 chosen, the rows become [T4, T1, T2].
            showTopics.addAll(if (filteredTopics.size >= MAX_NUM_OF_SHOWN_TOPICS) {
                filteredTopics.subList(0, MAX_NUM_OF_SHOWN_TOPICS - 1)
            } else {
                filteredTopics
            })
            selectedTopicId = topicId
            topicsAdapter.topics = showTopics
            topicsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Mirrors setLevels, except that an empty list switches to the empty-state text and the "All"
     * topic is recognised by the ALL_TOPICS id.
     */
    private fun setTopics(topics: List<TopicItem>, topicId: String) {
        if (topics.isEmpty()) {
            showTopicsEmptyState()
            return
        }

        val isAllTopicPicked = topicId == GenieClassCatalogViewModel.ALL_TOPICS.topicId
        val existsTopic = !isAllTopicPicked && topicId.isNotEmpty() && topics.any { it.topicId == topicId }
        val showingTopics = if (topics.size > MAX_NUM_OF_SHOWN_TOPICS && existsTopic) {
            val filteredTopics = topics.filter { it.topicId != topicId }
            val selectedTopic = topics.first { it.topicId == topicId }
            mutableListOf(selectedTopic).apply {
                addAll(filteredTopics.subList(0, MAX_NUM_OF_SHOWN_TOPICS - 1))
            }
        } else {
            if (topics.size > MAX_NUM_OF_SHOWN_TOPICS) {
                topics.subList(0, MAX_NUM_OF_SHOWN_TOPICS)
            } else {
                topics
            }
        }
        topicsAdapter.topics = showingTopics
        topicsAdapter.notifyDataSetChanged()
        // The list is non-empty at this point, so the rows are shown and "show more" appears only
        // when topics exceed three.
        hideTopicsEmptyState(topics.size > MAX_NUM_OF_SHOWN_TOPICS)
    }

    private fun hideTopicsEmptyState(isTopicsShowMore: Boolean) {
        binding.rvTopicOptions.visibility = View.VISIBLE
        binding.tvShowMoreTopics.visibility = if(isTopicsShowMore) View.VISIBLE else View.GONE
        binding.tvNoTopic.visibility = View.GONE
    }

    private fun showTopicsEmptyState() {
        binding.rvTopicOptions.visibility = View.GONE
        binding.tvShowMoreTopics.visibility = View.GONE
        binding.tvNoTopic.visibility = View.VISIBLE
    }

}
