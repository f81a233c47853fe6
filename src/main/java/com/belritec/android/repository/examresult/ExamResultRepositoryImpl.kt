/*
 * Serves exam-result data for one user and level by sending each call to a remote or a local data
 * store. Most methods switch to the IO dispatcher and check connectivity first, throwing
 * NoInternetException before any remote call when offline. Grade options are filtered from a
 * constant table by the user's level. Subjects are read from local storage. Dismissing the
 * encouragement popup updates the remote store first and local storage only after that succeeds.
 */
package com.belritec.android.repository.examresult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.belritec.android.config.Constant
import com.belritec.android.datastore.examresult.ExamResultLocalDataStore
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStore
import com.belritec.android.model.examresult.ExamResult
import com.belritec.android.model.examresult.ExamResultGrade
import com.belritec.android.model.examresult.ExamResultImage
import com.belritec.android.model.examresult.ExamResultType
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.ConnectionUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository to get exam results data
 */
class ExamResultRepositoryImpl(
    private val localDataStore: ExamResultLocalDataStore,
    private val remoteDataStore: ExamResultRemoteDataStore,
    private val userId: String,
    private val levelId: String,
    private val networkUtil: ConnectionUtil
) : ExamResultRepository {

    override suspend fun getExamType(): ArrayList<ExamResultType> = withContext(Dispatchers.IO){
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        remoteDataStore.getExamTypeList()
    }

    override suspend fun getExamScore(): ArrayList<ExamResult> = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        remoteDataStore.getExamScoreList()
    }

    /**
     * Runs on the caller's dispatcher with no connectivity check, because it reads only constants.
     * If levelId's short name starts with "S" or "JC", every grade except the "AL" ones is
     * returned. Any other level gets only the "AL" grades. A levelId that matches no Levels entry
     * gives a null userLevel, so both checks are false and only the "AL" grades come back.
     */
    override suspend fun getGradeList(): List<ExamResultGrade> {
        val userLevel =
            com.belritec.student.geniesmart.config.Constant.Levels.values().find { it.id == levelId }?.shortName
        val list = Constant.examResultGrades

        return if (userLevel?.startsWith("S") == true
            || userLevel?.startsWith("JC") == true
        ) {
            list.filter { !it.gradeName.startsWith("AL") }
        } else {
            list.filter { it.gradeName.startsWith("AL") }
        }
    }

    /**
     * The !! throws NullPointerException if the local store has no subject data for userId. This
     * call has no dispatcher switch or network check.
     */
    override suspend fun getStudentSubject(): ArrayList<SubjectData> =
        localDataStore.getUserSubjectsData(userId)!!

    override suspend fun insertOrUpdateExamResult(
        typeId: String,
        subjectId: String,
        examDate: String,
        marks: String,
        maxMarks: String,
        gradeId: String,
        remarks: String,
        examScoreId: String?
    ): Boolean = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        // The remote call takes subjectId before typeId, which is the reverse of this method's
        // parameter order. The nullable examScoreId is passed through unchanged.
        remoteDataStore.submitExamScore(
            userId,
            subjectId,
            typeId,
            examDate,
            marks,
            maxMarks,
            gradeId,
            remarks,
            examScoreId
        )
    }

    override suspend fun deleteExamScore(examScoreId: String): Boolean = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        remoteDataStore.deleteExamScore(examScoreId)
    }

    override suspend fun deleteExamScoreImage(subjectId: String, examScoreImageId: String): Boolean = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        remoteDataStore.deleteExamScoreImage(subjectId,examScoreImageId)
    }

    override suspend fun getExamScoreImages(
        examScoreId: String,
        subjectId: String
    ): ArrayList<ExamResultImage> = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        // The remote store takes subjectId first, the reverse of this method's parameter order.
        remoteDataStore.getExamScoreImages(subjectId,examScoreId)
    }

    override suspend fun insertExamScoreImage(
        image: MultipartBody.Part,
        examScoreId: RequestBody?,
        subjectId: RequestBody
    ): ExamResultImage = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        // Arguments are reordered as subject, image, examScore to match the remote signature. The
        // nullable examScoreId is forwarded as is.
        remoteDataStore.uploadExamScoreImage(subjectId,image,examScoreId)
    }

    override suspend fun requestHidePopUpEncourage(
        subjectId: String,
        examDateId: String
    ): Boolean = withContext(Dispatchers.IO) {
        if (!networkUtil.isInternetConnected()) throw NoInternetException()
        val response = remoteDataStore.submitDismissExamScoreInput(userId, subjectId, examDateId)
        // The local popup flag is only set after the server confirms. A false response or a thrown
        // exception leaves local state untouched, so the two stores don't disagree.
        if (response) {
            localDataStore.updateHideExamResultPopup(userId, subjectId)
        }
        return@withContext response
    }
}
