package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.logging.Logger2

/**
 * Catalog view model implementation. Its loading entry points run the
 * download steps in a coroutine and publish the resulting UI, loading and
 * error states.
 */
class GenieClassCatalogViewModelImpl : GenieClassCatalogViewModel() {

    private val mUiState: MutableLiveData<UiState> = MutableLiveData()
    private val mUiLoadingState: MutableLiveData<UiLoadingState> = MutableLiveData()
    private val mLivePaginationState: MutableLiveData<PaginationState> = MutableLiveData()
    private val mErrorState: MutableLiveData<ErrorState> = MutableLiveData()

    override fun getRecordedLessonData(showRocketLoading: Boolean) {
        viewModelScope.launch {
            if (mErrorState.value?.isRecordedLessonBlocked == true) {
                return@launch
            }
            // This only blocks overlapping loads started with showRocketLoading, since only those
            // set the flag.
            if (mUiLoadingState.value?.isLoadingRecordedLesson == true) {
                return@launch
            }
            if (showRocketLoading) {
                mUiLoadingState.value = mUiLoadingState.value?.copy(isLoadingRecordedLesson = true)
            }
            try {
                // Downloads run in sequence; a failure skips the remaining ones.
                downloadMostRecentRecordedLesson()
                downloadMostViewedRecordedLesson()
                downloadListTopicsOfRecordedLesson()

                mUiState.value?.let {
                    // Cleared only after all three downloads succeed.
                    if (it.isFirstLoadingRecordedLessonData) {
                        mUiState.value = mUiState.value?.copy(isFirstLoadingRecordedLessonData = false)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation ends the load without an error state
            } catch (e: ApiExceptionGB) {
                Logger2.log()
                handleApiExceptionGBError(e)
            } catch (e: Exception) {
                Logger2.log()
                // A generic failure clears the recorded-lesson block, so a later call gets past
                // the check above.
                mErrorState.value = mErrorState.value?.copy(recordedLessonError = null, isRecordedLessonBlocked = false, exception = e)
            } finally {
                // The finally block runs on success, error and cancellation, so the
                // expired-subscription flag always mirrors the error state this attempt leaves
                // behind.
                mUiState.value = mUiState.value?.copy(hasExpiredSubscriptionError = mErrorState.value?.expiredSubscriptionError != null)
                if (showRocketLoading) {
                    mUiLoadingState.value = mUiLoadingState.value?.copy(isLoadingRecordedLesson = false)
                }
            }
        }
    }

    override fun loadMoreLiveLessonData() {
        viewModelScope.launch {
            // A null pagination state means no page has loaded yet, so loading goes ahead.
            if (mLivePaginationState.value != null && !mLivePaginationState.value!!.hasNextPage) {
                return@launch
            }
            try {
                downloadLiveLesson()
            } catch (e: Exception) {
                mErrorState.value = mErrorState.value?.copy(exception = e)
            }
        }
    }
}
