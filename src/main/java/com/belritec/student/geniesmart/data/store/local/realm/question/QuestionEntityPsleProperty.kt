/*
 * Property reference to QuestionEntity.psle, a String field reached through casting get and set
 * overrides.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityPsleProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "psle",
    "getPsle()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).psle
    /**
     * A non-null String is required, and null throws.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).psle = value as String }
}
