/*
 * Adds an explanation to the shared block fields and builds solution blocks from either question
 * model. Each parse overload maps the question's solution items, in their order, through save.
 * save fills a new entity, copies it into the given realm and returns the instance it built. The
 * results come back as a RealmList, and because a MutableRealm is required, parsing only happens
 * inside a write transaction.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted

// One block of a question part's worked solution.
open class SolutionEntity : QuestionBlockEntity() {
    var explanation: String by persisted("")

    companion object : RealmModelCompanion(SolutionEntity::class, SolutionEntity::id, listOf(SolutionEntity::id, SolutionEntity::studentId, SolutionEntity::worksheetId, SolutionEntity::partId, SolutionEntity::type, SolutionEntity::value, SolutionEntity::explanation, SolutionEntity::order, SolutionEntity::isShowingInFullQuestion)) {
        // Writes one row per solution item of the question inside the caller's write and returns them in order.
        fun parse(realm: MutableRealm, studentId: String, worksheetId: String, question: QuestionLite): RealmList<SolutionEntity> =
            question.solutionStructure.mapTo(realmListOf()) {
                // The part id comes from the question, or "" when it has none; flag1 sets the
                // full-question flag.
                save(realm, studentId, worksheetId, question.partId ?: "", it.type, it.value, it.explanation, it.sOrder, it.flag1)
            }

        fun parse(realm: MutableRealm, studentId: String, worksheetId: String, question: QuestionBatchItem): RealmList<SolutionEntity> =
            question.solutionBatchStructure.mapTo(realmListOf()) {
                // The batch model gives no full-question flag, so false is stored; the part id is
                // read from question.detail.
                save(realm, studentId, worksheetId, question.detail?.partId ?: "", it.type, it.value, it.explanation, it.order, false)
            }

        // Returns the object built here, not the copy that copyToRealm gives back.
        private fun save(realm: MutableRealm, studentId: String, worksheetId: String, partId: String, type: String?, value: String?, explanation: String?, order: String?, full: Boolean) =
            SolutionEntity().apply {
                this.studentId = studentId
                this.worksheetId = worksheetId
                this.partId = partId
                this.type = type ?: ""
                this.value = value ?: ""
                this.explanation = explanation ?: ""
                // The order is parsed from a string: "3" stores 3, while null or "3a" stores 0.
                this.order = order?.toIntOrNull() ?: 0
                isShowingInFullQuestion = full
            }.also { realm.copyToRealm(it, UpdatePolicy.ALL) }
    }
}
