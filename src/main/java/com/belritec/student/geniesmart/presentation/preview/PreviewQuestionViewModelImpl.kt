/*
 * Implements the preview view model on top of a question repository and a topic repository. init
 * stores the selection parameters and starts the question fetch. generateWorksheet later reads
 * those same stored fields, together with the timed flag, so init has to run first; otherwise both
 * calls use empty ids. Each result is written into one of two LiveData holders, and
 * clearGenerateFlow returns the generation holder and the timed flag to their starting values.
 */
package com.belritec.student.geniesmart.presentation.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.domain.repository.QuestionRepository
import com.belritec.student.geniesmart.domain.repository.TopicRepository

import java.util.ArrayList

import kotlinx.coroutines.launch


class PreviewQuestionViewModelImpl(
    private val repo: QuestionRepository,
    private val topicRepo: TopicRepository,
    private val mSubjectId: String,
    private val mStudentId: String
) : PreviewQuestionViewModel() {

    private val mLiveContent = MutableLiveData(StateContent())
    /**
     * Starts as null, so observers see no generation result until generateWorksheet runs.
     * clearGenerateFlow sets it back to null.
     */
    private val mLiveGenerateWorksheet = MutableLiveData<StateGenerateWorksheet>(null)

    private var revisionId: String = ""
    private var subjectId: String = ""
    private var partIds: ArrayList<String> = arrayListOf()
    private var topicIds: String? = null
    /**
     * Read only when a worksheet is generated. It is reset to false by clearGenerateFlow.
     */
    private var mIsTimedWorksheet: Boolean = false

    override fun clearGenerateFlow() {
        viewModelScope.launch {
            mLiveGenerateWorksheet.value = null
            mIsTimedWorksheet = false
        }
    }

    override fun enableTimedWorksheet(isEnable: Boolean) {
        viewModelScope.launch {
            mIsTimedWorksheet = isEnable
        }
    }

    override fun generateWorksheet() {
        viewModelScope.launch {
            try {
                // The loading state replaces any earlier result, which drops a previous
                // worksheetId or exception.
                mLiveGenerateWorksheet.value = StateGenerateWorksheet(isLoading = true)

                val worksheetId = topicRepo.generateWorksheetId(
                    studentId = mStudentId,
                    subjectId = subjectId,
                    worksheetId = null,
                    assignDate = null,
                    revisionId = revisionId,
                    topicIds = topicIds,
                    type = Constant.GenerateType.REVISION.ordinal,
                    isAbuse = false,
                    isTimedWorksheet = mIsTimedWorksheet
                )

                // A null id from the repository is turned into an exception so that it ends up in
                // the same error state as a failed call.
                if (worksheetId == null) throw Exception("Worksheet not found")

                mLiveGenerateWorksheet.value = StateGenerateWorksheet(
                    isLoading = false,
                    worksheetId = worksheetId,
                    subjectId = subjectId
                )
            } catch (e: Exception) {
                // The error state leaves subjectId null, unlike the success state.
                mLiveGenerateWorksheet.value = StateGenerateWorksheet(
                    isLoading = false,
                    exception = e
                )
            }
        }
    }

    override fun getQuestions() {
        viewModelScope.launch {
            try {
                val questions = repo.getQuestionByPartIds(mStudentId, partIds)
                // Replaces the question list and clears any earlier exception while keeping the
                // state's other defaults.
                mLiveContent.value = mLiveContent.value?.copy(
                    isLoading = false,
                    subjectId = subjectId,
                    questions = questions,
                    exception = null
                )
            } catch (e: Exception) {
                // The questions field is not overwritten here, so a list loaded by an earlier
                // successful call stays visible next to the error.
                mLiveContent.value = mLiveContent.value?.copy(
                    isLoading = false,
                    subjectId = subjectId,
                    exception = e
                )
            }
        }
    }

    override fun init(
        revisionId: String,
        partIds: ArrayList<String>,
        subjectId: String?,
        topicIds: String?
    ) {
        this.revisionId = revisionId
        // For example, passing null for subjectId makes both the fetch and the generation use the
        // subject id given to the constructor.
        this.subjectId = subjectId ?: mSubjectId
        this.partIds = partIds
        this.topicIds = topicIds

        // Called after all fields are assigned because the fetch reads partIds and subjectId.
        getQuestions()
    }

    override val liveContent: LiveData<StateContent>
        get() = mLiveContent

    override val liveGenerateWorksheet: LiveData<StateGenerateWorksheet>
        get() = mLiveGenerateWorksheet

}
