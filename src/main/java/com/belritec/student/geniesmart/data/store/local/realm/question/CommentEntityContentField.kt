/*
 * Exposes CommentEntity.content as a Kotlin mutable property reference whose get and set cast the
 * untyped receiver to CommentEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityContentField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "content",
    "getContent()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).content

    /**
     * A null or non-String value fails the cast and throws before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).content = value as String }
}
