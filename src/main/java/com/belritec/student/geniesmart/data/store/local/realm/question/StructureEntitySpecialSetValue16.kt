/*
 * Holds a target object reference, a property key, a source value, an update policy and a copy
 * cache, and on invoke hands the source value's set contents to b_2.V; nothing is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

class StructureEntitySpecialSetValue16(
    val obj: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<Any, RealmObjectReference<*>>
): Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // Key and the object's pointer give a native pointer, and s_2.c runs on it before b_2.Y
        // wraps it with the realm and objectInfo of obj.
        val nativePtr = s_2.n(key, obj.objectPointer)
        s_2.c(nativePtr)
        // The value must be a RealmValueAccessor; any other type fails the cast after the native
        // pointer has already been set up.
        b_2.V(
            b_2.Y(obj.realm, obj.objectInfo, nativePtr, false, false),
            (value as RealmValueAccessor).asSet(),
            updatePolicy,
            cache)
    }
}
