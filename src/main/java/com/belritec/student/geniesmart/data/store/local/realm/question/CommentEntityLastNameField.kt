/*
 * Exposes CommentEntity.lastName as a mutable property reference whose get and set cast the
 * receiver to CommentEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityLastNameField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "lastName",
    "getLastName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).lastName

    /**
     * Anything but a non-null String throws here.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).lastName = value as String }
}
