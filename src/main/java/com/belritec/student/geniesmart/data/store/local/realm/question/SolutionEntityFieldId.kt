/*
 * Exposes SolutionEntity.id as a mutable property reference whose get and set cast the receiver to
 * SolutionEntity and then read or assign the RealmUUID directly.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldId : MutablePropertyReference1Impl(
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
