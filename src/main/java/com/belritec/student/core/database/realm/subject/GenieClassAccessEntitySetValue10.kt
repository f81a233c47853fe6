/*
 * Stores an instance of a into the property at key. invoke extracts it from the incoming v0_2,
 * checks or imports it against obj.B, and builds a realm_value_t from the resulting reference with
 * a fresh l_2. It then writes that value through realmcJNI.realm_set_value and finally calls h on
 * the l_2.
 */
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
import ob.e2_2
import ob.f0_2
import ob.l2_2
import ob.v0_2

internal class GenieClassAccessEntitySetValue10(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        var value: a? = (realmValue as v0_2).k(a::class)
        // obj.d() runs before any check or import, even when the extracted value is null.
        obj.d()
        if (value != null) {
            val existingObjRef: c2_2? = b_2.B(value)
            val owner: e2_2 = obj.B
            // There are three cases. If the reference is null, the value is imported. If its B
            // equals obj.B, the value is used as is. Any other B throws.
            if (existingObjRef != null) {
                if (existingObjRef.B != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                    )
                }
            } else {
                // Object does not exist and should be imported to the Realm
                val liveRealm: f0_2 = owner.h()
                // value is replaced by what l2_2.a returns, so the reference taken below comes
                // from that result rather than from the caller's instance.
                value = l2_2.a(obj.D, liveRealm, value, updatePolicy, cache)
            }
        }
        // A null value skips both branches above and gives a null reference, which the transport
        // builder receives unchanged.
        val objectReference: c2_2? = if (value != null) b_2.B(value) else null
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(
            allocator,
            objectReference,
            obj,
            "obj",
            "transport"
        )
        val pointer: NativePointer = obj.G
        val ptr = (pointer as LongPointerWrapper).ptr
        // static read kept ahead of the JNI call
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        allocator.h()
    }
}
