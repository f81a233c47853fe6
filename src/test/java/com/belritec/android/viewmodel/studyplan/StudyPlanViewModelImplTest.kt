/*
 * Checks the state that the study plan view model publishes for worksheet generation. It runs this
 * once against the real repository and against stubs that throw or answer null. Every case goes
 * through generate, which starts from the default state, requests with fixed subject, week and
 * topic ids, waits until loading ends and returns the final state.
 */
package com.belritec.android.viewmodel.studyplan

import com.belritec.android.repository.studyplan.StudyPlanRepository
import com.belritec.android.repository.studyplan.StudyPlanRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.viewmodel.studyplan.StudyPlanViewModel.GenerateFromStudyPlanState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The study plan's worksheet generation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StudyPlanViewModelImplTest {

    /**
     * Builds a fresh view model per call, so repeated calls within one test share no state.
     */
    private fun generate(repo: StudyPlanRepository): GenerateFromStudyPlanState {
        val viewModel = StudyPlanViewModelImpl(repo)
        assertEquals(GenerateFromStudyPlanState(), viewModel.liveGenerateFromStudyPlan.value)
        viewModel.generateWorksheetStudyPlan("7", "w2", "t9", false)
        // Waits for isLoading to be false, so an intermediate loading state is never returned.
        awaitMain { viewModel.liveGenerateFromStudyPlan.value?.isLoading == false }
        return viewModel.liveGenerateFromStudyPlan.value!!
    }

    /**
     * A repository that ignores its arguments and returns, or throws, whatever the lambda does.
     */
    private class Answering(private val answer: () -> String?) : StudyPlanRepository {
        override suspend fun generateWorksheetId(subjectId: String?, studyPlanWeekId: String?, topicId: String?, isAbuse: Boolean) = answer()
    }

    @Test
    fun theWorksheetIdOfThePlanWeekEndsTheLoading() {
        // The real repository, built with no arguments, answers with an empty worksheet id.
        assertEquals(GenerateFromStudyPlanState(isLoading = false, worksheetId = ""), generate(StudyPlanRepositoryImpl()))
    }

    @Test
    fun aFailureKeepsTheRequestForARetryAndNoWorksheetIsNotFound() {
        val failure = IllegalStateException("offline")
        // In positional order: not loading, no worksheet id, then the request's subject, week and
        // topic ids, and the very exception thrown.
        assertEquals(GenerateFromStudyPlanState(false, null, "7", "w2", "t9", failure), generate(Answering { throw failure }))
        assertEquals("Not found", generate(Answering { null }).exception!!.message)
    }
}
