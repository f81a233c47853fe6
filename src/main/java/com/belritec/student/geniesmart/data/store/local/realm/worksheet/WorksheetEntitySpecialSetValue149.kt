/*
 * Puts a transport value built elsewhere directly into the property of obj named by key through
 * realmcJNI.realm_set_value. It does no copying or allocation of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import storage.RealmObjectReference
import types.BaseRealmObject

/** @suppress */
public class WorksheetEntitySpecialSetValue149(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
) : Function1<z_2, Unit> {
    public override fun invoke(transport: z_2): Unit {
        val realmValue = transport.a
        val target = obj
        val fieldKey = key
        val pointer = target.objectPointer
        val pointerAddress = (pointer as LongPointerWrapper<*>).ptr
        @Suppress("UNUSED_VARIABLE")
        val interopInit = j0_2.a
        // Nothing here frees transport.a, so its memory stays with the caller. A pointer that is
        // not a LongPointerWrapper fails the cast above with ClassCastException.
        realmcJNI.realm_set_value(pointerAddress, fieldKey, realm_value_t.b(realmValue), realmValue, false)
    }
}
