/*
 * Function object whose invoke never reads its argument. It uses only the captured fields and
 * returns the result of b_2.G unchanged.
 */
package com.belritec.student.core.database.realm.account

import api.UpdatePolicy
import com.facebook.imagepipeline.nativecode.b_2
import core.RealmObjectReference
import core.RealmValueAccessor
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmValue

/** Writes the list held by [value] into the list property [key] of [obj]. */
class RealmUserProfileSetValue51(
    internal val obj: RealmObjectReference,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Any? {

    override fun invoke(realmValue: RealmValue): Any? {
        // The pointer is read from obj on each call and paired with key by s_2.o.
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        val reference = obj
        // value must be a RealmValue that is also a RealmValueAccessor; null or any other type
        // makes the casts throw. Left-to-right argument evaluation means s_2.o, s_2.k and b_2.X
        // have already run by then.
        return b_2.G(
            b_2.X(reference.mediator, reference.owner, wrapper, false, false),
            0,
            ((value as RealmValue) as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
