/*
 * Stores the topics of a worksheet as Realm objects, one row per topic. Each row has its own
 * random UUID key. The companion turns either remote answer, WorksheetData or WorksheetDetailData,
 * into an unmanaged RealmList of new entities. A missing list gives an empty RealmList, and
 * missing ids or names become "".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// A topic of a worksheet's lesson plan.
open class WorksheetTopicEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Each new object gets a fresh random UUID, so parsing the same worksheet twice gives rows
     * with different keys rather than one row per topic.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var worksheetId: String by persisted("")
    var topicId: String by persisted("")
    var topicName: String by persisted("")

    companion object : RealmModelCompanion(WorksheetTopicEntity::class, WorksheetTopicEntity::id, listOf(WorksheetTopicEntity::id, WorksheetTopicEntity::worksheetId, WorksheetTopicEntity::topicId, WorksheetTopicEntity::topicName)) {
        // The worksheet's lesson plan topics, unmanaged; they are stored with the worksheet.
        fun parse(worksheet: WorksheetData): RealmList<WorksheetTopicEntity> =
            worksheet.lessonPlanTopics.orEmpty().mapTo(realmListOf()) {
                WorksheetTopicEntity().apply {
                    worksheetId = worksheet.worksheetId ?: ""
                    // The lesson plan topic's id is turned into text; a null id gives "".
                    topicId = it.id?.toString() ?: ""
                    topicName = it.name ?: ""
                }
            }

        // The topics of a worksheet's detail answer; the worksheet they are stored with gives their worksheet.
        fun parse(detail: WorksheetDetailData): RealmList<WorksheetTopicEntity> =
            detail.topicList.orEmpty().mapTo(realmListOf()) {
                WorksheetTopicEntity().apply {
                    // Here the id is already text, unlike the lesson plan topic's id, and
                    // worksheetId keeps its starting "".
                    topicId = it.id ?: ""
                    topicName = it.topic ?: ""
                }
            }
    }
}
