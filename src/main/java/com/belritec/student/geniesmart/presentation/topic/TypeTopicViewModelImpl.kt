/*
 * Turns a generate model into selectable topic rows for a starter, customised or revision
 * worksheet, lets the user filter, sort and pick rows, and then asks the repository for a
 * worksheet. init must run first: it sets the type, parses the model into mItems through the
 * matching parser, and records level keys in mTopicLevels. filter, clickedItem and
 * selectedRecommended change the level, sorting and mSelectedItems state, then push a copied
 * UIState. generateWorksheet turns the current selection into the ids that the type needs and
 * reports progress through GenerateState. Every state change runs in a viewModelScope coroutine.
 */
package com.belritec.student.geniesmart.presentation.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subscription.SubscriptionRepository
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.config.Constant.SortingType
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.RevisionTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.TopicViewData
import com.belritec.student.geniesmart.domain.repository.TopicRepository
import kotlinx.coroutines.launch
import java.util.SortedMap

class TypeTopicViewModelImpl(
    private val repo: TopicRepository,
    private val subjectRepository: SubjectRepository,
    private val subRepository: SubscriptionRepository,
    private val mStudentId: String,
    private var mSubjectId: String,
    private var mLevelId: String,
) : TypeTopicViewModel() {

    // Configs
    private var mIsTimedWorksheet: Boolean = false

    // UIState
    private val mLiveUIState: MutableLiveData<UIState> = MutableLiveData(UIState())
    /**
     * Starts as null and goes back to null through clearGenerateFlow, so observers must treat null
     * as having no generate request in progress.
     */
    private val mLiveGenerateState: MutableLiveData<GenerateState> = MutableLiveData(null)
    override val liveGenerateState: LiveData<GenerateState>
        get() = mLiveGenerateState
    override val liveUIState: LiveData<UIState>
        get() = mLiveUIState
    /**
     * Its subject is filled from the subject repository at the end of init.
     */
    override var config: TopicConfig = TopicConfig()

    // Data
    private var mType: Int = Constant.GenerateType.CUSTOMIZE.ordinal
    /**
     * The full parsed list for the current type; the list that is shown is always built from it by
     * getMSortedTopics, and mItems itself is never filtered in place.
     */
    private var mItems: ArrayList<TopicViewData> = arrayListOf()
    /**
     * Filled only for the customised type; selectedRecommended copies it into the selection.
     */
    private var mRecommendedItems: ArrayList<TopicViewData> = arrayListOf()
    /**
     * Rows are matched by id, not by reference, and the list size is capped by getMaxSelected,
     * except in selectedRecommended.
     */
    private var mSelectedItems: ArrayList<TopicViewData> = arrayListOf()
    private var mLevels: ArrayList<String> = arrayListOf()
    private var mSelectedSorting: SortingType = SortingType.ALPHABETICAL
    /**
     * Holding All.id means no level filter is applied.
     */
    private var mSelectedLevel: String = Constant.Levels.All.id

    // Internal data
    private val topicLevelMaps: HashMap<String, ArrayList<String>> = hashMapOf()
    /**
     * Only the keys are used, as a set of distinct non-empty levels kept in String order, so "1",
     * "10", "2" come out in that order.
     */
    private val mTopicLevels: SortedMap<String, String> = sortedMapOf()

    // Helper

    private fun SortedMap<String, String>.getArrayKeys(): ArrayList<String> {
        // Copies the keys in ascending key order to give the level list for the UI.
        val result = arrayListOf<String>()

        val it = this.keys.iterator()
        while (it.hasNext()) {
            val s = it.next()
            result.add(s)
        }
        return result
    }

    /**
     * Builds a new list on each call: it first filters by mSelectedLevel against every level of a
     * row, then sorts by mSelectedSorting.
     */
    private fun getMSortedTopics(): ArrayList<TopicViewData> {
        val selectedItems = arrayListOf<TopicViewData>()
        selectedItems.clear()
        if (mSelectedLevel != Constant.Levels.All.id) {
            val filteredItems = mItems.filter {
                // filter with selected level
                it.getAllLevels().contains(mSelectedLevel)
            }
            selectedItems.addAll(filteredItems)
        } else {
            selectedItems.addAll(mItems)
        }

        val sortedItems = arrayListOf<TopicViewData>()
        // Sorting
        when(mSelectedSorting) {
            SortingType.WEAKEST -> {
                sortedItems.addAll(selectedItems.sortedBy {
                    // Unscored topics (score 0) are ranked as the highest value so they come after
                    // every scored topic. Scores 0, 40 and 70 sort as 40, 70, 0.
                    if (it.score == 0) Int.MAX_VALUE else it.score
                })
            }
            SortingType.STRONGEST -> {
                // Highest score first; with scores 0, 40 and 70 the order is 70, 40, 0.
                sortedItems.addAll((selectedItems.sortedByDescending {
                    it.score
                }))
            }
            else -> {
                // Used for alphabetical and any other sorting. Rows are ordered by their last
                // level as a number, highest first; rows whose last level is missing or not
                // numeric go after all numeric ones. Ties are ordered by name. For example, levels
                // ["3","5"] rank above ["4"].
                sortedItems.addAll(selectedItems.sortedWith(
                    compareByDescending<TopicViewData> { it.getAllLevels().lastOrNull()?.toIntOrNull() }
                        .thenBy { it.name }
                ))
            }
        }
        return sortedItems
    }

    private fun getMaxSelected(): Int {
        // Customised worksheets allow up to 3 topics; the other types allow exactly one.
        return if(mType == Constant.GenerateType.CUSTOMIZE.ordinal) 3 else 1
    }

    private suspend fun isJCHybrid(): Boolean {
        val subscription: RealmSubscription? = subRepository.byId(mSubjectId)
        // A missing subscription counts as not JC.
        return subscription?.isJCSubscription ?: false
    }


    // Data helper methods
    private fun isSelected(item: TopicViewData): Boolean {
        return mSelectedItems.any { it.id == item.id }
    }

    /**
     * Merges rows by topicId into one row per topic. Name, score and the non-mastery flag come
     * from the first row seen, and later rows only add their level. Rows with a null level are
     * skipped entirely. For example, (A,"5") then (A,"6") gives one row A with levels ["5","6"].
     */
    private fun parsingCustomise(topics: ArrayList<CustomisedMasteryTopic>) : ArrayList<TopicViewData> {
        val arrayList = arrayListOf<TopicViewData>()

        topicLevelMaps.clear()
        mTopicLevels.clear()
        topics.forEach { topic ->
            val topicId = topic.topicId
            val level = topic.level ?: return@forEach
            if (topicLevelMaps.containsKey(topicId)) {
                val levels = topicLevelMaps[topicId] ?: return@forEach
                levels.add(level)
                // Same list object as the row already holds, so this assignment keeps it in step
                // and does not copy it.
                arrayList.find { it.id == topicId }?.levels = levels
                topicLevelMaps[topicId] = levels
            } else {
                val item = arrayListOf(level)
                topicLevelMaps[topicId] = item

                val element = TopicViewData()
                element.id = topicId
                element.name = topic.topicName
                element.levels = item
                element.score = topic.studentScore
                element.isNonMastery = topic.isNonMastery
                arrayList.add(element)
            }

            // Records the levels of the current topic as keys of mTopicLevels. Empty
            // level strings are never recorded.
            val allLevels = arrayList.find { it.id == topicId }?.getAllLevels() ?: arrayListOf()
            allLevels.forEach {
                if (it.isEmpty()) return@forEach
                mTopicLevels[it] = ""
            }
        }
        return arrayList
    }

    /**
     * Makes one row per revision topic without merging. It also clears the level caches, so no
     * level keys are recorded for this type.
     */
    private fun parsingRevision(topics: ArrayList<RevisionTopic>) : ArrayList<TopicViewData> {
        val arrayList = arrayListOf<TopicViewData>()

        // Clear cache
        topicLevelMaps.clear()
        mTopicLevels.clear()
        topics.forEach { topic ->
            val questions = topic.questions
            val setOfId: MutableSet<String> = mutableSetOf()
            // setOfId.add is true only for the first question of each part, so parts P1, P1, P2
            // give P1, P2 in first-seen order.
            val uniquePartXQue = questions.filter { setOfId.add(it.partId) }
            val partIds = uniquePartXQue.map { it.partId }

            val element = TopicViewData()
            element.id = topic.id
            element.worksheetId = topic.worksheetID ?: ""
            element.topics = topic.topics
            element.name = topic.worksheetName ?: ""
            element.expiryDate = topic.bubblesExpiryDate
            element.partIds = ArrayList(partIds)
            arrayList.add(element)
        }
        return arrayList
    }

    /**
     * Works like parsingCustomise, but a null topic or level id becomes "", so such rows merge
     * under the "" id. An empty level is kept in the row but never becomes a level key.
     */
    private suspend fun parsingStarter(starterTopics: ArrayList<StarterTopic>) : ArrayList<TopicViewData> {
        val arrayList = arrayListOf<TopicViewData>()

        topicLevelMaps.clear()
        mTopicLevels.clear()
        starterTopics.forEach { topic ->
            val topicId = topic.topicId ?: ""
            val levelId = topic.levelId ?: ""
            if (topicLevelMaps.containsKey(topicId)) {
                val levels = topicLevelMaps[topicId] ?: return@forEach
                levels.add(levelId)
                arrayList.find { it.id == topicId }?.levels = levels
                topicLevelMaps[topicId] = levels
            } else {
                val item = arrayListOf(levelId)
                topicLevelMaps[topicId] = item

                val element = TopicViewData()
                element.id = topicId
                // Looks up the subscription once for each new topic; for JC subscriptions the
                // worksheet name is shown instead of the topic name.
                element.name = if(isJCHybrid()) topic.worksheetName ?: "" else topic.topicName ?: ""
                element.levels = item
                element.worksheetId = topic.worksheetId ?: ""
                arrayList.add(element)
            }

            val allLevels = arrayList.find { it.id == topicId }?.getAllLevels() ?: arrayListOf()
            allLevels.forEach {
                if (it.isEmpty()) return@forEach
                mTopicLevels[it] = ""
            }
        }
        return arrayList
    }


    
    /**
     * Toggles a row. A selected row is removed. When the cap is reached, a new row is ignored
     * without notice: for a customised worksheet with 3 picks, a fourth click does nothing.
     */
    private fun select(item: TopicViewData) {
        if (isSelected(item)) {
            val index = mSelectedItems.indexOfFirst { it.id == item.id }
            mSelectedItems.removeAt(index)
            return
        }
        if (getMaxSelected() == mSelectedItems.size) return
        mSelectedItems.add(item)
    }

    // Public methods
    override fun clearGenerateFlow() {
        viewModelScope.launch {
            mLiveGenerateState.value = null
        }
    }

    override fun clickedItem(item: TopicViewData) {
        viewModelScope.launch {
            select(item)
            val old = mLiveUIState.value
            mLiveUIState.value = old?.copy(
                selectedItems = mSelectedItems
            )
        }
    }

    override fun enableTimedWorksheet(isEnable: Boolean) {
        viewModelScope.launch {
            mIsTimedWorksheet = isEnable
        }
    }

    /**
     * A null level resets the filter to all levels. The selection is kept even if its rows are
     * filtered out of view.
     */
    override fun filter(sortingType: SortingType, level: String?) {
        viewModelScope.launch {
            mSelectedSorting = sortingType
            mSelectedLevel = (level ?: Constant.Levels.All.id)
            val old = mLiveUIState.value
            mLiveUIState.value = old?.copy(
                items = getMSortedTopics()
            )
        }
    }

    /**
     * Sets a loading state first, then fills only the id that fits the type. Any failure,
     * including a null result, ends in a non-loading state that carries the exception.
     */
    override fun generateWorksheet(isAbuse: Boolean) {
        viewModelScope.launch {
            try {
                mLiveGenerateState.value = GenerateState(isLoading = true, exception = null)

                var worksheetId: String? = null
                var revisionId: String? = null
                var topicIds: String? = null

                var isTimedWorksheet: Boolean = mIsTimedWorksheet
                when(mType) {
                    Constant.GenerateType.STARTER.ordinal -> {
                        val item = mSelectedItems.firstOrNull()
                        worksheetId = item?.worksheetId
                    }
                    Constant.GenerateType.CUSTOMIZE.ordinal -> {
                        // Keeps the part of each id before the first "-" and joins them with
                        // commas, so "12-3" and "40" give "12,40". With no selection, reduce
                        // throws and the exception is caught below.
                        val ids = mSelectedItems.map { it.id.split("-").first() }
                        topicIds = ids.reduce { acc, s ->  acc + "," + s }
                    }
                    Constant.GenerateType.REVISION.ordinal -> {
                        val item = mSelectedItems.firstOrNull()
                        revisionId = item?.id
                    }
                    else -> {
                        // Any other type is never sent as timed, whatever the toggle says.
                        isTimedWorksheet = false
                    }
                }

                val worksheet = repo.generateWorksheetId(
                    studentId = mStudentId,
                    subjectId = mSubjectId,
                    worksheetId = worksheetId,
                    assignDate = null,
                    revisionId = revisionId,
                    topicIds = topicIds,
                    type = mType,
                    isAbuse = isAbuse,
                    isTimedWorksheet = isTimedWorksheet,
                )
                // On success the selection is cleared so that a later generate starts fresh.
                if (worksheet != null) {
                    mLiveGenerateState.value = GenerateState(isLoading = false, worksheetId = worksheet, subjectId = mSubjectId)
                    mSelectedItems.clear()
                    val old = mLiveUIState.value
                    mLiveUIState.value = old?.copy(
                        selectedItems = arrayListOf()
                    )
                } else {
                    throw Exception("Worksheet not found")
                }
            }catch (e: Exception) {
                mLiveGenerateState.value = GenerateState(isLoading = false, exception = e)
            }
        }
    }

    /**
     * Parsing may suspend (starter names need a subscription lookup), so the UI state is published
     * only after parsing and the subject lookup finish.
     */
    override fun init(type: Int, model: GenerateModel) {
        viewModelScope.launch {
            mType = type
            // Parsing data
            when(type) {
                Constant.GenerateType.STARTER.ordinal -> {
                    mItems = parsingStarter(model.starterTopics)
                    mLevels = mTopicLevels.getArrayKeys()
                }
                Constant.GenerateType.CUSTOMIZE.ordinal -> {
                    mItems = parsingCustomise(model.customisedMasteryTopics)
                    // A row counts as recommended only when the model's genie topic ids contain
                    // the row id exactly.
                    mRecommendedItems = mItems.filterTo(arrayListOf()) { model.genieTopics.contains(it.id) }
                    mLevels = mTopicLevels.getArrayKeys()
                }
                Constant.GenerateType.REVISION.ordinal -> {
                    mItems = parsingRevision(model.revisionTopics)
                }
            }
            config.subject = subjectRepository.byId(mSubjectId)
            val old = mLiveUIState.value
            // These positional arguments follow UIState's parameter order, so reordering its
            // fields would change what is set here.
            mLiveUIState.value = old?.copy(
                false,
                getMSortedTopics(),
                mLevels,
                mSelectedItems,
                null,
            )
        }
    }

    /**
     * Replaces the whole selection with the recommended rows, without applying the getMaxSelected
     * cap.
     */
    override fun selectedRecommended() {
        viewModelScope.launch {
            mSelectedItems.clear()
            mSelectedItems.addAll(mRecommendedItems)
            val old = mLiveUIState.value
            mLiveUIState.value = old?.copy(
                selectedItems = mSelectedItems
            )
        }
    }
}
