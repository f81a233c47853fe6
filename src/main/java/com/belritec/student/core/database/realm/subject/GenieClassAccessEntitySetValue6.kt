/*
 * Stores an object reference in one property of a native object from a value that may be null,
 * managed or not yet stored. The object taken from the input with k is checked against obj.B when
 * b_2.B yields a reference, or passed through l2_2.a with the stored update policy and cache when
 * it does not. The resulting reference is converted inside a scope object and written with
 * realm_set_value at the stored key, with h() on the scope run afterwards.
 */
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

class GenieClassAccessEntitySetValue6(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>,
) : (e_2) -> Unit
{
    override fun invoke(realmValue: e_2) {
        val activeObjRef = obj
        var dynamicObject: a? = (realmValue as v0_2).k(a::class)
        activeObjRef.d()
        if (dynamicObject != null) {
            val objRefPointer = b_2.B(dynamicObject)
            val owner = activeObjRef.B
            if (objRefPointer != null) {
                // A mismatch between the object's B and obj.B throws IllegalArgumentException, so
                // a stale object is never written.
                require(objRefPointer.B == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
            } else {
                // Unmanaged objects are copied into the realm first
                dynamicObject = l2_2.a(activeObjRef.D, owner.h(), dynamicObject, updatePolicy, cache)
            }
        }
        val valueReference = if (dynamicObject != null) {
            b_2.B(dynamicObject)
        } else {
            // A null value skips the checks and still flows into the conversion and native write,
            // so the property is set from a null reference.
            null
        }
        val scope = l_2()
        // The try/finally means h() runs on the scope whether the conversion or the native write
        // succeeds or throws.
        try {
            val nativeValue = androidx.datastore.preferences.protobuf.a.m(
                scope,
                valueReference,
                activeObjRef,
                "obj",
                "transport",
            )
            val activeRealmHandle = (activeObjRef.G as LongPointerWrapper).`getPtr$cinterop_release`()
            // Touches the interop class before the native call
            j0_2.a
            realmcJNI.realm_set_value(activeRealmHandle, key, realm_value_t.b(nativeValue), nativeValue, false)
        } finally {
            scope.h()
        }
    }
}
