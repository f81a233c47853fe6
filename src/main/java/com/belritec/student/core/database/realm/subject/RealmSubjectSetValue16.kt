/*
 * Wraps one write as a callable: invoke resolves the property at key on obj through the s_2 and
 * b_2 calls, then passes the captured value's plain value, the update policy and the cache to
 * b_2.V and returns nothing.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class RealmSubjectSetValue16(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val pointer = obj.pointer
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // The cast throws ClassCastException unless value is a RealmValueAccessor, and both false
        // flags are fixed on every call.
        b_2.V(b_2.Y(obj.realmReference, obj.classInfo, wrapper, false, false), (value as RealmValueAccessor).getValue(), updatePolicy, cache)
    }
}
