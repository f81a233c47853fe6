/*
 * Declares the contract for a view model that requests a worksheet generated from a study plan and
 * exposes the request's progress and result as observable state.
 */
package com.belritec.android.viewmodel.studyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class StudyPlanViewModel : ViewModel() {
    abstract fun generateWorksheetStudyPlan(subjectId: String?, studyPlanWeekId: String?, topicId: String?, isAbuse: Boolean)
    abstract fun initGenerateWorksheetConfig(subjectId: String)
    abstract val liveGenerateFromStudyPlan: LiveData<GenerateFromStudyPlanState>
    /**
     * The defaults describe a request that is still loading and has no result yet.
     */
    data class GenerateFromStudyPlanState(var isLoading: Boolean = true, var worksheetId: String? = null, var subjectId: String? = null, var studyPlanWeekId: String? = null, var topicId: String? = null, var exception: Exception? = null)
}
