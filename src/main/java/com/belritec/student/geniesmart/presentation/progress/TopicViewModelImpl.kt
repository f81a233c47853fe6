/*
 * Loads a student's topics for one subject, merges the rows of each topic into one TopicViewData
 * with all its levels, and filters and sorts them for display. It also tracks the topics the user
 * has picked and asks the repository for a worksheet built from them. init sets the generate type
 * and loads the subject into config. sync fetches starter or customise topics according to that
 * type and publishes the parsed list, the levels and the mastery flag as UIState. filter,
 * clickedItem and generateWorksheet then work on the shared mCurrentTopics and mSelectedTopics
 * lists. sync fetches only while mIsNeedUpdate is true.
 */
package com.belritec.student.geniesmart.presentation.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import com.belritec.student.geniesmart.domain.repository.TopicRepository
import kotlinx.coroutines.launch

class TopicViewModelImpl(
    private val repo: TopicRepository,
    private val subjectRepo : SubjectRepository,
    private val mStudentId: String,
    private var mSubjectId: String,
    private var mLevelId: String
) : TopicViewModel() {

    /**
     * Set by enableTimedWorksheet and passed unchanged to generateWorksheetId.
     */
    private var mIsTimedWorksheet = false

    private val mLiveUIState = MutableLiveData<UIState>(UIState())
    /**
     * Null means no generation is in progress or pending; clearGenerateFlow returns it to null
     * after the UI has handled a result.
     */
    private val mLiveGenerateState = MutableLiveData<GenerateState>(null)

    override val liveUIState: LiveData<UIState>
        get() = mLiveUIState
    override val liveGenerateState: LiveData<GenerateState>
        get() = mLiveGenerateState

    override var config = TopicViewModel.TopicConfig()

    /**
     * Keeps mTopicLevels free of duplicates in first-seen order; sync publishes a sorted copy.
     */
    private fun addLevel(level: String) {
        if (mTopicLevels.contains(level)) return
        mTopicLevels.add(level)
    }

    /**
     * Filters by mSelectedLevel first, unless it is the All id, then sorts a fresh list, so
     * mCurrentTopics keeps its parse order.
     */
    private fun getMSortedTopics(): ArrayList<TopicViewData> {
        val newTopics = ArrayList<TopicViewData>()
        newTopics.clear()
        if (mSelectedLevel != Constant.Levels.All.id) {
            newTopics.addAll(mCurrentTopics.filter { it.levels.contains(mSelectedLevel) })
        } else {
            newTopics.addAll(mCurrentTopics)
        }
        val sortedTopic = ArrayList<TopicViewData>()

        when (mSelectedSorting) {
            Constant.SortingType.WEAKEST -> {
                // Ascending by score, but a score of 0 counts as the highest value so unscored
                // topics sort after scored ones: scores 0, 40, 70 come out as 40, 70, 0.
                sortedTopic.addAll(newTopics.sortedBy { if (it.score == 0) Int.MAX_VALUE else it.score })
            }
            // Highest score first, so unscored topics (score 0) end up last here as well.
            Constant.SortingType.STRONGEST -> {
                sortedTopic.addAll(newTopics.sortedByDescending { it.score })
            }
            else -> {
                // Default order: by the last entry of getAllLevels() read as an integer, highest
                // first, then by name. Topics whose last level is not numeric give null, which
                // sorts after every number in descending order. For example, levels ["1","3"] (key
                // 3) come before ["2"] (key 2).
                sortedTopic.addAll(newTopics.sortedWith(
                    compareByDescending<TopicViewData> {
                        it.getAllLevels().lastOrNull()?.toIntOrNull()
                    }.thenBy { it.name }))
            }
        }
        return sortedTopic
    }

    /**
     * Customise worksheets allow up to 3 topics; every other type allows 1.
     */
    private fun getMaxSelected(): Int {
        return if (mGenerateType == Constant.GenerateType.CUSTOMIZE.ordinal) 3 else 1
    }

    private fun isSelected(topic: TopicViewData): Boolean {
        return mSelectedTopics.any { it.id == topic.id }
    }

    /**
     * Groups rows by topicId so each topic appears once with every level it was listed under. Rows
     * "T1"/"3", "T1"/"4" and "T2"/"3" give two topics, T1 with levels ["3","4"]. Score and
     * isNonMastery come from the first row seen for an id.
     */
    private fun parsingCustomise(topics: ArrayList<CustomisedMasteryTopic>): ArrayList<TopicViewData> {
        val topicsParsed = ArrayList<TopicViewData>()
        topicLevelMaps.clear()
        mTopicLevels.clear()
        topics.forEach {
            val id = it.topicId
            // A row with no level is dropped, so a topic whose rows all lack a level never
            // appears.
            val level = it.level ?: return@forEach
            addLevel(level)
            if (topicLevelMaps.containsKey(id)) {
                val levels = topicLevelMaps[id] ?: return@forEach
                levels.add(level)
                // The list in topicLevelMaps is the same object that was given to the
                // TopicViewData, so the add above already shows in the topic.
                topicsParsed.firstOrNull { it.id == id }?.levels = levels
                topicLevelMaps[id] = levels
            } else {
                val newLevels = arrayListOf(level)
                topicLevelMaps[id] = newLevels

                TopicViewData().apply {
                    this.id = id
                    this.name = it.topicName
                    this.levels = newLevels
                    this.score = it.studentScore
                    this.isNonMastery = it.isNonMastery
                }.run {
                    topicsParsed.add(this)
                }
            }
        }
        return topicsParsed
    }

    /**
     * Same grouping as parsingCustomise, but null ids and levels become empty strings, so no row
     * is dropped. Rows without an id merge under the empty key, and no score is set.
     */
    private fun parsingStarter(topics: ArrayList<StarterTopic>): ArrayList<TopicViewData> {
        val topicsParsed = ArrayList<TopicViewData>()
        topicLevelMaps.clear()
        mTopicLevels.clear()
        topics.forEach {
            val topicId = it.topicId ?: ""
            val levelId = it.levelId ?: ""
            addLevel(levelId)
            if (topicLevelMaps.containsKey(topicId)) {
                val levels = topicLevelMaps[topicId] ?: return@forEach
                levels.add(levelId)
                topicsParsed.firstOrNull { it.id == topicId }?.levels = levels
                topicLevelMaps[topicId] = levels
            } else {
                val newLevels = arrayListOf(levelId)
                topicLevelMaps[topicId] = newLevels

                TopicViewData().apply {
                    this.id = topicId
                    this.name = it.topicName ?: ""
                    this.levels = newLevels
                }.run {
                    topicsParsed.add(this)
                }
            }
        }
        return topicsParsed
    }

    /**
     * Toggles the item. An unselected item is added only while the selection is below
     * getMaxSelected(); at the cap the click is ignored, so the size never goes past the cap here.
     */
    private fun select(item: TopicViewData) {
        when {
            isSelected(item) -> {
                val index = mSelectedTopics.indexOfFirst { it.id == item.id }
                mSelectedTopics.removeAt(index)
                return
            }
            getMaxSelected() != mSelectedTopics.size -> {
                mSelectedTopics.add(item)
            }
        }
    }

    /**
     * Overwrites any flag set by setIsNeedUpdate, so picking the same subject again makes sync
     * skip the fetch. The selection is cleared either way.
     */
    override fun changeSubject(subject: RealmSubject) {
        mIsNeedUpdate = mSubjectId != subject.subjectId
        mSubjectId = subject.subjectId
        mSelectedTopics.clear()
        sync()
    }

    override fun clearGenerateFlow() {
        viewModelScope.launch {
            mLiveGenerateState.value = null
        }
    }

    override fun clickedItem(item: TopicViewData) {
        viewModelScope.launch {
            select(item)
            // Publishes the live mSelectedTopics list itself, not a copy.
            mLiveUIState.value = mLiveUIState.value?.copy(selectedItems = mSelectedTopics)
        }
    }

    override fun closeDialog() {
        viewModelScope.launch {
            mLiveUIState.value = mLiveUIState.value?.copy(exception = null)
        }
    }

    override fun filter(sortingType: Constant.SortingType, level: String?) {
        viewModelScope.launch {
            mSelectedSorting = sortingType
            // A null level means no level filter.
            mSelectedLevel = level ?: Constant.Levels.All.id
            mLiveUIState.value = mLiveUIState.value?.copy(items = getMSortedTopics())
        }
    }

    override fun generateWorksheet(isForced: Boolean) {
        viewModelScope.launch {
            try {
                // With no selected topics, reduce throws, and the catch publishes that as the
                // GenerateState exception.
                mLiveGenerateState.value = GenerateState(isLoading = true, exception = null)
                // Only the part of each topic id before the first '-' is sent, comma-joined
                val topicIds = mSelectedTopics.map { it.id.split("-").firstOrNull() }.reduce { acc, s -> "$acc,$s" }
                val worksheetId = repo.generateWorksheetId(
                    mStudentId, mSubjectId,
                    worksheetId = null, assignDate = null, revisionId = null,
                    topicIds = topicIds,
                    type = Constant.GenerateType.CUSTOMIZE.ordinal,
                    isAbuse = isForced,
                    isTimedWorksheet = mIsTimedWorksheet
                )
                // A missing id is raised as an exception so it reaches the UI through the same
                // catch path as a failed call.
                if (worksheetId == null) {
                    throw Exception("Worksheet not found")
                } else {
                    mLiveGenerateState.value =
                        GenerateState(false, worksheetId = worksheetId, subjectId = mSubjectId)
                    // The selection is cleared only after a worksheet id comes back, so a failure
                    // keeps the picks for a retry.
                    mSelectedTopics.clear()
                    mLiveUIState.value = mLiveUIState.value?.copy(selectedItems = ArrayList())
                }

            } catch (ex: Exception) {
                mLiveGenerateState.value = GenerateState(false, exception = ex)
            }
        }
    }

    /**
     * Both steps run in a coroutine, so mGenerateType and config.subject are set after init
     * returns.
     */
    override fun init(topicType: Int) {
        viewModelScope.launch {
            mGenerateType = topicType
            config.subject = subjectRepo.byId(mSubjectId)
        }
    }

    override fun sync() {
        viewModelScope.launch {
            try {
                if (!mIsNeedUpdate) return@launch
                mLiveUIState.value = mLiveUIState.value?.copy(isLoading = true)
                // The generate type chooses the source. A null starter result is treated as an
                // empty list.
                if (mGenerateType == Constant.GenerateType.STARTER.ordinal) {
                    mCurrentTopics = parsingStarter(repo.getStarterTopics(mStudentId, mSubjectId, 1) ?: arrayListOf())
                } else {
                    val result = repo.getCustomizeTopics(false, mStudentId, mSubjectId)
                    mIsMastery = result.first
                    mCurrentTopics = parsingCustomise(result.second)
                }
                // Levels are sorted as strings, so "10" comes before "9".
                val levels = ArrayList<String>().apply {
                    addAll(mTopicLevels.sorted())
                }
                val selectedSubject = subjectRepo.getSelected()
                mLiveUIState.value = mLiveUIState.value?.copy(
                    isLoading = false,
                    isMastery = mIsMastery,
                    isJCSubscription = selectedSubject?.subscription?.isJCSubscription == true,
                    items = getMSortedTopics(),
                    levels = levels,
                    exception = null
                )
            } catch (e: Exception) {
                // On failure the previous items and levels stay; only the loading flag and the
                // exception change.
                mLiveUIState.value = mLiveUIState.value?.copy(
                    isLoading = false,
                    exception = e
                )
            }
        }
    }

    override fun enableTimedWorksheet(isEnable: Boolean) {
        mIsTimedWorksheet = isEnable
    }

    override fun setIsNeedUpdate(isNeedUpdate: Boolean) {
        mIsNeedUpdate = isNeedUpdate
    }

    /**
     * Updated only by customise fetches; a starter sync publishes whatever value the last
     * customise fetch left.
     */
    private var mIsMastery = true
    /**
     * Stays CUSTOMIZE until init's coroutine sets the real type.
     */
    private var mGenerateType = Constant.GenerateType.CUSTOMIZE.ordinal

    private var mCurrentTopics = ArrayList<TopicViewData>()
    private val mSelectedTopics = ArrayList<TopicViewData>()
    private var mSelectedSorting = Constant.SortingType.ALPHABETICAL
    private var mSelectedLevel = Constant.Levels.All.id
    /**
     * Starts true so the first sync fetches.
     */
    private var mIsNeedUpdate = true
    /**
     * Maps a topic id to the levels list shared with its TopicViewData; each parse rebuilds it.
     */
    private val topicLevelMaps = HashMap<String, ArrayList<String>>()
    private val mTopicLevels = ArrayList<String>()
}
