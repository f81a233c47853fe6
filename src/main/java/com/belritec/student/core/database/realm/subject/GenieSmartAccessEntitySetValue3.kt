/*
 * Captures an entity object reference and a property key in a callable that gives b_2.G the
 * value's anyValue, a fixed 0, the update policy and the cache map, and passes its result back.
 */
package com.belritec.student.core.database.realm.subject

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realmobjects.RealmObjectReference
import realmobjects.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class GenieSmartAccessEntitySetValue3(private val obj: RealmObjectReference<GenieSmartAccessEntity>, private val key: Long, private val value: RealmValue?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Long, Any>) : Function1<RealmValue, Any?> {

    override fun invoke(realmValue: RealmValue): Any? {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // The cast of value is evaluated after s_2.o, s_2.k and b_2.X have run, so a null or
        // non-accessor value fails only at that point.
        return b_2.G(
                b_2.X(obj.mediator, obj.owner, wrapper, false, false),
                0,
                (value as RealmValueAccessor).anyValue(),
                updatePolicy,
                cache
        )
    }
}
