/*
 * Loads one worksheet and its preview questions for a student and publishes both through a single
 * StateContent LiveData. init fills the shared config from the constructor ids, the subject record
 * and the user profile, then starts both downloads; each one launches its own coroutine, so they
 * run independently and may finish in either order. Each download changes the same StateContent
 * object in place and then reassigns it so that observers are told. The worksheet error is also
 * kept in a field, so a later successful question load still reports it.
 */
package com.belritec.student.geniesmart.presentation.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.domain.repository.QuestionRepository
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CompleteQuestionViewModelImpl(
    private val worksheetRepo: WorksheetRepository,
    private val questionRepo: QuestionRepository,
    private val subjectRepository: SubjectRepository,
    private val accountRepository: AccountRepository,
    private val mStudentId: String,
    private val mSubjectId: String,
    private val mLevelId: String
) : CompleteQuestionViewModel() {

    private val mLiveContent = MutableLiveData(StateContent())
    override val liveContent: LiveData<StateContent>
        get() = mLiveContent

    /**
     * Both downloads read subjectId and worksheetId from here, so init must fill it before they
     * run.
     */
    override var config = QuestionConfig()

    /**
     * Null after a worksheet success and set on a worksheet failure; downloadPreviewQuestion
     * copies it into the state.
     */
    private var mWorksheetException: Exception? = null

    override fun init(worksheetId: String, subjectId: String?, isForceDownload: Boolean) {
        viewModelScope.launch {
            // A null subjectId falls back to the subject passed to the constructor.
            config.subjectId = subjectId ?: mSubjectId
            config.worksheetId = worksheetId
            config.levelId = mLevelId
            config.realmSubject = subjectRepository.byId(config.subjectId)
            config.realmUserProfile = accountRepository.getUserProfile()

            // Both downloads start their own coroutines in the view model scope
            val job = async {
                downloadWorksheet(isForceDownload)
                downloadPreviewQuestion(isForceDownload)
            }
            // Each download only launches a coroutine and returns, so this await ends once both
            // are started, not when they finish.
            job.await()
        }
    }

    internal fun downloadWorksheet(isForceDownload: Boolean) {
        viewModelScope.launch {
            try {
                val workSheetResponse = worksheetRepo.getAndSyncById(
                    studentId = mStudentId,
                    subjectId = config.subjectId,
                    worksheetId = config.worksheetId,
                    isForceDownload = isForceDownload,
                    isNeedSyncDetail = true
                )

                // The same StateContent instance is changed, and setting it back below makes
                // LiveData notify observers even though the reference is unchanged.
                val value = mLiveContent.value
                value?.worksheet = workSheetResponse
                value?.isLoadingWorksheet = false
                // A null response leaves worksheet and previewType null.
                value?.previewType = workSheetResponse?.catalogueType
                mWorksheetException = null

                mLiveContent.value = value

            } catch (e: Exception) {
                val value = mLiveContent.value
                value?.isLoadingWorksheet = false
                // Kept so that a question load finishing later still reports this failure.
                mWorksheetException = e
                value?.exception = e
                mLiveContent.value = value
            }
        }
    }

    override fun downloadPreviewQuestion(isForceDownload: Boolean) {
        viewModelScope.launch {
            try {
                val value = mLiveContent.value
                val questions = questionRepo.getAndSyncPreviewQuestions(
                    studentId = mStudentId,
                    worksheetId = config.worksheetId,
                    isForceDownload = isForceDownload
                )

                value?.let {
                    it.questions = questions
                    it.mistakeQuestions = questionRepo.getMistakeQuestions(
                        studentId = mStudentId,
                        worksheetId = config.worksheetId
                    )
                    it.fullQuestions =
                        questionRepo.getFullQuestions(mStudentId, config.worksheetId)
                    it.isLoadingQuestion = false
                    // A successful question load clears any exception recorded earlier, except
                    // one from the worksheet download.
                    it.exception = mWorksheetException
                }
                mLiveContent.value = value
            } catch (e: Exception) {
                val value = mLiveContent.value
                value?.isLoadingQuestion = false
                // A question failure overwrites any exception already shown, including one from
                // the worksheet.
                value?.exception = e
                mLiveContent.value = value
            }
        }
    }
}
