/*
 * Stores image answers in Realm, one row per image answer for a given student, worksheet and
 * question part. A companion writes them from a QuestionLite. insertOrUpdate can first delete the
 * rows that match the student, worksheet and part, then builds one entity per image answer and
 * copies each one in. The class implements RealmObjectInternal itself and declares every field
 * through persisted delegates, and the companion passes RealmModelCompanion the class, its id key
 * and the full property list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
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

open class QuestionImageAnswerEntity :
    RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null
    /**
     * Each new instance gets a fresh random UUID, so every insert adds a new row and does not
     * overwrite an earlier one.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var partId: String? by persisted("")
    var studentId: String? by persisted("")
    var worksheetId: String? by persisted("")
    var imageUrl: String? by persisted(null)
    var counter: Int by persisted(0)

    var imageAnswerId: Int by persisted(0)
    var imageAnswerUpdateTime: Long by persisted(0L)

    companion object : RealmModelCompanion(QuestionImageAnswerEntity::class, QuestionImageAnswerEntity::id, listOf(QuestionImageAnswerEntity::id, QuestionImageAnswerEntity::partId, QuestionImageAnswerEntity::studentId, QuestionImageAnswerEntity::worksheetId, QuestionImageAnswerEntity::imageUrl, QuestionImageAnswerEntity::counter, QuestionImageAnswerEntity::imageAnswerId, QuestionImageAnswerEntity::imageAnswerUpdateTime)) {
        fun insertOrUpdate(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite,
            isNeedDelete: Boolean = false
        ): RealmList<QuestionImageAnswerEntity> {
            // Without the delete, calling this again for the same question adds duplicate rows
            // beside the old ones, because the ids are always new.
            if (isNeedDelete) {
                // A null partId is passed as an empty string, which deleteImageAnswer treats as
                // matching stored partIds that are either empty or null.
                deleteImageAnswer(realm, studentId, worksheetId, question.partId ?: "")
            }
            // realmListOf builds an unmanaged list, so it is not stored unless it is copied in.
            val results = realmListOf<QuestionImageAnswerEntity>()
            question.imageAnswers.forEach { imageAnswer ->
                val entity = QuestionImageAnswerEntity().apply {
                    partId = question.partId
                    this.worksheetId = worksheetId
                    this.studentId = studentId
                    imageUrl = imageAnswer.imageUrl
                    counter = imageAnswer.counter
                    imageAnswerId = imageAnswer.imageAnswerId
                    imageAnswerUpdateTime = imageAnswer.imageAnswerUpdateTime.toLong()
                }.also {
                    // also returns the unmanaged receiver, so results holds the instances built
                    // here and not the managed copies that copyToRealm returns.
                    realm.copyToRealm(it, UpdatePolicy.ALL)
                }
                results.add(entity)
            }
            return results
        }

        private fun deleteImageAnswer(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            partId: String
        ) {
            // Removes every row matching all three fields; no match deletes nothing.
            // An empty partId also matches rows stored with a null partId.
            val partFilter = if (partId.isEmpty()) "(partId == $2 OR partId == nil)" else "partId == $2"
            // The arguments bind by position to $0, $1 and $2, so they must stay in the order
            // worksheetId, studentId, partId.
            realm.delete(
                realm.query<QuestionImageAnswerEntity>(
                    "worksheetId == $0 AND studentId == $1 AND " + partFilter,
                    worksheetId,
                    studentId,
                    partId,
                ),
            )
        }
    }
}
