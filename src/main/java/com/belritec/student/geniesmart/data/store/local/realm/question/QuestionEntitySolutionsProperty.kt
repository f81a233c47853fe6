/*
 * Mutable property reference to QuestionEntity.solutions; get returns the stored list, and set
 * replaces it with another list.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntitySolutionsProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "solutions",
    "getSolutions()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).solutions
    /**
     * Erasure means only the RealmList type is checked, not the String elements, which the
     * suppressed warning allows.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).solutions = value as RealmList<String> }
}
