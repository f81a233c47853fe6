package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.launch
import app.logging.Logger2

class GenieClassCatalogViewModelImpl(
    private val catalogRepository: GenieClassRepository,
    private val growthBook: GrowthBookSDK,
    private val prePostRepo: PrePostQuizRepository
) :
    GenieClassCatalogViewModel() {

    internal val mUiLoadingState = MutableLiveData(
        UiLoadingState()
    )
    override fun getLoadingState(): LiveData<UiLoadingState> = mUiLoadingState

    private val mUiMostViewedState = MutableLiveData(
        UiMostViewedAndRecentRecordedLessonState()
    )
    private val mUiMostRecentRecordedLessonState = MutableLiveData(
        UiMostViewedAndRecentRecordedLessonState()
    )

    private val mUiSubjectState = MutableLiveData(
        UiSubjectState()
    )
    override fun getUiSubjectState(): LiveData<UiSubjectState> = mUiSubjectState

    private val mUiPrePostPopUpState = MutableLiveData(
        UiPrePostPopUpState()
    )

    override fun getUiPrePostPopUpState() = mUiPrePostPopUpState

    override fun setUiPrePostPopUpState(uiPrePostPopUpState: UiPrePostPopUpState) {
        mUiPrePostPopUpState.value = uiPrePostPopUpState
    }

    override fun setIsPrePostServiceRunning(isServiceRunning: Boolean) {
        val prePostPopUpState = mUiPrePostPopUpState.value
        // If no pop-up state is present, the value stays null.
        mUiPrePostPopUpState.value = prePostPopUpState?.copy(isProgressBarVisible = isServiceRunning)
    }

    override fun getUiClass2SmartState() = mUiClass2SmartState

    private val mUiClass2SmartState = MutableLiveData(UiClass2SmartState())

    override fun setUiPRBannerState(uiPrBannerState: UiPRBannerState) {
        mUiPrBannerState.value = uiPrBannerState
    }

    override fun getPrBannerState(): LiveData<UiPRBannerState> = mUiPrBannerState

    private val mUiPrBannerState = MutableLiveData(
        UiPRBannerState()
    )

    internal val mErrorState = MutableLiveData(
        ErrorState()
    )

    internal fun handleApiExceptionGBError(e: ApiExceptionGB) {
        // Subject and game-land errors replace each other and clear the general error. Every other
        // code only sets the general error and leaves the rest untouched. If mErrorState holds
        // null, nothing is recorded.
        when (e.response.errorCode) {
            "011-01" -> mErrorState.value =
                mErrorState.value?.copy(subjectErrorState = e, gameLandErrorState = null, generalErrorState = null)
            "011-07" -> mErrorState.value =
                mErrorState.value?.copy(subjectErrorState = e, gameLandErrorState = null, generalErrorState = null)
            "300-05" -> mErrorState.value =
                mErrorState.value?.copy(subjectErrorState = null, gameLandErrorState = e, generalErrorState = null)
            "011-06" -> {
                // 011-06 also ends the recent recorded lesson loading with an empty list, so its
                // spinner does not keep running.
                mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(
                    filteredListLoading = false, finalList = arrayListOf())
                mErrorState.value =
                mErrorState.value?.copy(generalErrorState = e)
            }
            else -> mErrorState.value =
                mErrorState.value?.copy(generalErrorState = e)
        }
    }

    /**
     * The flag is evaluated on every call rather than cached here.
     */
    private fun isClassToSmartEnabled(): Boolean {
        return growthBook.feature(
            "student_l1_gc_class2smart"
        ).on
    }

    private fun isLiveClassTextBannerForVNEnabled(): Boolean {
        return growthBook.feature(
            "student_l2_gc_text_banner"
        ).on
    }

    /**
     * These are the same codes that handleApiExceptionGBError routes to subjectErrorState.
     */
    private fun showBlocker(e: ApiExceptionGB): Boolean {
        with(e.response.errorCode) {
            return this == "011-01" || this == "011-07"
        }
    }

    override fun checkOnPrePostQuizStatus(
        subjectId: String?,
        onlineLessonId: String,
        className: String,
        levelId: String,
        quizType: Int
    ) {
        viewModelScope.launch {
            try {
                // Guards against overlapping checks. The flag is set before the first suspension
                // point, so a second call while a check is in flight returns without a request.
                if (mUiPrePostPopUpState.value?.isLoading == true) {
                    return@launch
                }
                mUiPrePostPopUpState.value =
                    mUiPrePostPopUpState.value?.copy(isLoading = true)

                val qq = prePostRepo.getPrePostQuizData(
                    onlineLessonId, subjectId.toString(), quizType
                ) as ArrayList<QuestionLite>

                // true while at least one question has not been submitted yet
                val isSubmitted = qq.any { it.submitted != "1" }

                // An empty question list gives isSubmitted false and isCompleted true.
                mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                    isLoading = false,
                    isSubmitted = isSubmitted,
                    isNotEnabled = false,
                    isCompleted = !isSubmitted,
                    data = PrePostQuizData(subjectId.toString(), levelId, onlineLessonId, className, quizType, qq.size)
                )
            } catch (gb: ApiExceptionGB) {
                Logger2.logError()
                // 011-09 and 011-10 mean the quiz is not enabled. They do not count as errors, so
                // no error state is set, and data carries only quizType.
                when (gb.response.errorCode) {
                    "011-09", "011-10" -> {
                        mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                            isLoading = false,
                            isSubmitted = false,
                            isNotEnabled = true,
                            isCompleted = false,
                            data = PrePostQuizData(quizType = quizType)
                        )
                    }
                    else -> {
                        // Any other API failure is recorded as a status error, and loading stops
                        // so that later checks are not blocked by the guard.
                        mErrorState.value = mErrorState.value?.copy(prePostQuizStatusError = gb)
                        mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                            isLoading = false
                        )
                    }
                }
            } catch (e: Exception) {
                Logger2.logError()
                mErrorState.value = mErrorState.value?.copy(prePostQuizStatusError = e)
                mUiPrePostPopUpState.value = mUiPrePostPopUpState.value?.copy(
                    isLoading = false
                )
            }
        }
    }

    override fun clearClass2SmartState() {
        viewModelScope.launch {
            mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(isLoading = false, isShown = false, dataResponse = null, blockUser = false)
        }
    }

    override fun clearErrorState() {
        viewModelScope.launch {
            // prePostQuizStatusError is not reset here. It changes only when the next status check
            // fails.
            mErrorState.value = mErrorState.value?.copy(
                generalErrorState = null,
                subjectErrorState = null,
                lessonsErrorState = null,
                isLoadedState = false,
                gameLandErrorState = null,
                mostViewedLessonErrorState = null
            )
        }
    }

    override fun clearLoadingState() {
        viewModelScope.launch {
            val loadingState = mUiLoadingState.value
            mUiLoadingState.value = loadingState?.copy(
                isLoading = false,
                stopShimmerEffect = false
            )
        }
    }
}
