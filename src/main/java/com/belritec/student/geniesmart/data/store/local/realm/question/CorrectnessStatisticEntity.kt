/*
 * Realm model for a question's correct-answer statistic, with every figure kept as a string, as
 * received. The two public insertOrUpdate overloads take the statistic from a QuestionLite or from
 * a QuestionBatchItem and pass it to one private writer. That writer runs inside the caller's
 * write transaction and either updates the statistic already linked to the question or creates a
 * new one and links it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.MutableRealm
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionCorrectStatistic
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// How many students answered a question part correctly, as the server shows it.
open class CorrectnessStatisticEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    /**
     * Counts and display texts are strings, and a missing value is stored as "".
     */
    var correct: String by persisted("")
    var total: String by persisted("")
    var percentageShow: String by persisted("")
    var userShow: String by persisted("")

    companion object : RealmModelCompanion(CorrectnessStatisticEntity::class, CorrectnessStatisticEntity::id, listOf(CorrectnessStatisticEntity::id, CorrectnessStatisticEntity::correct, CorrectnessStatisticEntity::total, CorrectnessStatisticEntity::percentageShow, CorrectnessStatisticEntity::userShow)) {
        // Both overloads only pick out the statistic; all writing happens in the private
        // insertOrUpdate.
        fun insertOrUpdate(realm: MutableRealm, questionEntity: QuestionEntity, question: QuestionLite) =
            insertOrUpdate(realm, questionEntity, question.correctnessStatistic)

        fun insertOrUpdate(realm: MutableRealm, questionEntity: QuestionEntity, question: QuestionBatchItem) =
            insertOrUpdate(realm, questionEntity, question.correctnessStatistic)

        // Updates the question's stored statistic in place, or links a new one; no statistic leaves it as it is.
        private fun insertOrUpdate(realm: MutableRealm, questionEntity: QuestionEntity, statistic: QuestionCorrectStatistic?) {
            statistic ?: return
            // A linked statistic is fetched again with findLatest to get its live version in this
            // write, so it is updated rather than duplicated.
            val existing = questionEntity.correctStatistic
            (existing?.let { realm.findLatest(it) } ?: CorrectnessStatisticEntity()).apply {
                // Null fields become empty strings; for example, correct = null and total = "30"
                // store "" and "30".
                correct = statistic.correct ?: ""
                total = statistic.total ?: ""
                percentageShow = statistic.percentageShow ?: ""
                userShow = statistic.userShow ?: ""
                // Only a newly built statistic is linked; an existing one stays linked and is
                // changed in place.
                if (existing == null) questionEntity.correctStatistic = this
            }
        }
    }
}
