/*
 * Implements the study plan view model by calling the repository inside the view model's coroutine
 * scope and publishing each step through one live state holder. Each call first resets the state
 * to loading. It then replaces that state with the worksheet id, with a "Not found" error when the
 * repository returns null, or with the caught exception together with the request's ids.
 */
package com.belritec.android.viewmodel.studyplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.repository.studyplan.StudyPlanRepository
import kotlinx.coroutines.launch

class StudyPlanViewModelImpl constructor(private val studyPlanRepo: StudyPlanRepository) : StudyPlanViewModel() {
    /**
     * This holder starts in the loading state, so observers see loading before any request is
     * made.
     */
    private val mLiveGenerateFromStudyPlan: MutableLiveData<GenerateFromStudyPlanState> = MutableLiveData(GenerateFromStudyPlanState())

    override fun generateWorksheetStudyPlan(subjectId: String?, studyPlanWeekId: String?, topicId: String?, isAbuse: Boolean) {
        viewModelScope.launch {
            try {
                mLiveGenerateFromStudyPlan.value = GenerateFromStudyPlanState()
                val worksheetId = studyPlanRepo.generateWorksheetId(subjectId, studyPlanWeekId, topicId, isAbuse)
                if(worksheetId != null) {
                    mLiveGenerateFromStudyPlan.value = GenerateFromStudyPlanState(isLoading = false, worksheetId = worksheetId)
                } else {
                    mLiveGenerateFromStudyPlan.value = GenerateFromStudyPlanState(isLoading = false, exception = Exception("Not found"))
                }
            } catch (e: Exception) {
                // Only this failure path copies the request ids into the state, so the ids of the
                // failed request stay available to observers.
                mLiveGenerateFromStudyPlan.value = GenerateFromStudyPlanState(isLoading = false, subjectId = subjectId, studyPlanWeekId = studyPlanWeekId, topicId = topicId, exception = e)
            }
        }
    }
    override val liveGenerateFromStudyPlan: LiveData<GenerateFromStudyPlanState>
        get() = mLiveGenerateFromStudyPlan

    override fun initGenerateWorksheetConfig(subjectId: String) {
    }
}
