/*
 * Exposes CommentEntity.userType, an Int, as a mutable property reference over a receiver cast to
 * CommentEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityUserTypeField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "userType",
    "getUserType()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).userType

    /**
     * Any Number is accepted and narrowed with toInt, so 3L stores 3 and 2.7 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).userType = (value as Number).toInt() }
}
