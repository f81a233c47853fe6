package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenieClassCatalogViewModelImpl : GenieClassCatalogViewModel() {

    companion object {
        /**
         * Evaluated once, when the companion is first initialised, so a later change to debugMode
         * does not switch the host unless this is reassigned.
         */
        var URL_CDN_GB: String =
            if (GenieClassDaggerWrapper.debugMode) "https://cdn-dev.example/" else "https://cdn.example/"
    }

    //grouped states
    override lateinit var uiState: LiveData<GenieClassCatalogViewModel.UiState>
    override lateinit var uiLoadingState: LiveData<UiLoadingState>
    override lateinit var uiRedirectedLessonState: LiveData<GenieClassCatalogViewModel.UiRedirectedLessonState>
    override lateinit var uiLevelFiltersState: LiveData<UiLevelFiltersState>
    override lateinit var uiTopicFiltersState: LiveData<UiTopicFiltersState>
    override lateinit var uiLiveLessonState: LiveData<UiLiveLessonState>
    override lateinit var livePaginationState: LiveData<PaginationState>
    override lateinit var topicRecordedPaginationState: LiveData<PaginationState>
    override lateinit var uiTopicRecordedLessonState: LiveData<UiTopicRecordedLessonState>
    override lateinit var uiMostRecentRecordedLessonState: LiveData<UiMostViewedAndRecentRecordedLessonState>
    override lateinit var uiMostViewedRecordedLessonState: LiveData<UiMostViewedAndRecentRecordedLessonState>
    override lateinit var uiPrepostPopUpState: LiveData<UiPrePostPopUpState>
    override lateinit var uiClass2SmartState: LiveData<UiClass2SmartState>
    override lateinit var errorState: LiveData<ErrorState>
    override lateinit var config: Config
    internal val mErrorState = MutableLiveData<ErrorState>()
    internal val mUiLevelFiltersState = MutableLiveData<UiLevelFiltersState>()
    private val mUiTopicFiltersState = MutableLiveData<UiTopicFiltersState>()


    override fun setBlockRecordedLessonAccess(isBlocked: Boolean) {
        viewModelScope.launch {
            // While no ErrorState has been set this stays null and the blocked flag is dropped.
            mErrorState.value =
                mErrorState.value?.copy(
                    isBlocked = isBlocked,
                )
        }
    }

    override fun setSelectedLessonTabType(tabPosition: Int) {
        viewModelScope.launch { selectLessonTab(tabPosition) }
    }

    override fun updateSelectedLevelFilter(level: LevelFilter) {
        // Selecting the current level again returns early so observers are not notified with an
        // identical state.
        if (level == mUiLevelFiltersState.value?.selectedLevel) return
        // Positional copy: the first field keeps its value and the second is reset to false. A
        // null state stays null.
        mUiLevelFiltersState.value = mUiLevelFiltersState.value?.let {
            it.copy(
                it.component1(),
                false,
                selectedLevel = level
            )
        }
    }

    override fun updateSelectedSubjectData(subjectId: String) {
        // config is lateinit; calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        this.config = config.copy(selectedSubjectId = subjectId)
    }

    override fun updateSelectedTopicFilter(topic: TopicItem) {
        if (topic == mUiTopicFiltersState.value?.selectedTopic) return
        // The first positional field is reset to false; a null state stays null.
        mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
            false,
            selectedTopic = topic
        )
    }

    var liveLessonJob: Job? = null

}
