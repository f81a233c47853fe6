/*
 * Sets a property that links to another object. The object is taken from the incoming value; if it
 * is already managed, it must belong to the same parent as obj, and if it is unmanaged, it is
 * first copied into the realm using updatePolicy and cache. A transport holding the resulting
 * reference, or null when there is no object, is then written with realm_set_value inside a scope
 * that is released in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.functions.Function1
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

class SetValueLambda10(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>
) : Function1<e_2, Unit> {
    override fun invoke(realmValue: e_2) {
        val nativePointer = obj.G
        // The result is null when the value holds no object, and a null link is then written.
        var realmObject: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (realmObject != null) {
            val reference = b_2.B(realmObject)
            val parent = obj.B
            if (reference != null) {
                // A managed object from another parent fails here with IllegalArgumentException,
                // before any native write.
                require(reference.B == parent) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                }
            } else {
                // Unmanaged objects are copied into the realm before they are linked
                realmObject = l2_2.a(obj.D, parent.h(), realmObject, updatePolicy, cache)
            }
        }
        // The scope is created before try, so the finally block can always release it.
        val scope = l_2()
        try {
        val transport = androidx.datastore.preferences.protobuf.a.m(
            scope,
            if (realmObject != null) b_2.B(realmObject) else null,
            obj,
            "obj",
            "transport"
        )
        val valuePtr = (nativePointer as LongPointerWrapper).ptr
        val valueToken = realm_value_t.b(transport)
        j0_2.a
        realmcJNI.realm_set_value(valuePtr, key, valueToken, transport, false)
        } finally {
            // Runs after realm_set_value has used the transport, and also when an exception is thrown.
            scope.h()
        }
    }
}
