/*
 * Adds the part text to the shared block fields and builds content blocks from either question
 * model. Each parse overload maps the question's structure items, in order, through save. save
 * fills a new entity, copies it into the given realm with UpdatePolicy.ALL and returns the built
 * instance in a RealmList. A MutableRealm is required, so parsing runs only inside a write
 * transaction.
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

// One block of a question part's content.
open class StructureEntity : QuestionBlockEntity() {
    var part: String by persisted("")

    companion object : RealmModelCompanion(StructureEntity::class, StructureEntity::id, listOf(StructureEntity::id, StructureEntity::studentId, StructureEntity::worksheetId, StructureEntity::partId, StructureEntity::part, StructureEntity::type, StructureEntity::value, StructureEntity::order, StructureEntity::isShowingInFullQuestion)) {
        // Writes one row per content item of the question inside the caller's write and returns them in order.
        fun parse(realm: MutableRealm, studentId: String, worksheetId: String, question: QuestionLite): RealmList<StructureEntity> =
            question.questionStructure?.items.orEmpty().mapTo(realmListOf()) {
                // An item's own partId wins over the question's, and "" is stored when both are
                // missing; the part text and flag2 come only from QuestionLite items.
                save(realm, studentId, worksheetId, it.partId ?: question.partId ?: "", it.part ?: "", it.type, it.value, it.qOrder, it.flag2)
            }

        fun parse(realm: MutableRealm, studentId: String, worksheetId: String, question: QuestionBatchItem): RealmList<StructureEntity> =
            question.questionBatchStructure?.items.orEmpty().mapTo(realmListOf()) {
                // Batch items give no part text and no flag, so "" and false are stored.
                save(realm, studentId, worksheetId, it.partId ?: question.detail?.partId ?: "", "", it.type, it.value, it.order, false)
            }

        private fun save(realm: MutableRealm, studentId: String, worksheetId: String, partId: String, part: String, type: String?, value: String?, order: String?, full: Boolean) =
            StructureEntity().apply {
                this.studentId = studentId
                this.worksheetId = worksheetId
                this.partId = partId
                this.part = part
                this.type = type ?: ""
                this.value = value ?: ""
                // The same order rule as in SolutionEntity: a missing or unparsable order stores
                // 0.
                this.order = order?.toIntOrNull() ?: 0
                isShowingInFullQuestion = full
            }.also { realm.copyToRealm(it, UpdatePolicy.ALL) }
    }
}
