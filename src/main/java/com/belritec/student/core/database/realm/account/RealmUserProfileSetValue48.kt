/*
 * Function object whose invoke ignores its argument and works only from the captured fields. Any
 * result of b_2.V is discarded, because invoke returns Unit.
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

/** Writes the set held by [value] into the set property [key] of [obj]. */
class RealmUserProfileSetValue48(
    internal val obj: RealmObjectReference,
    internal val key: Long,
    internal val value: Any?,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        val reference = obj
        // value must be a RealmValue that is also a RealmValueAccessor, or the casts throw.
        // Because arguments are evaluated left to right, s_2.n, s_2.c and b_2.Y have already run
        // when a cast fails.
        b_2.V(
            b_2.Y(reference.mediator, reference.owner, wrapper, false, false),
            ((value as RealmValue) as RealmValueAccessor).asSet(),
            updatePolicy,
            cache
        )
    }
}
