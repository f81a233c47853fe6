package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging.Logger2

class GenieClassCatalogViewModelImpl : GenieClassCatalogViewModel() {

    private val mUiState = MutableLiveData<UiState>()
    private val mUiRedirectedLessonState = MutableLiveData<UiRedirectedLessonState>()
    private val mUiLiveLessonState = MutableLiveData<UiLiveLessonState>()
    private val mUiMostRecentRecordedLessonState = MutableLiveData<UiMostViewedAndRecentRecordedLessonState>()
    private val mUiMostViewedRecordedLessonState = MutableLiveData<UiMostViewedAndRecentRecordedLessonState>()
    private val mUiPrePostPopUpState = MutableLiveData<UiPrePostPopUpState>()
    private val mErrorState = MutableLiveData<ErrorState>()

    private var liveLessonJob: Job? = null

    /**
     * Filters are downloaded before any lesson data. Recorded lessons are loaded only when the
     * recorded tab is showing at the time the live load returns.
     */
    override fun getListLevelFilterAndLessonData() {
        viewModelScope.launch {
            try {
                downloadLevelFilters()
                downloadTopicFilters()

                getLiveLessonData()
                val uiState = mUiState.value
                if (uiState?.lessonTabTypeShowing == LessonTabType.RecordedLessonTab) getRecordedLessonData()
            } catch (e: Exception) {
                // The error is stored by copying the current ErrorState, so if none has been set
                // yet the error is not recorded.
                mErrorState.value = mErrorState.value?.copy(getListLevelFilterAndLessonDataError = e)
            }
        }
    }

    override fun getLiveLessonData(showRocketLoading: Boolean) {
        // Cancelling the previous job means only the latest live-lesson request keeps running and
        // writes state.
        liveLessonJob?.cancel()
        liveLessonJob = null
        liveLessonJob = viewModelScope.launch { getLiveLessonData(showRocketLoading, true) }
    }

    override fun getLessonDataForRedirectedLesson(onlineLessonId: String) {
        viewModelScope.launch {
            try {
                // The redirected id is recorded before the lookups, so it stays set even when a
                // lookup or fetch fails.
                config = config.copy(onlineLessonIdRedirected = onlineLessonId)
                val findFromLiveLesson =
                    mUiLiveLessonState.value?.liveLessonsData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromLiveLesson != null) {
                    // a lesson found among the live lessons is fetched again by its id
                    getLessonDataByLessonId(onlineLessonId)
                    return@launch
                }

                val foundInLiveLesson =
                    mUiLiveLessonState.value?.liveLessonsData?.find { it.onlineLessonId == onlineLessonId }
                if (foundInLiveLesson != null) {
                    mUiRedirectedLessonState.value =
                        mUiRedirectedLessonState.value?.copy(false, foundInLiveLesson)
                    return@launch
                }

                // Lookup order is live lessons, then most recent recorded, then most viewed
                // recorded. The first match wins.
                val findFromMostRecentRecorded =
                    mUiMostRecentRecordedLessonState.value?.recordedData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromMostRecentRecorded != null) {
                    mUiRedirectedLessonState.value =
                        mUiRedirectedLessonState.value?.copy(false, findFromMostRecentRecorded)
                    return@launch
                }

                val findFromMostViewedRecorded =
                    mUiMostViewedRecordedLessonState.value?.recordedData?.find { it.onlineLessonId == onlineLessonId }
                if (findFromMostViewedRecorded != null) {
                    mUiRedirectedLessonState.value =
                        mUiRedirectedLessonState.value?.copy(false, findFromMostViewedRecorded)
                    return@launch
                }

                // The lesson was not found in any loaded list, so it is fetched by its id.
                getLessonDataByLessonId(onlineLessonId)
            } catch (e: CancellationException) {
                //do not need to handle this case
            } catch (e: ApiExceptionGB) {
                Logger2.e()

                handleApiExceptionGBError(e)
            } catch (e: Exception) {
                mErrorState.value =
                    mErrorState.value?.copy(getClassDetailInfoError = e)
            }
        }
    }

    override fun clearUiPrePostQuizState() {
        viewModelScope.launch {
            // This resets the pop-up state only if one already exists. With no current value
            // nothing is set.
            mUiPrePostPopUpState.value =
                mUiPrePostPopUpState.value?.copy(false, null, null, null, null)
        }
    }

}
