/*
 * Function object that ignores its realmValue argument. It takes s_2.o of the key and the object's
 * native pointer, runs s_2.k on it, wraps it with b_2.X, and returns what b_2.G gives for the
 * captured value's object, update policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

class WorksheetEntitySetValue155(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val insertAt = s_2.o(
            key,
            obj.objectPointer
        ).also { s_2.k(it) }
        // A value that is null or not a RealmValueAccessor makes this cast throw
        // ClassCastException.
        return b_2.G(
            b_2.X(obj.mediator, obj.owner, insertAt, false, false),
            0,
            (value as RealmValueAccessor).`object`,
            updatePolicy, cache
        )
    }
}
