/*
 * Exposes CommentEntity.id as a mutable property reference under the primary-key role.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityPrimaryKeyField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).id

    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).id = value as RealmUUID? }
}
