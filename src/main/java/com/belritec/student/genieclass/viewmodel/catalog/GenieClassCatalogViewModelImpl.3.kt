package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.utils.LiveLessonUtils
import app.logging.Logger2
import java.util.concurrent.CancellationException

class GenieClassCatalogViewModelImpl(
    private val app: Application,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val liveLessonUtils: LiveLessonUtils,
    private val levelId: String
) : GenieClassCatalogViewModel() {

    /**
     * Page sizes used for the topic and live lesson requests, and the lesson count that enables
     * view all.
     */
    companion object {
        private const val PAGINATION_TOPICS_RECORDED_ONLINE = 5
        private const val PAGINATION_COUNTS_LIVE_LESSON = 10
        private const val VIEW_ALL_ELIGIBLE_THRESHOLD = 8

        var URL_CDN_GB: String = ""
    }
    private val mUiLiveLessonState = MutableLiveData<GenieClassCatalogViewModel.UiLiveLessonState>()
    private val mUiLevelFiltersState = MutableLiveData<GenieClassCatalogViewModel.UiLevelFiltersState>()
    private val mLivePaginationState = MutableLiveData(PaginationState(nextPage = 0, hasNextPage = true))
    private val mTopicRecordedPaginationState =
            MutableLiveData(PaginationState(nextPage = 0, hasNextPage = true))

    private suspend fun downloadListTopicsOfRecordedLesson() {
        // A specific topic skips the paged topic query: only that topic's lessons are loaded, and
        // paging is closed so no further pages are requested.
        if (uiTopicFiltersState.value?.selectedTopic?.topicId != ALL_TOPICS.topicId) {
            uiTopicFiltersState.value?.selectedTopic?.apply {
                // View all is offered only above the threshold: 9 lessons qualify, 8 do not, and a
                // missing count counts as 0.
                viewAllEligible = (totalOnlineLessonData?.toInt()
                        ?: 0) > VIEW_ALL_ELIGIBLE_THRESHOLD
                mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(
                    nextPage = (mTopicRecordedPaginationState.value?.nextPage ?: 0) + 1,
                    hasNextPage = false
                )
                downloadTopicsRecordedLesson(this)
            }
            return
        }


        val response = genieClassRepo.getTopics(
            mUiLevelFiltersState.value?.selectedLevel?.levelId,
            config.selectedSubjectId,
            PAGINATION_TOPICS_RECORDED_ONLINE,
            mTopicRecordedPaginationState.value?.nextPage ?: 0
        )

        // A null topic list returns before the page counter moves, so the next call asks for the
        // same page again.
        response.data?.map {
            it.apply {
                viewAllEligible = (totalOnlineLessonData?.toInt()
                        ?: 0) > VIEW_ALL_ELIGIBLE_THRESHOLD
            }
        } ?: return

        mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(
            nextPage = (mTopicRecordedPaginationState.value?.nextPage ?: 0) + 1,
            hasNextPage = response.hasNextPage
        )

        response.data?.forEach {
            downloadTopicsRecordedLesson(it)
        }
    }

    private suspend fun downloadLiveLesson() {
        try {
            val response = genieClassRepo.fetchClasses(mUiLevelFiltersState.value?.selectedLevel?.levelId
                ,config.selectedSubjectId
                ,PAGINATION_COUNTS_LIVE_LESSON
                ,mLivePaginationState.value?.nextPage ?: 0, true, null,
            topicId = getCurrentSelectedTopic(null))

            // Handle no more API hits
            if (response?.size == 0 || response?.isEmpty() == true) {
                mLivePaginationState.value = mLivePaginationState.value?.copy(hasNextPage = false)
                // An explicit empty list is set only when nothing was shown before, so earlier
                // pages are never cleared here.
                if (mUiLiveLessonState.value?.liveLessonsData.isNullOrEmpty()) mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(liveLessonsData = arrayListOf())
                return
            }

            // Prepare updated live lesson list
            response?.let { liveLessons ->
                liveLessonUtils.onlineLessonConverter(
                    app,
                    true,
                    liveLessons,
                    false,
                    false,
                    null,
                    isClassToSmartEnabled = isClassToSmartEnabled()
                )
            }

            // Another page is expected only after a full page, for example 10 of 10 lessons; a
            // page of 7 closes paging.
            mLivePaginationState.value = mLivePaginationState.value?.copy(nextPage = (mLivePaginationState.value?.nextPage ?: 0) + 1, hasNextPage = response != null && response.size >= 10
                )
            mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(liveLessonsData = response)
        } catch (es: CancellationException) {
            // Cancelled loads leave the state unchanged
        } catch (gb: ApiExceptionGB) {
            Logger2.logError()
            handleApiExceptionGBError(gb)
        }
    }
}
