/*
 * Exposes CommentEntity.id, a nullable RealmUUID, as a mutable property reference with get and set
 * over a receiver cast to CommentEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CommentEntityIdField : MutablePropertyReference1Impl(
    CommentEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as CommentEntity).id

    /**
     * The nullable cast lets null through, so set can clear the id.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CommentEntity).id = value as RealmUUID? }
}
