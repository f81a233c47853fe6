/*
 * Property reference to the String field QuestionEntity.type, with getter and setter that cast
 * their arguments.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityTypeProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "type",
    "getType()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).type
    /**
     * The value must be a non-null String, and null throws.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).type = value as String }
}
