/*
 * Writes the list taken from value into the field selected by key on the object behind reference.
 * s_2.o builds a wrapper from key and the native pointer, and s_2.k is applied to it. b_2.X
 * combines the wrapper with the owner's realm and classInfo, and b_2.G then receives that result
 * with 0, the list, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySetValue175(
    private val reference: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, RealmObjectReference>
) : Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = reference.nativePointer
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // Whatever b_2.G returns is passed straight back to the caller as Any?, and casting value
        // to RealmValueAccessor throws if it is another type.
        return b_2.G(
            b_2.X(
                reference.realm,
                reference.classInfo,
                wrapper,
                false,
                false
            ),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
