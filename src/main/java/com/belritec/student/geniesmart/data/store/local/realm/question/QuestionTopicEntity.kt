package com.belritec.student.geniesmart.data.store.local.realm.question

import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLite
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

class QuestionTopicEntity : RealmObject {

    /**
     * Each new entity draws a fresh random key, so UpdatePolicy.ALL never meets an existing row
     * and every parse adds new rows.
     */
    @PrimaryKey
    var uuid: RealmUUID = RealmUUID.random()

    // 作业ID
    var worksheetId: String = ""
    // part ID
    var partId: String = ""
    // 学生ID
    var studentId: String = ""
    // Topic ID
    var id: String = ""
    // Topic name
    var topicName: String = ""

    companion object {
        /**
         * Writes one row per topic inside the caller's write transaction and returns them in topic
         * order.
         */
        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionLite
        ): RealmList<QuestionTopicEntity> {
            val list = realmListOf<QuestionTopicEntity>()
            // Null topics give an empty list and write nothing.
            question.topics?.forEach { topic ->
                val entity = QuestionTopicEntity()
                entity.apply {
                    this.worksheetId = worksheetId
                    this.partId = question.partId ?: ""
                    this.studentId = studentId
                    // Missing part, topic ID or name is stored as an empty string.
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
        fun parse(
            realm: MutableRealm,
            studentId: String,
            worksheetId: String,
            question: QuestionBatchItem
        ): RealmList<QuestionTopicEntity> {
            val list = realmListOf<QuestionTopicEntity>()
            // Here topics is non-null; an empty list writes nothing.
            question.topics.forEach { topic ->
                val entity = QuestionTopicEntity()
                entity.apply {
                    this.worksheetId = worksheetId
                    // A missing detail leaves partId empty.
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
