@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

/**
 * Writes a Realm object value into a field of a managed object through the native C-API,
 * importing the object into the realm first when it is unmanaged.
 */
class RealmSubjectSpecialInlinedSetValueIoRealmKotlinLibrary10(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>,
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // A null result skips the import and writes a null reference.
        var value: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (value != null) {
            val valueReference: c2_2? = b_2.B(value)
            val owner = obj.B
            // A non-null valueReference means the value is already managed.
            if (valueReference != null) {
                // A managed object must come from the same realm version
                if (valueReference.B != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged value is imported into the owner's realm before it is linked.
                val liveReference = owner.h()
                // updatePolicy and cache are passed through to the import unchanged.
                value = l2_2.a(obj.D, liveReference, value, updatePolicy, cache)
            }
        } else {
            value = null
        }
        // The reference is read after the import, so it is the managed copy's.
        val reference: c2_2? = if (value != null) b_2.B(value) else null
        val allocator = l_2()
        val nativeValue: realm_value_t =
            androidx.datastore.preferences.protobuf.a.m(allocator, reference, obj, "obj", "transport")
        val pointer: NativePointer = obj.G
        // Throws ClassCastException if obj.G is not a LongPointerWrapper.
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reads the interop constant before the native call.
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(nativeValue), nativeValue, false)
        // nativeValue is built with this allocator, so it is released only after realm_set_value.
        allocator.h()
    }
}
