package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.utils.LiveLessonUtils
import java.util.concurrent.CancellationException

class GenieClassCatalogViewModelImpl(
    private val app: Application,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val liveLessonUtils: LiveLessonUtils,
    config: Config? = null,
    levelId: String? = null
) : GenieClassCatalogViewModel() {
    
    companion object {
        @JvmStatic
        var URL_CDN_GB: String = ""
    }

    /**
     * An explicit selected level in config takes precedence over the constructor argument; with
     * neither, the level is an empty string.
     */
    private val levelId = config?.selectedLevelId ?: levelId ?: ""

    private val mUiState: MutableLiveData<UiState> = MutableLiveData(UiState())
    private val mUiRedirectedLessonState = MutableLiveData<UiRedirectedLessonState>()
    private val mUiLevelFiltersState = MutableLiveData<UiLevelFiltersState>()
    private val mUiTopicFiltersState = MutableLiveData<UiTopicFiltersState>()
    private val mUiTopicsRecordedLessonState = MutableLiveData<UiTopicRecordedLessonState>()

    /**
     * Without a config this is false.
     */
    override val isFragmentRecreated = config?.isFragmentRecreated ?: false

    override fun applyConfig(fn: Config.() -> Config) {
        val config = config.fn()
        mConfig.value = config

        // Only a non-empty level that differs from the one resolved at construction triggers a
        // refetch.
        if (config.selectedLevelId.isNotEmpty() && config.selectedLevelId != this.levelId) {
            // Class state is cleared before the new level's lessons are fetched.
            liveLessonUtils.clearClassState()
            fetchLiveLessonAndAwareness(config)
        }
    }

    private suspend fun downloadTopicFilters(
            selectedLevel: LevelFilter? = null,
            defaultSelectedTopic: TopicItem? = null
    ) {
        try {
            // A level passed in wins; otherwise the level currently chosen in the level filter is
            // used, which may be null.
            val levelId = selectedLevel?.levelId ?: mUiLevelFiltersState.value?.selectedLevel?.levelId
            val allTopicsData = genieClassRepo.getTopics(
                    levelId = levelId,
                    subjectId = config.selectedSubjectId,
                    limit = 0,
                    offset = 0
            )

            val defaultTopic = defaultSelectedTopic
            val topicFilterData = createTopicFilter(allTopicsData.data)
            // The requested default topic is kept only if the downloaded list contains its id;
            // otherwise the list's own all-topics entry is used, or the constant when the list has
            // none.
            val topicExists = topicFilterData.firstOrNull { it.topicId == defaultTopic?.topicId } != null
            var defaultTopicData = topicFilterData.firstOrNull { it.topicId == ALL_TOPICS.topicId } ?: ALL_TOPICS
            defaultTopicData = if (defaultTopic == null) defaultTopicData else {
                if (topicExists) defaultTopic else defaultTopicData
            }

            mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
                    isTopicFilterEnabled = true,
                    listTopicFilter = topicFilterData,
                    selectedTopic = defaultTopicData,
            )
        } catch (e: CancellationException) {
            // A cancelled download leaves the current state untouched
        } catch (e: ApiExceptionGB) {
            // API errors are handled here and not rethrown.
            handleApiExceptionGBError(e)
            mUiState.value = mUiState.value?.copy(showBlocker = showBlocker(e))
        } catch (e: NoInternetException) {
            // No-internet errors propagate without touching the blocker state.
            throw e
        } catch (e: Exception) {
            // Any other error hides the blocker before propagating.
            mUiState.value = mUiState.value?.copy(showBlocker = false)
            throw e
        }
    }

    private suspend fun downloadTopicsRecordedLesson(topic: TopicItem) {
        // The count arrives as a string, so "0" skips the download entirely.
        if (topic.totalOnlineLessonData == "0") {
            return
        }

        val mapRecordedLessonByTopic: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>> = linkedMapOf()
        val lessonList = downloadGeneralRecordedLessonData(
                recordedType = RecordedLessonType.Topics,
                topicId = topic.topicId
        ) ?: return

        if (lessonList.isEmpty()) {
            return
        }

        // Each row shows at most 8 lessons, so a topic with 12 keeps its first 8.
        val numData = 8
        val mutableList = if (lessonList.size > numData) {
            // Copied because subList is only a view of the full list.
            ArrayList(lessonList.subList(0, numData))
        } else {
            lessonList
        }

        // The button check runs on the capped list.
        val isFullSize = checkHasVisibleButtonInRecordedLessonRow(mutableList)
        topic.hasVisibleButton = isFullSize
        mapRecordedLessonByTopic[topic] = mutableList
        val mapRecordedDataValue = mUiTopicsRecordedLessonState.value?.mapRecordedData
        // A previously stored entry for the same topic is replaced.
        val mapRecordedData = if (mapRecordedDataValue.isNullOrEmpty()) mapRecordedLessonByTopic else {
            mapRecordedDataValue.apply {
                putAll(mapRecordedLessonByTopic)
            }
        }

        val topicsData = mUiTopicsRecordedLessonState.value?.topicsData ?: arrayListOf()
        topicsData.add(topic)

        mUiTopicsRecordedLessonState.value = mUiTopicsRecordedLessonState.value?.copy(
                topicsData = topicsData,
                mapRecordedData = mapRecordedData
        )
    }

    private fun getCurrentSelectedTopic(topicId: String?): String? =
            uiTopicFiltersState.value?.selectedTopic?.topicId.run {
                // A missing selection returns null rather than the argument.
                if (this != ALL_TOPICS.topicId) this else topicId
            }


    private suspend fun getLessonDataByLessonId(onlineLessonId: String) {
        val lessonData = genieClassRepo.getDetailLesson(
                subjectId = config.selectedSubjectId,
                onlineLessonId = onlineLessonId
        )

        if (lessonData != null) {
            liveLessonUtils.onlineLessonConverter(
                    context = app,
                    lessonSchedule = arrayListOf(lessonData),
                    canShowUi = true,
                    isToday = false,
                    listener = null,
                    isClassToSmartEnabled = isClassToSmartEnabled()
            )
        }

        mUiRedirectedLessonState.value = mUiRedirectedLessonState.value?.copy(
                canRedirect = lessonData?.classState != ClassSchedule.ClassState.FINISHED,
                lessonData = lessonData,
        )
    }

    override val config: Config by lazy { Config(levelId, "") }
    override val uiTopicFiltersState: LiveData<UiTopicFiltersState> = mUiTopicFiltersState
}
