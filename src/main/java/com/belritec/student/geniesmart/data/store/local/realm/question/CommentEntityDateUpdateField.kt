/*
 * Exposes CommentEntity.dateUpdate as a mutable property reference; get and set cast the untyped
 * receiver to CommentEntity on each call.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityDateUpdateField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "dateUpdate",
    "getDateUpdate()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).dateUpdate

    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).dateUpdate = value as String }
}
