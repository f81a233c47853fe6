package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.RecordedLessonType
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.UiMostViewedAndRecentRecordedLessonState

// Loads the most recent and most viewed recorded lessons and publishes their UI state.
internal class GenieClassCatalogViewModelImpl(_isActive: LiveData<Boolean>,
                                              _uiCurrentTypeRoot: MutableLiveData<UiCurrentTypeRoot>,
                                              _uiFixedViewType: MutableLiveData<NumberOfFragment>,
                                              _isBackgroundSelected: LiveData<Boolean>,
                                              _uiCalendarState: MutableLiveData<UiCalendarState>,
                                              _modifiedViewType: MutableLiveData<NumberOfFragment>,
                                              _currentTypeWithSpecificData:MutableLiveData<UiDatePickerRecordedLessonType>,
                                              _recordedLessonViewModel: MutableLiveData<GenieClassRecordedLessonViewModel>
): GenieClassCatalogViewModel(_isActive, _uiCurrentTypeRoot, _uiFixedViewType, _isBackgroundSelected,
    _uiCalendarState, _modifiedViewType, _currentTypeWithSpecificData,
    _recordedLessonViewModel){

    private val mUiMostRecentRecordedLessonState:
            MutableLiveData<UiMostViewedAndRecentRecordedLessonState> = MutableLiveData()

    private val mUiMostViewedRecordedLessonState:
            MutableLiveData<UiMostViewedAndRecentRecordedLessonState> = MutableLiveData()

    private suspend fun downloadMostRecentRecordedLesson() {

        try {
            // Setting .value is only allowed on the main thread, so this must run on the main
            // dispatcher. The copy takes effect only when a state is already present, and keeps
            // the other fields of the row.
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(isLoading = true)
            val data = downloadGeneralRecordedLessonData(RecordedLessonType.MostRecent)
            // With no data, the items and "see all" flag stay as they were; the finally block
            // still clears loading.
            if (data == null){
                return
            }

            // Only the first 8 lessons are shown in the row
            val dataSubList: ArrayList<ClassSchedule> = when {
                data.size > 8 -> {
                    // Copying makes an independent list of at most 8 items, so it can be typed as
                    // ArrayList.
                    ArrayList(data.subList(0, 8))
                }
                else -> {
                    data
                }
            }

            // For example, 12 lessons show the first 8 with "see all"; exactly 8 show all 8
            // without it.
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(
                showSeeAll = (data.size > 8),
                isButtonVisible = checkHasVisibleButtonInRecordedLessonRow(dataSubList),
                item = dataSubList)

        }finally {
            // Runs on success, on the early return and on an exception, so loading is always
            // cleared.
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(isLoading = false)
        }
    }

    /**
     * Same flow as the most recent row.
     */
    private suspend fun downloadMostViewedRecordedLesson() {

        try {
            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(isLoading = true)
            val data = downloadGeneralRecordedLessonData(RecordedLessonType.MostViewed)
            if (data == null){
                return
            }

            // Only the first 8 lessons are shown in the row
            val dataSubList: ArrayList<ClassSchedule> = when {
                data.size > 8 -> {
                    ArrayList(data.subList(0, 8))
                }
                else -> {
                    data
                }
            }

            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(
                showSeeAll = (data.size > 8),
                isButtonVisible = checkHasVisibleButtonInRecordedLessonRow(dataSubList),
                item = dataSubList)

        }finally {
            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(isLoading = false)
        }
    }
}
