/*
 * Declares an abstract ViewModel contract in which each request method returns nothing and its
 * outcome is published on a paired LiveData, which the screen observes. The nested data classes
 * are the payloads sent in and published out.
 */
package com.belritec.android.viewmodel.examresult

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.examresult.ExamResultGrade
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.student.core.retrofit.model.subject.SubjectData

abstract class ExamResultInsertEditViewModel: ViewModel() {
    abstract fun requestGetPreExamScoreData()
    abstract val liveDataPreExamScoreData: LiveData<RequestPreExamScoreData>

    /**
     * The result of checking data against the nullable validationData arrives only through
     * isCheckEditValidator.
     */
    abstract fun checkEditValidator(data:String,validationData:String?)
    abstract val isCheckEditValidator: LiveData<Boolean>

    abstract fun requestSubmitExamScore(requestSubmit: RequestSubmitExamScore)
    abstract val liveDataSubmitExamScoreData: LiveData<SubmitExamState>


    /**
     * One object carries the loading flag, the three option lists and any error. Its fields are
     * var, unlike those of SubmitExamState, so it can be changed in place.
     */
    data class RequestPreExamScoreData(
        var isLoading: Boolean = false,
        var examTypeList: ArrayList<ExamResultType> = arrayListOf(),
        var subjectList: ArrayList<SubjectData> = arrayListOf(),
        var gradeList: List<ExamResultGrade> = arrayListOf(),
        var error: Exception? = null
    )

    data class SubmitExamState(
        val isLoading: Boolean = false,
        val isSuccess:Boolean = false,
        val error: Exception? = null
    )


    /**
     * Marks, maximum marks and the exam date are passed as Strings. The two image lists and
     * examScoreId may be null.
     */
    data class RequestSubmitExamScore(
        var typeId:String,
        var subjectId:String,
        var examDate:String,
        var marks:String,
        var maxMarks:String,
        var gradeId:String,
        var remarks:String,
        var deletedImageIds:ArrayList<String>?,
        var addedImageUris:ArrayList<Uri>?,
        var examScoreId:String?
    )

}
