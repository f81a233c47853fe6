/*
 * Copies a captured value, taken as a dictionary, into the property at key on a Realm object,
 * deriving a wrapper from key and the native pointer and building a helper with the object's realm
 * and class info.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySetValue32(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmValue, Unit> {
    operator override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.nativePointer
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // The casts run after b_2.Y, so a value that is not a RealmValueAccessor throws before
        // b_2.V.
        b_2.V(b_2.Y(obj.realm, obj.classInfo, wrapper, false, false), (value as RealmValue as RealmValueAccessor).asDictionary(), updatePolicy, cache)
    }
}
