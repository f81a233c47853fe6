/*
 * Exposes CommentEntity.firstName as a mutable property reference, reading and writing it through
 * a receiver cast to CommentEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityFirstNameField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "firstName",
    "getFirstName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).firstName

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).firstName = value as String }
}
