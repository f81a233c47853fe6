package com.belritec.android.datastore.examresult

import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultImage
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ExamResultRemoteDataStore {

    /**
     * Get list types of exam
     * @return ArrayList<ExamResultType>
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getExamTypeList(): ArrayList<ExamResultType>

    /**
     * Get list exam score of student
     * @return ArrayList<ExamResult>
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getExamScoreList(): ArrayList<ExamResult>

    /**
     * Delete exam result
     * @param examScoreId
     * @return isSuccess
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun deleteExamScore(examScoreId: String): Boolean

    /**
     * Submit or update exam score
     * @param subjectId
     * @param typeId
     * @param examDate
     * @param marks
     * @param maxMarks
     * @param gradeId
     * @param remarks
     * @param examScoreId
     * @return isSuccess
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun submitExamScore(studentId: String,
            subjectId: String, typeId: String, examDate: String,
            marks: String, maxMarks: String, gradeId: String,
            remarks: String, examScoreId: String?): Boolean

    /**
     * Get image list of exam score
     * @param subjectId
     * @param examScoreId
     * @return ArrayList<ExamResultImage>
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getExamScoreImages(subjectId: String, examScoreId: String): ArrayList<ExamResultImage>

    /**
     * Upload exam score image
     * @param subjectId
     * @param image
     * @param examScoreId
     * @return ExamResultImage
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun uploadExamScoreImage(subjectId: RequestBody,
                                            image: MultipartBody.Part?,
                                            examScoreId: RequestBody?): ExamResultImage

    /**
     * Update delete status of exam score image
     * @param subjectId
     * @param examScoreImageId
     * @return isSuccess
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun deleteExamScoreImage(subjectId: String, examScoreImageId: String): Boolean

    /**
     * Submit dismiss input exam score
     * @param studentId
     * @param subjectId
     * @param examScoreId
     * @return isSuccess
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun submitDismissExamScoreInput(studentId: String, subjectId: String, examScoreId: String?): Boolean
}
