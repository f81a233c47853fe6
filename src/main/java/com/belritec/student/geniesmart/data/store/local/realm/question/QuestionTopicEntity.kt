/*
 * Turns the topics of a fetched question into Realm rows. Each parse overload builds one entity
 * per topic, tagged with the caller's student and worksheet ids and the question's part id. It
 * copies each entity into the open write transaction and returns them together in a RealmList.
 * Missing ids, names or part ids are stored as empty strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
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

class QuestionTopicEntity : RealmObject, RealmObjectInternal {
    /**
     * Starts null on an instance created in code.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * A random UUID is drawn for each new instance, so each parse call inserts fresh rows rather
     * than replacing earlier rows for the same topic.
     */
    @delegate:PrimaryKey
    var uuid: RealmUUID by persisted(RealmUUID.random())

    // 作业ID
    var worksheetId: String by persisted("")
    // part ID
    var partId: String by persisted("")
    // 学生ID
    var studentId: String by persisted("")
    // Topic ID
    var id: String by persisted("")
    // Topic name
    var topicName: String by persisted("")

    /**
     * Registers the class, its primary-key property and every persisted property with
     * RealmModelCompanion.
     */
    companion object : RealmModelCompanion(QuestionTopicEntity::class, QuestionTopicEntity::uuid, listOf(QuestionTopicEntity::uuid, QuestionTopicEntity::worksheetId, QuestionTopicEntity::partId, QuestionTopicEntity::studentId, QuestionTopicEntity::id, QuestionTopicEntity::topicName)) {
        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite
        ): RealmList<QuestionTopicEntity> {
            val list = realmListOf<QuestionTopicEntity>()
            // If topics is null, nothing is written and an empty list is returned.
            question.topics?.forEach { topic ->
                val entity = QuestionTopicEntity()
                entity.apply {
                    this.worksheetId = worksheetId
                    this.partId = question.partId ?: ""
                    this.studentId = studentId
                    this.id = topic.id ?: ""
                    this.topicName = topic.name ?: ""
                }
                // Needs the MutableRealm of an active write. UpdatePolicy.ALL only changes
                // behaviour on a primary-key clash.
                realm.copyToRealm(
                    entity, UpdatePolicy.ALL
                )
                // Adds the entity built here, not the object returned by copyToRealm.
                list.add(entity)
            }

            return list
        }
        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionBatchItem
        ): RealmList<QuestionTopicEntity> {
            val list = realmListOf<QuestionTopicEntity>()
            // Unlike the QuestionLite overload, topics is read without a null check.
            question.topics.forEach { topic ->
                val entity = QuestionTopicEntity()
                entity.apply {
                    this.worksheetId = worksheetId
                    // The part id comes from the nested detail, which may be null.
                    this.partId = question.detail?.partId ?: ""
                    this.studentId = studentId
                    this.id = topic.id ?: ""
                    this.topicName = topic.name ?: ""
                }
                realm.copyToRealm(
                    entity, UpdatePolicy.ALL
                )
                list.add(entity)
            }

            return list
        }
    }
}
