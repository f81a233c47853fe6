/*
 * Writes the dictionary taken from value into the field selected by key on the object behind
 * reference. s_2.n builds a wrapper from key and the native pointer, and s_2.c is applied to it.
 * b_2.Y combines the wrapper with the owner's realm and classInfo, and b_2.V receives that result
 * with the dictionary, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySetValue176(
    private val reference: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, RealmObjectReference>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val pointer = reference.nativePointer
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // Nothing is returned, and the cast of value to RealmValueAccessor throws if value is
        // another type.
        b_2.V(
            b_2.Y(
                reference.realm,
                reference.classInfo,
                wrapper,
                false,
                false
            ),
            (value as RealmValueAccessor).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
