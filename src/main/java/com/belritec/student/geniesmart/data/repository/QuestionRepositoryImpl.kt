/*
 * Routes question, answer, image, topic, dictionary and hint operations between the remote stores
 * and the local question store, choosing the path by connectivity. Most calls run on
 * Dispatchers.IO. Offline writes go only to the local store, and offline reads return cached rows.
 * Online, the server result is written locally first and the local copy is then returned. Question
 * sync downloads previews first, then uses the shared _fullPartIds and _parentPartIds, which each
 * sync clears and refills, to fetch missing full parts and attach them to their parents.
 */
package com.belritec.student.geniesmart.data.repository

import android.net.Uri
import io.realm.kotlin.query.RealmResults
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStore
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.model.question.Dictionary
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.domain.repository.QuestionRepository
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.RequestCreator
import com.belritec.student.geniesmart.util.TextUtil
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuestionRepositoryImpl(
    internal val remote: QuestionRemoteDataStore,
    internal val hintRemote: HintRemoteDataStore,
    internal val local: QuestionLocalDataStore,
    private val subjectLocal: SubjectLocalDataStore,
    private val subscriptionLocal: SubscriptionLocalDataStore,
    internal val connectionUtil: ConnectionUtil,
    private val dateUtil: DateUtil,
    private val requestCreator: RequestCreator
) : QuestionRepository {

    /**
     * Full-question part ids that have no local row under their parent yet, in parent iteration
     * order; the two getDownloaded* helpers rebuild it from empty on every call.
     */
    internal val _fullPartIds = arrayListOf<String>()
    /**
     * Maps each missing full part id to its parent preview part id so the local store can attach
     * downloaded parts; a child id seen under two parents keeps the last parent while _fullPartIds
     * lists it twice.
     */
    internal val _parentPartIds = linkedMapOf<String, String>()
    internal val _hintPartIds = linkedMapOf<String, Hint>()
    /**
     * Cancelled by stopStreamHints; null means there is nothing to cancel.
     */
    internal var _hintJob: Job? = null

    override suspend fun getLocalQuestions(studentId: String, worksheetId: String): RealmResults<QuestionEntity> = withContext(Dispatchers.IO) {
        local.getAll(studentId, worksheetId)
    }

    override suspend fun deleteImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        image: QuestionImageAnswerEntity
    ) {
        // Online, the server copy is deleted before the local one, so if the remote call throws,
        // the local image is kept.
        withContext(Dispatchers.IO) {
            when (connectionUtil.isInternetConnected()) {
                false -> local.deleteImage(image)
                true -> {
                    remote.deleteImage(worksheetId, questionEntity.partId, image.imageAnswerId)
                    local.deleteImage(image)
                }
            }
        }
    }

    override suspend fun getMarkStatusQuestions(
        studentId: String,
        worksheetId: String,
        isForceDownload: Boolean
    ): RealmResults<QuestionEntity> {
        return withContext(Dispatchers.IO) {
            when {
                // A forced download goes to the server even when the connectivity check reports
                // offline.
                !connectionUtil.isInternetConnected() && !isForceDownload -> local.getAll(studentId, worksheetId)
                else -> {
                    val status = remote.getMarkingStatus(studentId, worksheetId)
                    // The status is applied to the stored rows and the full list is read again, so
                    // callers see the updated marking.
                    local.updateStatusQuestions(studentId, worksheetId, status)
                    local.getAll(studentId, worksheetId)
                }
            }
        }
    }

    override suspend fun getAndSyncPreviewQuestions(
        studentId: String, worksheetId: String, isForceDownload: Boolean
    ): RealmResults<QuestionEntity> {
        // The sync itself is GetAndSyncPreviewQuestions.kt's getAndSyncPreviewQuestions.
        return withContext(Dispatchers.IO) {
            // The delegated function takes isForceDownload first, unlike this override's argument
            // order.
            getAndSyncPreviewQuestions(isForceDownload, studentId, worksheetId)
        }
    }

    override suspend fun getAndSyncQuestions(
        studentId: String, worksheetId: String, mainPartIds: ArrayList<String>, isForceDownload: Boolean
    ): RealmResults<QuestionEntity> {
        return withContext(Dispatchers.IO) {
            when {
                // Same offline rule as getMarkStatusQuestions: without a connection and without
                // force, cached rows are returned and nothing is fetched.
                !connectionUtil.isInternetConnected() && !isForceDownload -> return@withContext local.getAll(studentId, worksheetId)
            }
            // fetch and save questions
            val questions = remote.getQuestions(worksheetId, mainPartIds.joinToString(","))
            // Preview questions are saved before the full-part check, because that check looks up
            // local rows by part id.
            local.updateQuestions(studentId, worksheetId, questions)
            // get local questions
            val localQuestions = local.byPartIds(studentId, worksheetId, mainPartIds)
            // get full question part ids
            getDownloadedFullQuestionPartIds(studentId, worksheetId, localQuestions)
            // check if has any full question
            if (_fullPartIds.isEmpty()) {
                // Every full part is already stored, so no second request is made.
                return@withContext local.getAll(studentId, worksheetId)
            }
            // Builds one worksheetId per missing full part so both comma lists line up by
            // position; with three missing parts in worksheet "w" this gives "w,w,w".
            val fullQuestions = arrayListOf<String>()
            for (item in _fullPartIds) {
                fullQuestions.add(worksheetId)
            }
            // download all full question, then update preview questions with full questions
            val fullQuestionParts = remote.getQuestions(
                studentId,
                fullQuestions.joinToString(","),
                _fullPartIds.joinToString(","),
                Constant.GetQuestionType.Content
            )
            // Passing _parentPartIds lets the local store link each downloaded full part to its
            // preview parent.
            local.updateQuestions(studentId, worksheetId, fullQuestionParts, _parentPartIds)
            // get all newest items
            local.getAll(studentId, worksheetId)
        }
    }

    override suspend fun getFullQuestions(studentId: String, worksheetId: String): LinkedHashMap<String, List<QuestionEntity>> {
        return withContext(Dispatchers.IO) {
            // Runs before the reads below so the map is built from rows this check has already
            // processed.
            local.checkStructureAndSolutionFullQuestions(studentId, worksheetId)
            // get local questions
            val localQuestions = local.getAll(studentId, worksheetId)
            val hashTable = linkedMapOf<String, List<QuestionEntity>>()
            // One local query per question; keys follow getAll order, and a repeated partId
            // overwrites its earlier entry.
            for (item in localQuestions) {
                hashTable[item.partId] = local.getFullQuestions(studentId, worksheetId, item.partId)
            }
            hashTable
        }
    }

    override suspend fun getAllTopic(studentId: String, worksheetId: String): ArrayList<QuestionTopic> = withContext(Dispatchers.IO) {
        val topics = arrayListOf<QuestionTopic>()
        // check topic in local
        if (!connectionUtil.isInternetConnected()) {
            // Offline topics come from stored questions, online ones from the server; neither path
            // removes duplicates, so a topic on two questions appears twice.
            local.getAll(studentId, worksheetId).forEach {
                topics.addAll(it.topics.map { item -> QuestionTopic(id = item.id, name = item.topicName) })
            }
        } else {
            remote.getAllQuestionsWithTopic(worksheetId).forEach {
                it.topics?.let { item -> topics.addAll(item.map { i -> QuestionTopic(id = i.id, name = i.name) }) }
            }
        }
        topics
    }

    override suspend fun getMistakeQuestions(studentId: String, worksheetId: String): RealmResults<QuestionEntity> {
        return withContext(Dispatchers.IO) {
            local.getAllMistakes(studentId, worksheetId)
        }
    }

    override suspend fun isAllowExplanation(studentId: String, subjectId: String): Int? {
        return withContext(Dispatchers.IO) {
            // Uses the first subscription matching both ids; null when none matches or its
            // solutionExplanation is null.
            subscriptionLocal.getSubscriptions()
                .firstOrNull { it.subjectId == subjectId && it.studentId == studentId }
                ?.solutionExplanation
        }
    }

    override suspend fun isSupportDictionary(subjectId: String): Boolean = withContext(Dispatchers.IO) {
        val subject = subjectLocal.getSubject(subjectId)
        // False when the subject is not stored locally or has no access data.
        subject?.gsmAccess?.isCanCreateRevision ?: false
    }

    override suspend fun getDictionary(text: String): Dictionary? = withContext(Dispatchers.IO) {
        when {
            // Offline returns null without calling the server.
            !connectionUtil.isInternetConnected() -> null
            else -> remote.getDictionary(text)
        }
    }

    override suspend fun getQuestionByPartIds(studentId: String, partIds: ArrayList<String>): ArrayList<QuestionBatchItem> {
        return withContext(Dispatchers.IO) {
            // Always goes to the server, with no worksheet list and the Preview type, regardless
            // of connectivity.
            return@withContext remote.getQuestions(studentId, null, partIds.joinToString(","), Constant.GetQuestionType.Preview)
        }
    }

    override suspend fun saveTemporaryAnswer(studentId: String, worksheetId: String, questionEntity: QuestionEntity, answerTimeLocal: Long, answer: String) {
        withContext(Dispatchers.IO) {
            local.saveTemporaryAnswer(studentId, worksheetId, questionEntity, answerTimeLocal, answer)
        }
    }

    override suspend fun saveAndSubmitAnswer(
        studentId: String, worksheetId: String, questionEntity: QuestionEntity,
        isSubmit: Boolean, answer: String, answerTime: Long
    ): SaveAnswerStatus? = withContext(Dispatchers.IO) {
        // save local result
        if (!connectionUtil.isInternetConnected()) {
            // Offline saves carry no server status and no server time, and the caller receives
            // null.
            local.saveAnswer(studentId, worksheetId, questionEntity, isSubmit, answer, null, answerTime, null)
            return@withContext null
        }
        val answerDate = dateUtil.getCurrentAnswerDate(true, false)
        // A one-row nested array of partId, type, encoded answer, date and time; partId "p1" with
        // type "t" gives [["p1","t","<encoded>","<date>","<time>"]]. Only the answer passes
        // through encodeAnswer.
        val dataString = "[[\"${questionEntity.partId}\",\"${questionEntity.type}\"," +
                "\"${TextUtil.run { answer.encodeAnswer }}\",\"${answerDate}\",\"${answerTime}\"]]"
        Timber.d("submitAnswer %s", worksheetId)
        val response = remote.submitAnswer(worksheetId, isSubmit, dataString)
        // Only the first status is used; an empty list throws before anything is saved locally.
        val status = response.answerStatus.firstOrNull() ?: throw Exception("Answer status not found")
        // The local record stores the server time converted to Int alongside the returned status.
        local.saveAnswer(studentId, worksheetId, questionEntity, isSubmit, answer, status, answerTime, dateUtil.getServerTime().toInt())
        return@withContext status
    }

    override suspend fun saveImage(
        studentId: String,
        worksheetId: String,
        questionEntity: QuestionEntity,
        answerTimeLocal: Long,
        file: Uri?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            if (!connectionUtil.isInternetConnected()) {
                // Offline the Uri is kept locally with no image id or URL, and the call reports
                // success.
                local.saveImage(studentId, worksheetId, questionEntity, null, answerTimeLocal, null, file)
                return@withContext true
            }
            // upload file
            if (file == null) {
                // Online, a null file fails before any request body is built.
                throw Exception("Image must not be empty when upload image")
            }
            val partIdBody = requestCreator.createStringRequestBody(questionEntity.partId)
            val worksheetIdBody = requestCreator.createStringRequestBody(worksheetId)
            val timeBody = requestCreator.createStringRequestBody(answerTimeLocal.toString())
            // The file is sent as the multipart part named "image".
            val fileBody = requestCreator.createFileMultipartRequest(file, "image")
            val answer = remote.uploadImage(worksheetIdBody, partIdBody, timeBody, fileBody)
            // The local record stores the server's image id and URL; the Uri is not passed on this
            // path.
            local.saveImage(studentId, worksheetId, questionEntity, answer.imageId, answerTimeLocal, answer.imageUrl)
            true
        }
    }

    override fun streamHints(subjectId: String, entity: QuestionEntity): Flow<Resource<Hint>> {
        // StreamHintsFlowBlock serves a stored hint, or streams a new one and stores it.
        return flow<Resource<Hint>> {
            // The block is invoked with the collector, so it emits straight into this flow; flowOn
            // moves its work to Dispatchers.IO.
            StreamHintsFlowBlock(this@QuestionRepositoryImpl, entity, subjectId)(this)
        }.flowOn(Dispatchers.IO)
    }

    override fun stopStreamHints() {
        // Cancels the hint job first, then tells the remote store to stop its stream.
        _hintJob?.cancel()
        remote.stopStreamHint()
    }

    override suspend fun voteHint(entity: QuestionEntity, hintId: String, isUpVote: Int): Boolean {
        return withContext(Dispatchers.IO) {
            // A null or false reply both become false.
            hintRemote.voteHint(entity.worksheetId, entity.partId, hintId, isUpVote) == true
        }
    }

    /**
     * For each stored question, every listed full part id with no local row under that parent is
     * recorded as missing. The returned list is the _fullPartIds field itself, so the next call
     * clears the caller's reference too.
     */
    private suspend fun getDownloadedFullQuestionPartIds(
        studentId: String, worksheetId: String, questions: RealmResults<QuestionEntity>
    ): ArrayList<String> {
        // Cleared first so ids from an earlier sync do not carry over into this request.
        _fullPartIds.clear()
        _parentPartIds.clear()
        for (item in questions) {
            item.fullPartIds.forEach {
                val lastQuestion = local.byParentAndPartId(studentId, worksheetId, it, item.partId)
                if (lastQuestion == null) {
                    _parentPartIds[it] = item.partId
                    _fullPartIds.add(it)
                }
            }
        }
        return _fullPartIds
    }

    internal suspend fun getDownloadedFullPreviewQuestions(
        studentId: String, worksheetId: String, questions: ArrayList<QuestionLite>
    ): ArrayList<String> {
        _fullPartIds.clear()
        _parentPartIds.clear()
        for (question in questions) {
            // Null part ids fall back to an empty string, so they are still looked up and
            // recorded.
            val parentPartId = question.partId ?: ""
            for (item in question.fullQuestions) {
                val partId = item.partId ?: ""
                val lastQuestion = local.byParentAndPartId(studentId, worksheetId, partId, parentPartId)
                if (lastQuestion == null) {
                    _parentPartIds[partId] = parentPartId
                    _fullPartIds.add(partId)
                }
            }
        }
        return _fullPartIds
    }
}
