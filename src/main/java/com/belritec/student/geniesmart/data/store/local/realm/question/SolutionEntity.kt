package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted

// One block of a question part's worked solution.
open class SolutionEntity : QuestionBlockEntity() {
    var explanation: String by persisted("")

    companion object : RealmModelCompanion(SolutionEntity::class, SolutionEntity::id, listOf(SolutionEntity::id, SolutionEntity::studentId, SolutionEntity::worksheetId, SolutionEntity::partId, SolutionEntity::type, SolutionEntity::value, SolutionEntity::explanation, SolutionEntity::order, SolutionEntity::isShowingInFullQuestion))
}
