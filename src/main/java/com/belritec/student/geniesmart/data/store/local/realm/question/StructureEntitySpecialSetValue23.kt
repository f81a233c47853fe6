/*
 * Holds a target object reference, a property key, a source value, an update policy and a copy
 * cache, and on invoke gives the source value's list contents to b_2.G, returning its result.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

class StructureEntitySpecialSetValue23(
    val obj: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<Any, RealmObjectReference<*>>
): Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        // key and obj's pointer produce the native pointer, which goes through s_2.k before b_2.X
        // wraps it with obj's realm and objectInfo.
        val nativePtr = s_2.o(key, obj.objectPointer)
        s_2.k(nativePtr)
        // Because the cast of value is evaluated after b_2.X, a value that is not a
        // RealmValueAccessor fails only once the native steps have run.
        return b_2.G(
            b_2.X(obj.realm, obj.objectInfo, nativePtr, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache)
    }
}
