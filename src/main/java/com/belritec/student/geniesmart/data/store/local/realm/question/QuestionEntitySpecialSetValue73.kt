/*
 * Writes an already prepared native transport value straight into one property of a managed object
 * by passing the raw object handle and the property key to the JNI setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInteropConstants
import io.realm.kotlin.internal.interop.RealmValueTransport
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import ob.RealmObjectReference

/** Writes a raw transport value into property [key] of [obj]. */
class QuestionEntitySpecialSetValue73(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValueTransport, Unit> {
    override fun invoke(realmValue: RealmValueTransport) {
        // The caller owns and prepares the transport; nothing here converts or checks it.
        val transport: realm_value_t = realmValue.value
        val pointer: NativePointer = obj.objectPointer
        // The cast needs the owner's pointer to be a LongPointerWrapper; any other NativePointer
        // throws ClassCastException.
        val ptr = (pointer as LongPointerWrapper).ptr
        // Reading the field initializes RealmInteropConstants.
        RealmInteropConstants.INIT
        // getCPtr yields the native address of the transport, which is passed along with the
        // transport object itself.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(transport), transport, false)
    }
}
