/*
 * Sets one object-valued property from a wrapped value. invoke extracts the object, rejects it if
 * it is tied to a different B than obj, and copies it in when it has no such tie. It then converts
 * the result into a transport with a short-lived allocator and writes it at key via realmcJNI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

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

public class BadgeLevelEntitySetter14(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : Function1<e_2, Unit> {
    override operator fun invoke(realmValue: e_2) {
        (realmValue as v0_2)
        .k(a::class)
        .let {
            obj.d()
            // A null value bypasses the checks and the copy, and null is written.
            if (it != null) {
                val reference = b_2.B(it)
                val owner = obj.B
                if (reference != null) {
                    if (reference.B != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                    it
                } else {
                    // Unmanaged objects are copied into the realm first
                    l2_2.a(obj.D, owner.h(), it, updatePolicy, cache)
                }
            } else {
                null
            }
        }
        .let {
            it?.let {
                // This lookup runs on the object produced above, so a freshly copied object is
                // resolved after the copy.
                b_2.B(it)
            }
        }
        .let {
            val allocator = l_2()
            try {
                // The transport is built inside try, so the allocator is released even when that
                // conversion throws, not only when the write fails.
                val transport = androidx.datastore.preferences.protobuf.a.m(allocator, it, obj, "obj", "transport")
                setRealmValue(transport)
            } finally {
                allocator.h()
            }
        }
    }

    // Writes the transport value straight into the native object at the property key
    private fun setRealmValue(transport: realm_value_t) {
        val pointer = obj.G
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            ptr,
            key,
            realm_value_t.b(transport),
            transport,
            false,
        )
    }
}
