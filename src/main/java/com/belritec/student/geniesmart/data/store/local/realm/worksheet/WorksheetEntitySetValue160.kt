/*
 * Function object that ignores its realmValue argument. s_2.n of the key and the native pointer
 * goes through s_2.c and b_2.Y, and the result is passed to b_2.V with the captured value's list,
 * update policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

class WorksheetEntitySetValue160(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val clearAt = s_2.n(
            key,
            obj.objectPointer
        ).also { s_2.c(it) }
        // A value that is null or not a RealmValueAccessor fails this cast with
        // ClassCastException.
        b_2.V(
            b_2.Y(obj.mediator, obj.owner, clearAt, false, false),
            (value as RealmValueAccessor).list,
            updatePolicy, cache
        )
    }
}
