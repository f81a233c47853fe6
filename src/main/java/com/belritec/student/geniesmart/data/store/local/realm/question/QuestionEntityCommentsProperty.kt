/*
 * Wraps QuestionEntity.comments as a mutable property reference that reads the list or replaces
 * the whole list.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityCommentsProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "comments",
    "getComments()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).comments
    /**
     * Erasure leaves the element type unchecked, so only the RealmList cast is enforced and a list
     * holding non-String elements still passes.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).comments = value as RealmList<String> }
}
