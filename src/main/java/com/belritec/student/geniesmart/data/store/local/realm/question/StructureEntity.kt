package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted

// One block of a question part's content.
open class StructureEntity : QuestionBlockEntity() {
    var part: String by persisted("")

    companion object : RealmModelCompanion(StructureEntity::class, StructureEntity::id, listOf(StructureEntity::id, StructureEntity::studentId, StructureEntity::worksheetId, StructureEntity::partId, StructureEntity::part, StructureEntity::type, StructureEntity::value, StructureEntity::order, StructureEntity::isShowingInFullQuestion))
}
