/*
 * Exposes SolutionEntity.id as a mutable property reference that reads and writes the same
 * RealmUUID field as SolutionEntityFieldId; both casts throw if given anything else.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityPrimaryKeyId : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).id = value as RealmUUID
    }
}
