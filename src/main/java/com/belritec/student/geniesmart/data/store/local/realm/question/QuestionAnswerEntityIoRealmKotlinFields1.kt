package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/*
 *  Property reference to QuestionAnswerEntity.id for the Realm field map
 */
internal object QuestionAnswerEntityIoRealmKotlinFields1 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).id

    /**
     * The non-null cast rejects null for the id; a value of any other type throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).id = value as RealmUUID
    }
}
