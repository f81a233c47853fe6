/*
 * Writes an object-typed value into column key of obj's native object. The object taken from
 * realmValue is first checked against obj.B, or imported through l2_2.a when it has no reference
 * yet. It is then turned into a native transport with a fresh allocator and passed to
 * realm_set_value. allocator.h() sits in a finally block, so it runs whether or not the native
 * write throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

class `GenieSmartAccessEntity$special$$inlined$setValue$io_realm_kotlin_library$18`(
    private val obj: c2_2<*>,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // k(a::class) may yield null, and a null object skips the ownership check and is written
        // as a null target reference.
        var realmObject: a? = (realmValue as v0_2).k(a::class)
        // obj.d() runs before the null check and before any reference is compared or any import
        // happens.
        obj.d()
        if (realmObject != null) {
            val existingReference = b_2.B(realmObject)
            val realmReference = obj.B
            if (existingReference != null) {
                // An object already tied to a reference other than obj.B is rejected with
                // IllegalArgumentException, and nothing is written; an equal reference is used as
                // it is.
                if (existingReference.B != realmReference) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val owner = realmReference.h()
                // The object returned by l2_2.a replaces the original, so targetReference below is
                // read from that result rather than from the object passed in.
                realmObject = l2_2.a(obj.D, owner, realmObject, updatePolicy, cache)
            }
        }
        val targetReference = if (realmObject != null) b_2.B(realmObject) else null
        val allocator = l_2()
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(allocator, targetReference, obj, "obj", "transport")
            val pointer = obj.G
            // LongPointerWrapper.ptr is internal to the interop module.
            val objectPtr = (pointer as LongPointerWrapper).ptr
            // Reads the interop constant before the native call.
            j0_2.a
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        } finally {
            allocator.h()
        }
    }
}
