/*
 * Stores one student's answer to one worksheet question part in Realm and builds it from either of
 * two remote shapes. Each field is delegated through persisted with a default, and the companion
 * registers the class, its id key and its properties with RealmModelCompanion. insertOrUpdate
 * skips answers that have no text and no images, and otherwise either updates the answer already
 * linked to a QuestionEntity or creates one, links it and copies it in. Both parse overloads fill
 * the fields and fall back to InCorrect and UnSubmitted when the remote value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatus
import com.belritec.student.geniesmart.util.NumberUtil
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * 持久化用户作答
 */
class QuestionAnswerEntity : RealmObject, RealmObjectInternal {
    /**
     * Realm's handle for this object once it is managed; it stays null on instances built by parse
     * until they are copied in.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null
    /**
     * Each new instance gets a random UUID, so copying in an answer created without an existing
     * entity adds a row instead of replacing one.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    /**
     * 题目部分id
     */
    var partId: String by persisted("")
    var worksheetId: String by persisted("")
    var studentId: String by persisted("")
    var answer: String? by persisted(null)

    var answerId: Int? by persisted(null)

    /**
     * Filled from a remote string with toIntOrNull: "3" gives 3, while "" or "x" gives null.
     */
    var marked: Int? by persisted(null)

    /**
     * 提交状态,详见[Constant.QuestionSubmitStatus]
     */
    var submitStatus: String? by persisted(Constant.QuestionSubmitStatus.UnSubmitted.index)

    /**
     * 题目是否正确,详见[Constant.QuestionCorrectStatus]
     */
    var correctStatus: String? by persisted(Constant.QuestionCorrectStatus.InCorrect.index)

    /**
     * 作答更新时间
     */
    var answerUpdateTime: Int by persisted(0)

    /**
     * 本地题目作答时间
     */
    var answerTimeLocal: Long by persisted(0)

    /**
     * 服务端题目作答时间
     */
    var answerTimeServer: Long by persisted(0)

    var answerImages: RealmList<QuestionImageAnswerEntity> by persisted(realmListOf())

    /**
     * Passes the class, its primary key id and all thirteen persisted properties in declaration
     * order.
     */
    companion object : RealmModelCompanion(QuestionAnswerEntity::class, QuestionAnswerEntity::id, listOf(QuestionAnswerEntity::id, QuestionAnswerEntity::partId, QuestionAnswerEntity::worksheetId, QuestionAnswerEntity::studentId, QuestionAnswerEntity::answer, QuestionAnswerEntity::answerId, QuestionAnswerEntity::marked, QuestionAnswerEntity::submitStatus, QuestionAnswerEntity::correctStatus, QuestionAnswerEntity::answerUpdateTime, QuestionAnswerEntity::answerTimeLocal, QuestionAnswerEntity::answerTimeServer, QuestionAnswerEntity::answerImages)) {

        fun insertOrUpdate(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            questionEntity: QuestionEntity,
            question: QuestionLite
        ) {
            // The same test as in parse, so an empty answer leaves any stored answer as it is and
            // creates nothing.
            if (question.answer.isNullOrEmpty() && question.imageAnswers.isEmpty()) {
                return
            }

            val existing = questionEntity.answer
            if (existing != null) {
                // findLatest gives the live copy of the linked answer in this write, and parse
                // edits it in place, so nothing is copied.
                parse(realm, studentId, worksheetId, question, realm.findLatest(existing), true)
            } else {
                // A new answer is set on questionEntity before it is copied in with
                // UpdatePolicy.ALL, which overwrites any row that has the same id.
                parse(realm, studentId, worksheetId, question, null, true)?.also {
                    questionEntity.answer = it
                    realm.copyToRealm(it, UpdatePolicy.ALL)
                }
            }
        }

        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite,
            realmAnswer: QuestionAnswerEntity? = null,
            isNeedDelete: Boolean = false
        ): QuestionAnswerEntity? {
            if (question.answer.isNullOrEmpty() && question.imageAnswers.isEmpty()) {
                return null
            }

            // Reusing realmAnswer edits the given object; without it a fresh unmanaged entity with
            // a new id is returned.
            return (realmAnswer ?: QuestionAnswerEntity()).apply {
                partId = question.partId ?: ""
                this.worksheetId = worksheetId
                this.studentId = studentId
                answer = question.answer
                answerId = question.answerId
                marked = question.marked?.toIntOrNull()
                correctStatus =
                    question.correct ?: Constant.QuestionCorrectStatus.InCorrect.index
                submitStatus =
                    question.submitted ?: Constant.QuestionSubmitStatus.UnSubmitted.index
                answerTimeServer = NumberUtil.parseToLong(question.answerTimeServer)
                answerUpdateTime = question.answerUpdateTime
                // The whole image list is replaced by what
                // QuestionImageAnswerEntity.insertOrUpdate returns, and isNeedDelete is passed on
                // to it.
                answerImages = QuestionImageAnswerEntity.insertOrUpdate(
                    realm,
                    studentId,
                    worksheetId,
                    question,
                    isNeedDelete
                )
            }
        }

        // This variant has no empty check and never returns null. It leaves answerId, the times
        // and images untouched, so a reused entity keeps those values.
        fun parse(
            studentId: String,
            worksheetId: String,
            question: QuestionMarkingStatus,
            realmAnswer: QuestionAnswerEntity? = null
        ): QuestionAnswerEntity {
            return (realmAnswer ?: QuestionAnswerEntity()).apply {
                partId = question.partId ?: ""
                this.worksheetId = worksheetId
                this.studentId = studentId
                answer = question.answer
                marked = question.marked?.toIntOrNull()
                correctStatus =
                    question.isCorrect ?: Constant.QuestionCorrectStatus.InCorrect.index
                submitStatus =
                    question.submitted ?: Constant.QuestionSubmitStatus.UnSubmitted.index
            }
        }
    }
}
