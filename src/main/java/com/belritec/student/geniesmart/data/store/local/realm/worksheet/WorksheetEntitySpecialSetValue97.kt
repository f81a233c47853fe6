/*
 * Writes an already prepared native value straight into one property of a managed WorksheetEntity.
 * The transport held by the RealmValue is passed with the property key to realm_set_value. No
 * allocation scope is created here because the transport comes from the caller's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import realm.mutable.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import ob.RealmObjectReference

class WorksheetEntitySpecialSetValue97(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        val transport = value.value
        val pointer = obj.objectPointer
        realmcJNI.realm_set_value(
            (pointer as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.getCPtr(transport),
            transport,
            false
        )
    }
}
