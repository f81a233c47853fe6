package com.belritec.student.genieclass.viewmodel.catalog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetData
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import kotlinx.coroutines.launch
import app.logging.Logger2

class GenieClassCatalogViewModelImpl constructor(
  // Repository
  private val genieClassRepo: GenieClassCatalogRepository,
  private val class2SmartRepo: Smart2ClassRepository,
  // userId
  private val userId: String,
  private val levelId: String,
  // UiState
  private val mUiRedirectedLessonState: MutableLiveData<UiRedirectedLessonState>,
  private val mUiLevelFiltersState: MutableLiveData<UiLevelFiltersState>,
  private val mUiTopicFiltersState: MutableLiveData<UiTopicFiltersState>,
  private val mUiClass2SmartState: MutableLiveData<UiClass2SmartState>,
  private val mErrorState: MutableLiveData<ErrorState>,
) : GenieClassCatalogViewModel() {

  override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
    viewModelScope.launch {
      try {
        // A non-numeric onlineLessonId is sent as 0.
        val response: Smart2ClassWorksheetData = class2SmartRepo.generateSmart2Class(
          subjectIds = data.subjectIds,
          worksheetName = data.worksheetName,
          lessonTopicIds = data.lessonTopicIds,
          lessonKnowledgeIds = data.lessonKnowledgeIds,
          generateMode = data.generateMode,
          onlineLessonId = data.onlineLessonId.toIntOrNull() ?: 0,
          timeLimit = data.timeLimit,
          isWaitResponseMode = "TRUE"
        )

        // A missing worksheetId is stored as "0".
        val data = data.copy(generateSmart2ClassId = (response.worksheetId ?: 0).toString())
        // copy on a null value does nothing, so this state must already be set before a request.
        mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
          showDialog = true,
          isLoading = true,
          errorException = null,
          data = data
        )
      } catch (e: ProcessApiResponseException) {
        Logger2.Forest.logError()
        // An InfluenceQuestionException inside the wrapper means the worksheet allocation limit
        // was exceeded. It sets exceedingLimitWsAlloc instead of an error and keeps the request
        // data so the dialog can still show it.
        val isInfluenceQuestionException = e.realException is InfluenceQuestionException
        mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
          showDialog = true,
          isLoading = false,
          errorException = if (isInfluenceQuestionException) null else e,
          exceedingLimitWsAlloc = isInfluenceQuestionException,
          data = if (isInfluenceQuestionException) data else null
        )
      } catch (e: Exception) {
        Logger2.Forest.logError()
        mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
          showDialog = true,
          isLoading = false,
          errorException = e,
          exceedingLimitWsAlloc = false,
          data = null
        )
      }
    }
  }

  override fun requestLogActivity(mode: Int?, onlineLessonId: String?) {
    viewModelScope.launch {
      try {
        // Failures here are only logged and never reach the UI.
        genieClassRepo.logActivity(mode, userId, onlineLessonId)
      } catch (e: Exception) {
        Logger2.Forest.logError()
      }
    }

  }

  override fun requestSetReminder(onlineLessonId: String, reminderStatus: Int) {
    viewModelScope.launch {
      try {
        val isSuccess = genieClassRepo.setReminderOnlineLesson(
          config.selectedSubjectId,
          onlineLessonId,
          reminderStatus
        )
        // A false result is reported through the same error field as a thrown exception, using an
        // empty Exception.
        if (!isSuccess) {
          mErrorState.value = mErrorState.value?.copy(errorSetReminderOnlineLesson = Exception())
        }
      } catch (e: Exception) {
        mErrorState.value = mErrorState.value?.copy(errorSetReminderOnlineLesson = e)
      }
    }
  }

  override fun resetSelectedDirectClass() {
    // Both the config selection and the redirected lesson resource are cleared so neither can
    // reopen the old lesson.
    config = config.copy(
      selectedDirectLesson = null
    )

    mUiRedirectedLessonState.value = mUiRedirectedLessonState.value?.copy(
      resource = null
    )
  }

  override fun resetSelectedFilters() {
    // reset level filter
    val result = mUiLevelFiltersState.value
    val listLevelData = result?.listLevelData ?: arrayListOf()
    // If no loaded level matches the user's levelId, the whole reset stops here, so topic filters
    // and errors stay as they are.
    val defaultLevelFilter = listLevelData.firstOrNull {
      it.levelId == levelId
    } ?: return
    mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
      resetedFilterData = false,
      selectedItem = defaultLevelFilter
    )
    // reset topic filter
    mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
      resetedFilterData = false,
      selectedItem = ALL_TOPICS
    )

    // clear error message
    clearErrorState()
    // refresh datas
    refreshFiltersAndDataAfterApplyingFilters(defaultLevelFilter, ALL_TOPICS)
  }

  override fun resetUpdateListLevelFilterStatus() {
    viewModelScope.launch {
      mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
        resetedFilterData = false
      )
    }
  }

  override fun resetUpdateListTopicFilterStatus() {
    viewModelScope.launch {
      mUiTopicFiltersState.value = mUiTopicFiltersState.value?.copy(
        resetedFilterData = false
      )
    }
  }

}
