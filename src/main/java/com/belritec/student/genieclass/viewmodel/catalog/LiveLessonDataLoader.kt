/*
 * Loads live-lesson data through the view model and keeps its loading, lesson, error and UI state
 * flows consistent around that load. load() may raise a loading flag, then downloads. On success
 * it adjusts lesson state; on failure it routes the error into error state. In every case it
 * refreshes UI state and only then clears the flag.
 */
package com.belritec.student.genieclass.viewmodel.catalog

import com.belritec.student.core.exception.ApiExceptionGB
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber

class LiveLessonDataLoader(
    private val showRocketLoading: Boolean,
    private val viewModel: GenieClassCatalogViewModelImpl,
) {
    suspend fun load() {
        if (showRocketLoading) {
            viewModel.mUiLoadingState.value =
                viewModel.mUiLoadingState.value?.copy(isLoadingLiveLessonData = true)
        }
        try {
            viewModel.downloadLiveLesson()
            updateLiveLessonState()
        } catch (e: CancellationException) {
            // Cancellation is not reported but is rethrown; the UI state is still refreshed below
            throw e
        } catch (e: ApiExceptionGB) {
            Timber.e(e)
            viewModel.handleApiExceptionGBError(e)
        } catch (e: Exception) {
            Timber.e(e)
            viewModel.mErrorState.value =
                viewModel.mErrorState.value?.copy(generalError = e)
        } finally {
            // NonCancellable lets this suspending refresh finish even after cancellation, so the
            // blocker and banner values are set before the loading flag is cleared.
            withContext(NonCancellable) { updateUiState() }

            if (showRocketLoading) {
                viewModel.mUiLoadingState.value =
                    viewModel.mUiLoadingState.value?.copy(
                        isLoadingLiveLessonData = false,
                    )
            }
        }
    }

    private fun updateLiveLessonState() {
        val liveLessonsData = viewModel.mUiLiveLessonState.value?.liveLessonsData
        // A locked first lesson turns the backdrop on during every successful load, before the
        // first-load check below can return.
        val firstLessonIsLocked = liveLessonsData?.getOrNull(0)?.locked == true
        if (firstLessonIsLocked) {
            viewModel.mUiState.value = viewModel.mUiState.value
                ?.copy(backDropVisible = true)
        }

        val uiState = viewModel.mUiState.value
        // Only the first successful load goes on; once the flag is set false below, later loads
        // stop here.
        if (uiState == null || !uiState.isFirstLoadingLiveLessonData)
            return


        // On the first load a null or empty list becomes an empty list, so the lesson state holds
        // an empty list rather than null.
        if (liveLessonsData.isNullOrEmpty()) {
            viewModel.mUiLiveLessonState.value = viewModel.mUiLiveLessonState.value?.copy(
                liveLessonsData = arrayListOf(),
            )
        }

        viewModel.mUiState.value = viewModel.mUiState.value?.copy(
            isFirstLoadingLiveLessonData = false,
        )
    }

    private suspend fun updateUiState() {
        val uiState = viewModel.mUiState.value
        if (uiState == null) {
            viewModel.mUiState.value = null
            return
        }

        // The blocker mirrors whether an expired-subscription error is recorded, so it is also
        // hidden again when that error is gone.
        val expiredSubscription = viewModel.mErrorState.value?.expiredSubscriptionError != null

        val isLiveLessonTextBannerEligibleToShow = viewModel.checkIfLiveLessonTextBannerIsEligibleToShow()
        viewModel.mUiState.value = uiState.copy(
            showUpgradeSubscriptionPlanBlocker = expiredSubscription,
            showLiveClassTextBannerForVN = isLiveLessonTextBannerEligibleToShow,
        )
    }


}
