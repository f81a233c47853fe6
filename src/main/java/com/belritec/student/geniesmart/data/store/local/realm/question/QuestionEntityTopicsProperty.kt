/*
 * Exposes QuestionEntity.topics as a mutable property reference operating on the whole RealmList
 * at once.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityTopicsProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "topics",
    "getTopics()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).topics
    /**
     * Only the list class is checked at runtime, and a non-list value throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).topics = value as RealmList<String> }
}
