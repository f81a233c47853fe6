package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class QuestionImageAnswerEntity :
    RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()
    var partId: String? = ""
    var studentId: String? = ""
    var worksheetId: String? = ""
    var imageUrl: String? = null
    var counter = 0

    var imageAnswerId = 0
    var imageAnswerUpdateTime = 0L

    companion object {
        /**
         * Runs inside a write transaction, since it needs a MutableRealm. An empty imageAnswers
         * list yields an empty result, after any deletion.
         */
        fun insertOrUpdate(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite,
            isNeedDelete: Boolean = false
        ): RealmList<QuestionImageAnswerEntity> {
            if (isNeedDelete) {
                // Deleting before inserting makes the new answers replace the part's stored ones.
                deleteImageAnswer(realm, studentId, worksheetId, question.partId ?: "")
            }
            val results = realmListOf<QuestionImageAnswerEntity>()
            question.imageAnswers.forEach { imageAnswer ->
                val entity = QuestionImageAnswerEntity().apply {
                    partId = question.partId
                    this.worksheetId = worksheetId
                    this.studentId = studentId
                    imageUrl = imageAnswer.imageUrl
                    counter = imageAnswer.counter
                    imageAnswerId = imageAnswer.imageAnswerId
                    imageAnswerUpdateTime = imageAnswer.imageAnswerUpdateTime
                }.also {
                    // The list collects the unmanaged instance, not the managed copy copyToRealm
                    // returns.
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
            realm.delete(
                realm.query<QuestionImageAnswerEntity>(
                    "worksheetId == $0 AND studentId == $1 AND partId == $2",
                    worksheetId,
                    studentId,
                    partId,
                ),
            )
        }
    }
}
