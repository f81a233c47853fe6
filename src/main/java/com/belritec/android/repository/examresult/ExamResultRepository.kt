/*
 * Declares the suspend operations for a student's exam results. They cover loading the subjects,
 * exam types and grades to choose from, saving, listing and deleting scores, and managing the
 * images attached to a score. Image upload takes an OkHttp MultipartBody.Part and RequestBody
 * fields instead of plain strings.
 */
package com.belritec.android.repository.examresult

import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultGrade
import com.belritec.android.model.examresult.ExamResultImage
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.student.core.retrofit.model.subject.SubjectData

interface ExamResultRepository {
    suspend fun getStudentSubject(): ArrayList<SubjectData>
    suspend fun getExamType(): ArrayList<ExamResultType>
    suspend fun getGradeList(): List<ExamResultGrade>
    /**
     * Every field is passed as a String, and examScoreId is the only nullable one. The Boolean?
     * result means callers must handle null as well as true or false.
     */
    suspend fun insertOrUpdateExamResult(
        typeId: String,
        subjectId: String,
        examDate: String,
        marks: String,
        maxMarks: String,
        gradeId: String,
        remarks: String,
        examScoreId: String?
    ): Boolean?
    suspend fun getExamScore(): ArrayList<ExamResult>?
    suspend fun deleteExamScore(examScoreId: String): Boolean?
    suspend fun getExamScoreImages(examScoreId: String, subjectId: String): ArrayList<ExamResultImage>?
    suspend fun requestHidePopUpEncourage(subjectId: String, examDateId: String): Boolean
    /**
     * Images are addressed by both subject id and image id, and uploads take the subject as a
     * RequestBody alongside the image part.
     */
    suspend fun deleteExamScoreImage(subjectId: String, examScoreImageId: String): Boolean?
    suspend fun insertExamScoreImage(image: MultipartBody.Part, examScoreId: RequestBody?, subjectId: RequestBody): ExamResultImage?
}
