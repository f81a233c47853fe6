/*
 * Holds the state of a screen that adds or edits an exam score, and keeps that state in three
 * private MutableLiveData fields that are exposed as read-only LiveData. One method loads the
 * subject, exam type and grade lists together. Another runs a submit in sequence: it deletes
 * images, uploads new images, then saves the score. Each coroutine sets a loading state first and
 * then replaces it with either the result or the caught exception.
 */
package com.belritec.android.viewmodel.examresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.android.repository.examresult.ExamResultRepository
import com.belritec.android.util.RequestCreator

import kotlinx.coroutines.launch

class ExamResultInsertEditViewModelImpl(
    private val examResultRepo: ExamResultRepository,
    private val requestCreator: RequestCreator,
) : ExamResultInsertEditViewModel() {

    /**
     * These start with default objects so that the `?.copy` calls made when loading begins have a
     * value to copy.
     */
    private val mLiveDataPreExamResultData = MutableLiveData(RequestPreExamScoreData())
    private val mLiveDataSubmitExamScoreData = MutableLiveData(SubmitExamState())
    private val mIsCheckEditValidator = MutableLiveData(false)

    override val liveDataPreExamScoreData: LiveData<RequestPreExamScoreData> =
        mLiveDataPreExamResultData
    override val liveDataSubmitExamScoreData: LiveData<SubmitExamState> =
        mLiveDataSubmitExamScoreData
    override val isCheckEditValidator: LiveData<Boolean> = mIsCheckEditValidator

    /**
     * The flag is true when the current text differs from the reference value. For example, "80"
     * against "75" gives true and "80" against "80" gives false. A null reference leaves the flag
     * as it was.
     */
    override fun checkEditValidator(data: String, validationData: String?) {
        validationData ?: return

        if (data != validationData) {
            mIsCheckEditValidator.value = true
        } else {
            mIsCheckEditValidator.value = false
        }
    }

    override fun requestGetPreExamScoreData() {
        viewModelScope.launch {
            // The three repository calls below run one after another. If any of them throws, all
            // three lists are replaced with empty lists and the exception is stored.
            mLiveDataPreExamResultData.value = mLiveDataPreExamResultData.value?.copy(
                isLoading = true
            )
            try {
                val subjects = examResultRepo.getStudentSubject()
                val examTypes = examResultRepo.getExamType()
                val gradeList = examResultRepo.getGradeList()

                // The arguments are positional: not loading, then exam types, subjects, grades,
                // and a null error.
                mLiveDataPreExamResultData.value = RequestPreExamScoreData(
                    false, examTypes, subjects, gradeList, null
                )
            } catch (e: Exception) {
                mLiveDataPreExamResultData.value = RequestPreExamScoreData(
                    false, ArrayList(), ArrayList(), ArrayList(), e
                )
            }
        }
    }

    override fun requestSubmitExamScore(requestSubmit: RequestSubmitExamScore) {
        viewModelScope.launch {
            // The earlier success and error values are cleared so observers don't see the result
            // of a previous submit while this one runs.
            mLiveDataSubmitExamScoreData.value = mLiveDataSubmitExamScoreData.value?.copy(
                isLoading = true,
                isSuccess = false,
                error = null
            )
            try {
                // Images are only deleted from an exam score that already exists
                if (requestSubmit.examScoreId != "") {
                    // Deletions run one at a time. If one fails, control jumps to the catch block,
                    // and the images already deleted stay deleted.
                    requestSubmit.deletedImageIds?.forEach {
                        examResultRepo.deleteExamScoreImage(requestSubmit.subjectId, it)
                    }
                }

                // Each new image is uploaded separately with the score and subject ids as text
                // parts. A null id is sent as an empty string.
                requestSubmit.addedImageUris?.forEach {
                    val imagePart = requestCreator.createImageMultipartRequest(
                        it, "image"
                    )
                    val examRequestBody = requestCreator.createStringRequestBody(
                        requestSubmit.examScoreId ?: ""
                    )
                    val subjectRequestBody = requestCreator.createStringRequestBody(
                        requestSubmit.subjectId ?: ""
                    )

                    examResultRepo.insertExamScoreImage(
                        imagePart,
                        examRequestBody,
                        subjectRequestBody,
                    )
                }

                // The score itself is saved only after every image change has succeeded.
                examResultRepo.insertOrUpdateExamResult(
                    requestSubmit.typeId,
                    requestSubmit.subjectId,
                    requestSubmit.examDate,
                    requestSubmit.marks,
                    requestSubmit.maxMarks,
                    requestSubmit.gradeId,
                    requestSubmit.remarks,
                    requestSubmit.examScoreId
                )
                mLiveDataSubmitExamScoreData.value =
                    mLiveDataSubmitExamScoreData.value?.copy(
                        isLoading = false,
                        isSuccess = true,
                        error = null
                    )
            } catch (e: Exception) {
                // The stored exception lets the observer show the failure, with loading and
                // success both false.
                mLiveDataSubmitExamScoreData.value =
                    mLiveDataSubmitExamScoreData.value?.copy(
                        isLoading = false,
                        isSuccess = false,
                        error = e,
                    )
            }
        }
    }
}
