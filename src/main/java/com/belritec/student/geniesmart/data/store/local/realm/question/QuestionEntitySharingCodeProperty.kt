/*
 * Property reference giving untyped get and set access to the String field
 * QuestionEntity.sharingCode.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntitySharingCodeProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "sharingCode",
    "getSharingCode()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).sharingCode
    /**
     * The setter casts to non-null String, so clearing the code with null throws.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).sharingCode = value as String }
}
