// ptr is internal to the cinterop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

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

/**
 * Writes the object inside an incoming e_2 into column key of obj. An object that resolves to a
 * reference is only checked for ownership, and an unresolved one is imported first using
 * updatePolicy and cache.
 */
class ValueSetter102(private val obj: c2_2, private val key: Long, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>): (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // A non-v0_2 argument fails this cast, and a null from k(a::class) leads straight to the
        // write with a null managedReference.
        var value: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (value != null) {
            val reference = b_2.B(value)
            val owner = obj.B
            if (reference != null) {
                // Comparing reference.B with obj.B blocks writing an object that belongs to
                // another owner, with a message pointing to findLatest.
                if (reference.B != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Runs only when b_2.B gave null; the object returned by l2_2.a is what gets
                // written.
                value = l2_2.a(obj.D, owner.h(), value, updatePolicy, cache)
            }
        }
        // Must follow the import, since value may now be the imported object rather than the
        // argument.
        val managedReference: c2_2? = if (value != null) b_2.B(value) else null

        val allocator = l_2()
        try {
            // Built from managedReference and obj inside the try, so the allocator is released
            // even if this call throws.
            val transport = androidx.datastore.preferences.protobuf.a.m(allocator, managedReference, obj, "obj", "transport")
            val pointer = obj.G
            val ptr = (pointer as LongPointerWrapper).ptr
            // reads the interop class so that it is initialized before the native call
            j0_2.a
            // The native write targets the object found through obj.G at column key.
            realmcJNI.realm_set_value(
                ptr,
                key,
                realm_value_t.b(transport),
                transport,
                false
            );
        } finally {
            // The allocator is released after realm_set_value, also when the native call throws.
            allocator.h()
        }
    }

}
