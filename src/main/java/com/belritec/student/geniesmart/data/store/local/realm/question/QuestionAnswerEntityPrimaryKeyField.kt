/*
 * Exposes QuestionAnswerEntity.id as a property reference, matching
 * QuestionAnswerEntityIoRealmKotlinFields1 in name and signature but with a nullable setter cast.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityPrimaryKeyField : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as QuestionAnswerEntity).id
    }

    /**
     * The nullable RealmUUID cast lets null reach the id setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).id = value as RealmUUID?
    }
}
