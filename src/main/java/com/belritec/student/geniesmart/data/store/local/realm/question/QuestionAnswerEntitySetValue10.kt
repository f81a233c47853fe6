/*
 * Writes a possibly null value of type a into field key of the native object behind obj. An
 * argument that has a reference must share obj.B, and one without is first passed through l2_2.a.
 * The result is then encoded as a transport and written through realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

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

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class QuestionAnswerEntitySetValue10(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: Map<*, *>,
) : ((e_2) -> Unit) {
    override fun invoke(realmValue: e_2) {
        // Declared var because the branch below may replace the argument with the result of
        // l2_2.a.
        var argument: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (argument != null) {
            val ref: c2_2? = b_2.B(argument)
            val owner: e2_2 = obj.B
            if (ref != null) {
                if (ref.B != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // With no reference, the argument goes through l2_2.a using obj.D, owner.h(),
                // updatePolicy and cache, and the returned value replaces it.
                val clazz: f0_2 = owner.h()
                argument = l2_2.a(obj.D, clazz, argument, updatePolicy, cache)
            }
        }
        // Recomputed after the branch so that a replaced argument contributes its own reference;
        // null stays null and is still encoded.
        val realmObjectReference: c2_2? =
            if (argument != null) {
                b_2.B(argument)
            } else {
                null
            }
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(
            allocator,
            realmObjectReference,
            obj,
            "obj",
            "transport"
        )
        val pointer: NativePointer = obj.G
        val objectPointer: Long = (pointer as LongPointerWrapper).ptr
        // Touches the interop class; the value is not used.
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)
        // allocator.h() runs only after realm_set_value has consumed transport, since transport
        // was built from this allocator.
        allocator.h()
    }
}
