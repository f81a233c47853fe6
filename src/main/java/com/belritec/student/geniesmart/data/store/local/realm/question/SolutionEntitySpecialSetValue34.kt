/*
 * Stores an object-valued property, addressed by column `key`, on the object behind `obj`. The
 * incoming value is read as type a through v0_2.k. If b_2.B returns a reference for it, that
 * reference's B must equal obj.B. If it returns none, the value is first passed to l2_2.a together
 * with the update policy and the shared `cache`. The final reference, or null for a null value,
 * becomes a transport value inside an l_2 scope and is handed to the native setter.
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
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

class SolutionEntitySpecialSetValue34(private val obj: c2_2<SolutionEntity>, private val key: Long, private val updatePolicy: g_2, private val cache: MutableMap<Any?, Any?>) : Function1<e_2, Unit> { 
    override fun invoke(realmValue: e_2) {
        var value: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (value != null) {
            val objectReference = b_2.B(value)
            val owner = obj.B
            if (objectReference != null) {
                // a managed object must belong to the same context as the target
                if (objectReference.B != owner) throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            } else {
                val copyTarget = owner.h()
                // Reassigning value means the reference taken below comes from l2_2.a's result,
                // not from the caller's object.
                value = l2_2.a(obj.D, copyTarget, value, updatePolicy, cache)
            }
        }
        val nativeValue = if (value != null) b_2.B(value) else null
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(scope, nativeValue, obj, "obj", "transport")
        val pointer = obj.G
        val objectPointer = (pointer as LongPointerWrapper).ptr
        // static field read done before every native call
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(transport), transport, false)

        scope.h()
    }
}
