/*
 * Wraps one write as a callable: invoke resolves the property at key on obj through the s_2 and
 * b_2 calls, then hands the captured value's link value, the update policy and the cache to b_2.G
 * and returns its result.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class RealmSubjectSetValue11(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmValue) -> Any? {

    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = obj.pointer
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // The cast throws ClassCastException unless value is a RealmValueAccessor, and the literal
        // 0 and both false flags are fixed on every call.
        return b_2.G(b_2.X(obj.realmReference, obj.classInfo, wrapper, false, false), 0, (value as RealmValueAccessor).getLinkValue(), updatePolicy, cache)
    }
}
