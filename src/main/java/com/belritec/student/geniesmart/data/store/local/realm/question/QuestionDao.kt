/*
 * Keeps a local Realm copy of each student's worksheet questions, together with their answers,
 * image answers and the structure, solution and topic rows tied to them. Every suspend method does
 * its work inside one realm.write block. Inside that block it turns stored objects into writable
 * ones with findLatest, changes them, and logs any exception with Timber instead of passing it on.
 * The sync methods build a partId map of the stored questions, update or create a row for each
 * incoming item, and then delete the rows whose partId did not come back. The read helpers take an
 * optional MutableRealm, so the same query can run inside an open write or against the plain
 * realm.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import android.net.Uri
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus
import com.belritec.student.geniesmart.util.NumberUtil
import com.belritec.student.geniesmart.util.TextUtil.Companion.findNumber
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import timber.log.Timber

/**
 * All reads and writes go through the one Realm instance passed in; the class holds no other
 * state.
 */
class QuestionDao(private val realm: Realm) {

    /**
     * Removes the image-answer rows whose id matches; if none match, nothing is deleted and
     * nothing fails.
     */
    suspend fun deleteImage(imageId: RealmUUID) {
        try {
            realm.write {
                // Matches on the id field only, so this removes the image row itself but changes
                // nothing else on the answer that holds it.
                delete(query(QuestionImageAnswerEntity::class, "id == $0", imageId).find())
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Updates questions that are already stored, matched by student, worksheet and partId, and
     * refreshes each one's stored answer. It never creates a question: incoming items with no
     * stored match are skipped.
     */
    suspend fun updateQuestion(
            studentId: String,
            worksheetId: String,
            questions: ArrayList<QuestionLite>
    ) {
        try {
            realm.write {
                questions.forEach { question ->
                    val partId = question.partId.orEmpty()
                    val q = byPartId(
                            muteRealm = this,
                            studentId = studentId,
                            worksheetId = worksheetId,
                            partId = partId
                    ) ?: return@forEach
                    // error throws an IllegalStateException, which leaves the write block, so
                    // Realm cancels the whole transaction and the catch below only logs it.
                    val mutableQuestion = findLatest(q) ?: error("Not found")
                    var mutableAnswer = findAnswerByPartId(
                            mutableRealm = this,
                            studentId = studentId,
                            worksheetId = worksheetId,
                            partId = partId
                    )
                    // An answer is parsed only if an answer row with the same partId already
                    // exists; this method never creates one.
                    if (mutableAnswer != null) {
                        mutableAnswer = findLatest(mutableAnswer) ?: error("Not found")
                        QuestionAnswerEntity.parse(
                                realm = this,
                                studentId = studentId,
                                worksheetId = worksheetId,
                                question = question,
                                realmAnswer = mutableAnswer
                        )
                    }
                    // When no answer row was found, this sets the question's answer link to null.
                    mutableQuestion.answer = mutableAnswer
                    QuestionEntity.parse(
                            realm = this,
                            studentId = studentId,
                            worksheetId = worksheetId,
                            question = question,
                            questionEntity = mutableQuestion
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Syncs the full question list for one student and worksheet. Matched questions are updated in
     * place, new ones are inserted, and stored questions missing from the list are deleted along
     * with their structures. Every topic row for the worksheet is also dropped.
     */
    suspend fun insertOrUpdateQuestion(
            studentId: String,
            worksheetId: String,
            questions: ArrayList<QuestionLite>
    ) {
        try {
            realm.write {
                // The map starts with every stored question keyed by partId; each matched entry is
                // removed below, so what is left at the end is exactly the set to delete.
                val latestDataMaps = HashMap<String, QuestionEntity>().apply {
                    all(
                            muteRealm = this@write,
                            studentId = studentId,
                            worksheetId = worksheetId
                    ).forEach {
                        this[it.partId] = it
                    }
                }
                // Questions are ordered by type and then by the value findNumber gives for
                // numbering. Kotlin puts null keys first. For example, if two type-0 questions
                // give 5 and 1 and a type-1 question gives 2, the order is 1, 5, 2, and they are
                // numbered 1, 2 and 3.
                questions.sortedWith(
                        compareBy<QuestionLite> { it.type }
                                .thenBy { question -> question.numbering?.let { it.findNumber } }
                )
                        .forEachIndexed { index, question ->
                            Timber.d(question.numbering)
                            // A missing partId becomes the empty string, so every question without
                            // one maps to the same key.
                            val partId = question.partId.orEmpty()
                            val value = latestDataMaps[partId]
                            if (value != null) {
                                // Entries from the map were read inside this same write;
                                // findLatest gives the writable version that the parse call can
                                // change.
                                val it = findLatest(value) ?: error("Error")
                                QuestionEntity.parse(
                                        realm = this,
                                        studentId = studentId,
                                        worksheetId = worksheetId,
                                        question = question,
                                        questionEntity = it
                                )
                                // The number is the position in the sorted list, counted from 1,
                                // so it overwrites any number the parse call may have set.
                                it.number = index + 1
                                latestDataMaps.remove(partId)
                            } else {
                                QuestionEntity.parse(
                                        realm = this,
                                        studentId = studentId,
                                        worksheetId = worksheetId,
                                        question = question
                                ).also {
                                    it.number = index + 1
                                    // With UpdatePolicy.ALL, a row that clashes on a primary key
                                    // is overwritten instead of making the copy fail.
                                    copyToRealm(it, UpdatePolicy.ALL)
                                }
                            }
                        }
                /* Delete */
                deleteQuestion(
                        realm = this,
                        studentId = studentId,
                        worksheetId = worksheetId,
                        partIds = latestDataMaps.keys.toList()
                )
                // This is the overload that takes partIds, so only the structures of deleted
                // questions are removed.
                deleteStructure(
                        realm = this,
                        studentId = studentId,
                        worksheetId = worksheetId,
                        partIds = latestDataMaps.keys.toList()
                )
                // Topics are deleted for the whole worksheet on every sync, whether or not any
                // question was deleted.
                deleteTopics(
                        realm = this,
                        studentId = studentId,
                        worksheetId = worksheetId
                )
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Writes the student's answer text for one question, creating the answer row if the question
     * has none. When a server status is given, it also records the submit or marking result.
     */
    suspend fun saveAnswer(
            studentId: String,
            worksheetId: String,
            questionEntity: QuestionEntity,
            isSubmit: Boolean = false,
            answer: String,
            answerStatus: SaveAnswerStatus? = null,
            answerTime: Long,
            serverUpdateTime: Int? = null,
    ) {
        try {
            realm.write {
                // Both lookups use the objects passed in, which may come from outside this write;
                // findLatest gives writable versions, and a missing version cancels the
                // transaction through the catch below.
                val mutableQuestion: QuestionEntity = findLatest(questionEntity)
                        ?: error("Cannot find last version")
                // An existing answer is reused; only when the question has no linked answer is a
                // new empty row copied in.
                val mutableAnswer = questionEntity.answer?.let { findLatest(it) ?: error("Cannot find last version") }
                        ?: copyToRealm(QuestionAnswerEntity(), UpdatePolicy.ALL)
                mutableAnswer.apply {
                    this.studentId = studentId
                    this.partId = questionEntity.partId
                    this.worksheetId = worksheetId
                    this.answer = answer
                    this.answerTimeLocal = answerTime
                    // A null server update time is stored as 0.
                    this.answerUpdateTime = serverUpdateTime ?: 0
                    // Without a server status, only the text and the local time are written, and
                    // the submit and marking fields keep their old values.
                    if (answerStatus != null) {
                        if (isSubmit) {
                            // A submitted answer takes the server's answer id, marks, correctness
                            // and correct answer. A null correctness is stored as incorrect, and a
                            // mark that is not a whole number is stored as null.
                            this.answerId = NumberUtil.parseToInt(answerStatus.answerId)
                            this.marked = answerStatus.markAwarded?.toIntOrNull()
                            // The server's verdict, which the question screen shows on a multiple-choice answer.
                            this.correctStatus = answerStatus.correctness ?: Constant.QuestionCorrectStatus.InCorrect.index
                            this.submitStatus = Constant.QuestionSubmitStatus.Submitted.index
                            mutableQuestion.correctAnswer = answerStatus.correctAnswer?.toIntOrNull()
                        } else {
                            // Saving with a server status but no submit flag marks the answer as
                            // not submitted.
                            this.submitStatus = Constant.QuestionSubmitStatus.UnSubmitted.index
                        }
                        // Once the server has sent a status, the local time is cleared to 0 and
                        // the time is moved to answerTimeServer. A non-zero answerTimeLocal
                        // therefore means an edit the server has not yet sent a status for.
                        this.answerTimeLocal = 0L
                        this.answerTimeServer = answerTime
                        mutableQuestion.sharingCode = answerStatus.sharingCode
                    }
                }
                // The link is set on every call, so a newly created answer row gets attached to
                // the question.
                mutableQuestion.answer = mutableAnswer
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Adds one image answer to a question's answer, creating the answer row with its student,
     * worksheet and partId keys if it is missing. The image comes either from a server url or from
     * a local file Uri.
     */
    suspend fun saveImage(
            studentId: String,
            worksheetId: String,
            questionEntity: QuestionEntity,
            imageId: String? = null,
            imageAnswerUpdateTime: Long? = null,
            url: String? = null,
            file: Uri? = null,
    ) {
        try {
            realm.write {
                // A new image row is built on each call, so repeated calls add more images instead
                // of replacing one.
                val newImageAnswer = QuestionImageAnswerEntity()
                val mutableQuestion: QuestionEntity = findLatest(questionEntity)
                        ?: error("Cannot find last version")
                val mutableAnswer = questionEntity.answer?.let { findLatest(it) ?: error("Cannot find last version") }
                        ?: copyToRealm(QuestionAnswerEntity().apply {
                            this.studentId = studentId
                            this.partId = questionEntity.partId
                            this.worksheetId = worksheetId
                        }, UpdatePolicy.ALL)
                // Only the url path sets imageAnswerId, parsed from imageId with NumberUtil.
                if (url != null) {
                    newImageAnswer.imageAnswerId = NumberUtil.parseToInt(imageId)
                    newImageAnswer.imageAnswerUpdateTime = imageAnswerUpdateTime ?: 0
                    newImageAnswer.imageUrl = url
                }
                // If both url and file are given, the file's string form replaces the url, because
                // this check runs second.
                if (file != null) {
                    newImageAnswer.imageUrl = file.toString()
                    newImageAnswer.imageAnswerUpdateTime = imageAnswerUpdateTime ?: 0
                }
                // Both branches store a null update time as 0. If neither url nor file is given,
                // an image row is still stored with only its default values.
                copyToRealm(newImageAnswer, UpdatePolicy.ALL)
                mutableAnswer.answerImages.add(newImageAnswer)
                mutableQuestion.answer = mutableAnswer
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Stores an answer the student is still working on: it sets only the text and the local time
     * and leaves the submit, marking and server fields unchanged.
     */
    suspend fun saveTemporaryAnswer(
            studentId: String,
            worksheetId: String,
            questionEntity: QuestionEntity,
            answerTimeLocal: Long,
            answer: String
    ) {
        try {
            realm.write {
                val mutableQuestionEntity: QuestionEntity = findLatest(questionEntity)
                        ?: error("Cannot find last version")
                // A newly created answer row already gets the local time here; the apply below
                // sets it again for both the new and the existing row.
                val mutableAnswer: QuestionAnswerEntity = questionEntity.answer?.let { findLatest(it) ?: error("Cannot find last version") }
                        ?: copyToRealm(QuestionAnswerEntity().apply {
                            this.studentId = studentId
                            this.partId = questionEntity.partId
                            this.worksheetId = worksheetId
                            this.answerTimeLocal = answerTimeLocal
                        }, UpdatePolicy.ALL)
                mutableAnswer.apply {
                    this.answerTimeLocal = answerTimeLocal
                    this.answer = answer
                }
                mutableQuestionEntity.answer = mutableAnswer
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Rebuilds a worksheet from its marking-status list. For each item it creates or updates the
     * answer and the question, numbers them in sorted order, and deletes stored questions that are
     * not in the list. Afterwards it clears all solutions, structures and topics for the
     * worksheet.
     */
    suspend fun updateMarkingStatusQuestion(
            studentId: String,
            worksheetId: String,
            questionMarkingStatus: ArrayList<QuestionMarkingStatus>
    ) {
        try {
            // Sorting happens before the write, by type and then by findNumber of orderNo, with
            // null keys first. This is the same ordering the question sync uses.
            val sortedQuestionMarkingStatus: List<QuestionMarkingStatus> = questionMarkingStatus.sortedWith(
                    compareBy<QuestionMarkingStatus> { it.type }
                            .thenBy { status -> status.orderNo?.let { it.findNumber } }
            )
            realm.write {
                val latestDataMaps = HashMap<String, QuestionEntity>().apply {
                    all(
                            muteRealm = this@write,
                            studentId = studentId,
                            worksheetId = worksheetId
                    ).forEach {
                        this[it.partId] = it
                    }
                }
                // Numbers start at 1 and are written onto the incoming items themselves, in sorted
                // order, before either parse call reads them.
                var number = 1
                sortedQuestionMarkingStatus.forEach { question ->
                    question.number = number
                    val partId = question.partId.orEmpty()
                    val questionEntity = latestDataMaps[partId]
                    val answerEntity = findAnswerByPartId(this, studentId, worksheetId, partId)

                    // An existing answer row is updated in place. If there is none, a new one is
                    // built from the status and copied in, and that new row is what gets linked
                    // below.
                    val newAnswerEntity = if (answerEntity != null) {
                        QuestionAnswerEntity.parse(
                                studentId = studentId,
                                worksheetId = worksheetId,
                                question = question,
                                realmAnswer = findLatest(answerEntity) ?: error("Not found")
                        )
                        answerEntity
                    } else QuestionAnswerEntity.parse(
                            studentId = studentId,
                            worksheetId = worksheetId,
                            question = question
                    ).also {
                        copyToRealm(it, UpdatePolicy.ALL)
                    }

                    // A question already stored for this partId is updated and linked to the
                    // answer, and its partId is then taken out of the delete set. Otherwise a new
                    // question is created with the answer already linked.
                    if (questionEntity != null) {
                        val mutableQuestion = findLatest(questionEntity) ?: error("Not found")
                        QuestionEntity.parse(
                                studentId = studentId,
                                worksheetId = worksheetId,
                                question = question,
                                questionEntity = mutableQuestion
                        )
                        mutableQuestion.answer = newAnswerEntity
                        latestDataMaps.remove(partId)
                    } else {
                        QuestionEntity.parse(
                                studentId = studentId,
                                worksheetId = worksheetId,
                                question = question,
                        ).also {
                            it.answer = newAnswerEntity
                            copyToRealm(it, UpdatePolicy.ALL)
                        }
                    }
                    number++
                }
                // Only partIds not found in the marking list are deleted, while solutions,
                // structures and topics are removed for the whole student and worksheet.
                deleteQuestion(this, studentId, worksheetId, latestDataMaps.keys.toList())
                deleteSolutions(this, studentId, worksheetId)
                deleteStructure(this, studentId, worksheetId)
                deleteTopics(this, studentId, worksheetId)
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Stores full question details from a batch and places each item under its parent through
     * partIdRelationMaps, which maps a partId to its parent partId. This method deletes nothing.
     */
    suspend fun insertOrUpdateQuestion(
            studentId: String,
            worksheetId: String,
            fullQuestions: ArrayList<QuestionBatchItem>,
            partIdRelationMaps: HashMap<String, String>
    ) {
        try {
            realm.write {
                fullQuestions.forEachIndexed { index, question ->
                    val partId = question.detail?.partId.orEmpty()
                    // A partId with no entry in the map gets a null parent, so it is matched and
                    // stored as a top-level question.
                    val parentPartId = partIdRelationMaps[partId]
                    val questionEntity = byParentAndPartId(
                            this,
                            studentId,
                            worksheetId,
                            parentPartId,
                            partId
                    )
                    if (questionEntity != null) {
                        // An item's position in fullQuestions is passed as fullQuestionOrder; for
                        // example, the third item gets 2.
                        QuestionEntity.parse(
                                realm = this,
                                studentId = studentId,
                                worksheetId = worksheetId,
                                fullQuestionOrder = index,
                                question = question,
                                parentPartId = parentPartId,
                                questionEntity = findLatest(questionEntity) ?: error("error obj")
                        )
                    } else {
                        QuestionEntity.parse(
                                realm = this,
                                studentId = studentId,
                                worksheetId = worksheetId,
                                fullQuestionOrder = index,
                                question = question,
                                parentPartId = parentPartId,
                                questionEntity = null
                        ).also {
                            copyToRealm(it, UpdatePolicy.ALL)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Returns the questions directly under the given parent. The default null parentPartId matches
     * only top-level questions, because Realm compares the field with null. Results are sorted by
     * type and then by number.
     */
    fun all(
            muteRealm: MutableRealm? = null,
            studentId: String,
            worksheetId: String,
            parentPartId: String? = null,
    ): RealmResults<QuestionEntity> =
            (muteRealm
                    ?: this.realm).query(
                    QuestionEntity::class,
                    "studentId == $0 AND worksheetId == $1 AND parentPartId == $2",
                    studentId,
                    worksheetId,
                    parentPartId
            ).sort(
                    "type" to Sort.ASCENDING,
                    "number" to Sort.ASCENDING
            ).find()

    /**
     * Unlike the overload above, this version does not filter on parentPartId, so it returns
     * top-level questions and sub-questions together.
     */
    fun all(
            muteRealm: MutableRealm? = null,
            studentId: String,
            worksheetId: String
    ): RealmResults<QuestionEntity> =
            (muteRealm
                    ?: this.realm).query(
                    QuestionEntity::class,
                    "studentId == $0 AND worksheetId == $1",
                    studentId,
                    worksheetId
            ).sort(
                    "type" to Sort.ASCENDING,
                    "number" to Sort.ASCENDING
            ).find()

    /**
     * Questions whose marks are higher than the marks awarded to their answer.
     */
    fun allMistake(
            muteRealm: MutableRealm? = null,
            studentId: String,
            worksheetId: String
    ): RealmResults<QuestionEntity> =
            (muteRealm
                    ?: this.realm).query(
                    QuestionEntity::class,
                    "studentId == $0 AND worksheetId == $1 AND marks > answer.marked",
                    studentId,
                    worksheetId
            ).sort(
                    "type" to Sort.ASCENDING,
                    "number" to Sort.ASCENDING
            ).find()

    /**
     * Returns the first match only. If several rows share these keys, which one is returned
     * depends on Realm's result order, since no sort is applied.
     */
    fun byParentAndPartId(muteRealm: MutableRealm? = null, studentId: String, worksheetId: String, parentPartId: String?, partId: String): QuestionEntity? =
            (muteRealm ?: this.realm).query(QuestionEntity::class, "studentId == $0 AND worksheetId == $1 AND parentPartId == $2 AND partId == $3", studentId, worksheetId, parentPartId, partId).find().firstOrNull()

    /**
     * Matches on partId whatever the parent is, so a sub-question and a top-level question with
     * the same partId can both match; only the first is returned.
     */
    fun byPartId(muteRealm: MutableRealm? = null, studentId: String, worksheetId: String, partId: String): QuestionEntity? =
            (muteRealm
                    ?: this.realm).query(QuestionEntity::class, "studentId == $0 AND worksheetId == $1 AND partId == $2", studentId, worksheetId, partId).find().firstOrNull()

    /**
     * The partIds are written directly into the query text as quoted strings, while studentId and
     * worksheetId are passed as arguments.
     */
    fun byPartIds(studentId: String, worksheetId: String, partIds: ArrayList<String>): RealmResults<QuestionEntity> =
            realm.query(QuestionEntity::class, "studentId == $0 AND worksheetId == $1 AND partId == ANY { ${partIds.map { "\"$it\"" }.joinToString(", ")} }", studentId, worksheetId).find()

    /**
     * Sets isShowingInFullQuestion on the solutions and structures of every sub-question, going
     * one level below each top-level question. Any partId comparison here ignores case.
     */
    suspend fun checkStructureAndSolutionFullQuestions(studentId: String, worksheetId: String) {
        try {
            realm.write {
                val results = all(this, studentId, worksheetId, null)
                // These are the lowercased partIds of all top-level questions; a sub-question
                // whose partId is also here has its solutions hidden.
                val rootPartIds = results.map { it.partId.lowercase() }
                val containPartIds = arrayListOf<String>()
                results.forEach {
                    // The list is refilled for each top-level question, so it holds only that
                    // parent's structure partIds.
                    containPartIds.clear()
                    it.structures.forEach {
                        containPartIds.add(it.partId.lowercase())
                    }
                    all(this, studentId, worksheetId, it.partId).forEach {
                        val partId = it.partId
                        it.solutions.forEach {
                            findLatest(it)?.apply {
                                // For example, with top-level parts "Q1" and "q2", the solutions
                                // of a sub-question with partId "Q2" get false, and those of a
                                // sub-question "Q3" get true.
                                isShowingInFullQuestion = !rootPartIds.contains(partId.lowercase())
                            }
                        }
                        it.structures.forEach {
                            findLatest(it)?.apply {
                                // A sub-question's structure is shown only if its partId does not
                                // appear among the parent question's own structures.
                                isShowingInFullQuestion = !containPartIds.contains(it.partId.lowercase())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Looks up an answer by its own studentId, worksheetId and partId fields, not through a
     * question's link, so it can find an answer that no question currently points to.
     */
    fun findAnswerByPartId(mutableRealm: MutableRealm? = null, studentId: String, worksheetId: String, partId: String): QuestionAnswerEntity? =
            (mutableRealm ?: this.realm).query(
                    QuestionAnswerEntity::class,
                    "studentId == $0 AND worksheetId == $1 AND partId == $2",
                    studentId,
                    worksheetId,
                    partId
            ).find().firstOrNull()

    /**
     * Deleting by partId list. An empty list returns early, so no query with an empty ANY set is
     * built.
     */
    private fun deleteQuestion(realm: MutableRealm, studentId: String, worksheetId: String, partIds: List<String>) {
        if (partIds.isEmpty()) {
            return
        }
        try {
            realm.delete(
                    realm.query(
                            QuestionEntity::class,
                            "studentId == $0 AND worksheetId == $1 AND partId == ANY { ${partIds.map { "\"$it\"" }.joinToString(", ")} }",
                            studentId,
                            worksheetId
                    ).find()
            )
        } catch (e: Exception) {
            // Because the exception is caught here, a failed delete does not cancel the caller's
            // write.
            Timber.d(e.message)
        }
    }

    /**
     * Deletes the structures whose partId is in the list. Unlike deleteQuestion, this version has
     * no early return for an empty list.
     */
    private fun deleteStructure(realm: MutableRealm, studentId: String, worksheetId: String, partIds: List<String>) {
        try {
            realm.delete(
                    realm.query(
                            StructureEntity::class,
                            "worksheetId == $0 AND studentId = $1 AND partId == ANY { ${partIds.map { "\"$it\"" }.joinToString(", ")} }",
                            worksheetId,
                            studentId
                    ).find()
            )
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Deletes every structure of the student's worksheet by passing the query itself to delete,
     * without calling find first.
     */
    private fun deleteStructure(realm: MutableRealm, studentId: String, worksheetId: String) {
        try {
            realm.delete(
                    realm.query(
                            StructureEntity::class,
                            "worksheetId == $0 AND studentId = $1",
                            worksheetId,
                            studentId
                    )
            )
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Deletes every solution of the student's worksheet; as in the helpers above, a failure is
     * only logged.
     */
    private fun deleteSolutions(realm: MutableRealm, studentId: String, worksheetId: String) {
        try {
            realm.delete(
                    realm.query(
                            SolutionEntity::class,
                            "worksheetId == $0 AND studentId = $1",
                            worksheetId,
                            studentId,
                    )
            )
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Same as the overload above but limited to the listed partIds, and an empty list deletes
     * nothing.
     */
    private fun deleteSolutions(realm: MutableRealm, studentId: String, worksheetId: String, partIds: List<String>) {
        if (partIds.isEmpty()) {
            return
        }
        try {
            realm.delete(
                    realm.query(
                            SolutionEntity::class,
                            "worksheetId == $0 AND studentId = $1 AND partId == ANY { ${partIds.map { "\"$it\"" }.joinToString(", ")} }",
                            worksheetId,
                            studentId,
                    ).find()
            )
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Deletes every topic of the student's worksheet; both sync methods call this after they
     * finish their deletes.
     */
    private fun deleteTopics(realm: MutableRealm, studentId: String, worksheetId: String) {
        try {
            realm.delete(
                    realm.query(
                            QuestionTopicEntity::class,
                            "worksheetId == $0 AND studentId = $1",
                            worksheetId,
                            studentId
                    )
            )
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }
}
