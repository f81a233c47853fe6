/*
 * Mutable property reference to QuestionEntity.fullPartIds; get hands back the stored list, and
 * set swaps in a new one.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityFullPartIdsProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "fullPartIds",
    "getFullPartIds()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).fullPartIds
    /**
     * Only the RealmList type is checked at runtime; the String element type is not verified.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).fullPartIds = value as RealmList<String> }
}
