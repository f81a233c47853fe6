/*
 * Mutable property reference to RealmSubscription.id that reads and writes it through casts; set
 * requires a non-null RealmUUID, so writing null or another type throws.
 */
package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdReference : MutablePropertyReference1Impl(RealmSubscription::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmSubscription).id
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSubscription).id = value as RealmUUID
    }
}
