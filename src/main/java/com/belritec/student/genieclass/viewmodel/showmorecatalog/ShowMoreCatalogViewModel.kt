/*
 * Defines the contract for a screen that pages through catalog lessons, filters them by level and
 * handles pre/post quiz pop-ups and a Class2Smart request. Each part of the screen state is its
 * own data-class snapshot, exposed as a LiveData property that a subclass must supply. The
 * abstract methods declare the requests that feed those streams.
 */
package com.belritec.student.genieclass.viewmodel.showmorecatalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.belritec.student.genieclass.adapter.ShowMoreCatalogAdapter
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel

import kotlinx.coroutines.flow.Flow

abstract class ShowMoreCatalogViewModel : ViewModel() {

    /**
     * Every field has a default, so Config() alone is valid: empty-string ids, null section and
     * topic fields, and RecordedLessonCards as the card type.
     */
    data class Config(
        val userId: String = "",
        val userLevelId: String = "",
        val selectedLevelId: String = "",
        val selectedSubjectId: String = "",
        val cardType: ShowMoreCatalogAdapter.CardType = ShowMoreCatalogAdapter.CardType.RecordedLessonCards,
        val section: Int? = null,
        val topicId: String? = null,
        val topicName: String? = null,
        val isCdnEnabledFF: Boolean = false
    )

    /**
     * lessonData holds a Flow of paging data typed as Any, not the pages themselves, so it stays
     * null until a flow is assigned.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val lessonData: Flow<PagingData<Any>>? = null
    )

    /**
     * Each flag is a nullable Boolean, so every pop-up has three cases: null, true and false.
     */
    data class UiPrePostPopUpState(
        val isShowingStartQuizPopUp: Boolean? = null,
        val isShowingQuizHasEndedPopUp: Boolean? = null,
        val isShowingQuizHasCompletedPopUp: Boolean? = null,
        val chosenQuizData: GenieClassCatalogViewModel.PrePostQuizData? = null
    )

    /**
     * listLevelData is a mutable ArrayList, and copy() shares that same list between snapshots.
     */
    data class UiLevelFilterState(
        val isFilterEligible: Boolean  = true,
        val selectedLevel: LevelFilter? = null,
        val listLevelData: ArrayList<LevelFilter> = arrayListOf(),
    )

    /**
     * isGeneralError carries the Exception itself, while isRecsysError is a plain flag.
     */
    data class UiClass2SmartState(
        val isFinishLoading: Boolean = false,
        val isSucceed: Boolean = false,
        val isGeneralError: Exception? = null,
        val isRecsysError: Boolean = false,
        val data: Class2SmartData? = null
    )

    /**
     * Filter and lesson errors are kept as Strings, but the pre/post error keeps its Exception.
     */
    data class ErrorState(
        val getFilterError: String? = null,
        val getLessonDataError: String? = null,
        val getPrepostDataError: Exception? = null
    )

    abstract var config: Config

    abstract var uiState: LiveData<UiState>

    abstract var uiPrePostPopUpState: LiveData<UiPrePostPopUpState>

    abstract var uiLevelFilterState: LiveData<UiLevelFilterState>

    abstract var uiClass2SmartState: LiveData<UiClass2SmartState>

    abstract var errorState: LiveData<ErrorState>

    abstract fun loadData()

    abstract fun refreshUiState()

    abstract fun requestGetLessonData()

    abstract fun checkOnPrePostQuizStatus(
        subjectId: String?,
        onlineLessonId: String,
        className: String,
        levelId: String,
        quizType: Int
    )

    abstract fun getListLevelFilter()

    abstract fun requestGenerateWsClass2Smart(data: Class2SmartData)

    abstract fun clearUiPrePostQuizState()

    abstract fun clearErrorState()

    abstract fun clearClass2SmartState()

    abstract fun setSelectedLevelFilter(level: LevelFilter)

    abstract fun logActivity(mode: Int?, onlineLessonId: String)
}
