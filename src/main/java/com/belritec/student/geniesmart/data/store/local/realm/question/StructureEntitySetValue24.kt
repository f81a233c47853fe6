/*
 * Passes the captured value, converted by toRealmObjectValue, to b_2.V, together with a target
 * that b_2.Y builds from obj's realm, classInfo and the key. The step is wrapped as a Function1
 * over RealmValue so it can be passed around as a callback.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import policy.UpdatePolicy
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realm.mutable.RealmValue

class StructureEntitySetValue24(
    val obj: RealmObjectReference,
    val key: Long,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: Map<*, *>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val nativePointer = obj.nativePointer
        val longPointerWrapper = s_2.n(key, nativePointer)
        s_2.c(longPointerWrapper)
        // The wrapper from s_2.n goes through s_2.c before b_2.Y receives it. If value does not
        // implement RealmValueAccessor, the cast throws ClassCastException.
        b_2.V(
            b_2.Y(
                obj.realm,
                obj.classInfo,
                longPointerWrapper,
                false,
                false
            ),
            (value as RealmValueAccessor).toRealmObjectValue(),
            updatePolicy,
            cache
        )
    }
}
