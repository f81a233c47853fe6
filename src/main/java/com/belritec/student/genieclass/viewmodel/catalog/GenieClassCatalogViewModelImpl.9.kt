package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepository
import kotlinx.coroutines.launch

class GenieClassCatalogViewModelImpl: GenieClassCatalogViewModel() {

    private val wsRepo: WorksheetRepository

    private val mUiState: MutableLiveData<UiState>

    private val mUiLiveLessonState: MutableLiveData<UiLiveLessonState>

    private val mLivePaginationState: MutableLiveData<PaginationState>

    private val mTopicRecordedPaginationState: MutableLiveData<PaginationState>

    private val mUiTopicsRecordedLessonState: MutableLiveData<UiTopicRecordedLessonState>


    private val mUiMostRecentRecordedLessonState: MutableLiveData<UiMostViewedAndRecentRecordedLessonState>

    private val mUiMostViewedRecordedLessonState: MutableLiveData<UiMostViewedAndRecentRecordedLessonState>

    private val mErrorState: MutableLiveData<ErrorState>

    override fun loadMoreRecordedLessonData() {
        viewModelScope.launch{
            val state = mTopicRecordedPaginationState.value
            state?.let {
                // A null pagination state does not block the load; only an explicit hasNextPage of
                // false ends it.
                if (!state.hasNextPage) return@launch
            }
            try {
                downloadListTopicsOfRecordedLesson()
            } catch (e: Exception) {
                Logger2.logError()
                // The error is merged into the current error state, so if that state is null the
                // error is dropped.
                mErrorState.value = mErrorState.value?.copy(noMoreRecordedLessonTopicError = e)
            }
        }
    }

    override fun refreshFiltersAndDataAfterApplyingFilters(level: LevelFilter, topic: TopicItem?) {
        viewModelScope.launch {
            try {
                // Topic filters are fetched before lesson data, and an exception at any step skips
                // the remaining steps.
                downloadTopicFilters(level = level, defaultTopic = topic)
                getLiveLessonData()
                // Recorded lessons reload only while their tab is showing; otherwise they keep
                // their current data.
                if(mUiState.value?.lessonTabTypeShowing == LessonTabType.RecordedLessonTab){
                    getRecordedLessonData()
                }
            }catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(noMoreRecordedLessonTopicError = e)
            }
        }
    }

    override fun refreshLiveLessonDataState() {
        try {
            // Each copy runs only on a non-null value, so a null state stays null.
            mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(isShowLoading = false,livePagination = null)
            mLivePaginationState.value = mLivePaginationState.value?.copy(offsetPageNumber = 0, hasNextPage = false)
        }catch (e: java.lang.Exception){
            Logger2.logError()
        }
    }

    override fun refreshRecordedLessonDataState() {
        try {
            //reset Most Recently & Most Viewed & Topics tab
            //reset token
            tokenMostViewed = 0
            tokenMostRecent = 0
            tokenTopics = 0
            //reset Most Recently & Most Viewed tab loading state and data
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(isShowLoading = false, listRecordedLessonModel = null)
            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(isShowLoading = false, listRecordedLessonModel = null)
            //reset Topics tab data to empty
            mUiTopicsRecordedLessonState.value = mUiTopicsRecordedLessonState.value?.copy(isShowTopicLoading = false, listTopics = arrayListOf(), hasNextPage = null)
            // With hasNextPage false, loadMoreRecordedLessonData returns without loading until
            // something sets it true again.
            mTopicRecordedPaginationState.value = mTopicRecordedPaginationState.value?.copy(offsetPageNumber = 0, hasNextPage = false)
            // reset tab recorded lesson
            mUiState.value = mUiState.value?.copy(
                isDataNotYetLoaded = true
            )
        }catch (e: java.lang.Exception){
            Logger2.logError()
        }
    }

    override fun requestAssignWorksheet(meetingRoomId: String) {
        viewModelScope.launch {
            try {
                wsRepo.assignWorksheetLiveLesson(config.selectedSubjectId, meetingRoomId)

            } catch (e: Exception) {
                // Assignment failures are only logged; mErrorState is not updated.
                Logger2.logError()
            }
        }
    }

    private var tokenMostRecent = 0
    private var tokenMostViewed = 0
    private var tokenTopics = 0

}
