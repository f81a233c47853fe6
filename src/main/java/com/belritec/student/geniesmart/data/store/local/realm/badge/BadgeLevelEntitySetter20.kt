/*
 * Implements a function value that, on each call, derives a field pointer from key and obj.pointer
 * via s_2.n and s_2.c, builds a field reference with b_2.Y from obj's realm reference and class
 * info, and passes the captured value's object, policy and cache to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class BadgeLevelEntitySetter20(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<RealmModel, RealmModel>,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val pointer = obj.pointer
        val fieldPointer = s_2.n(key, pointer)
        s_2.c(fieldPointer)
        val objectReference = obj
        val fieldReference = b_2.Y(
            objectReference.realmReference,
            objectReference.classInfo,
            fieldPointer,
            false,
            false
        )
        // Any result of b_2.V is discarded. The cast on value runs after s_2.n, s_2.c and b_2.Y,
        // so a bad value throws only once those have run.
        b_2.V(fieldReference, ((value as RealmValue) as RealmValueAccessor).getRealmObjectValue(), policy, cache)
    }
}
