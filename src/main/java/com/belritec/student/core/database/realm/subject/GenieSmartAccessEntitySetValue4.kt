/*
 * Captures an entity object reference and a property key in a callable that hands the captured
 * value's objectValue, the update policy and the cache map to b_2.V.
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

class GenieSmartAccessEntitySetValue4(private val obj: RealmObjectReference<GenieSmartAccessEntity>, private val key: Long, private val value: RealmValue?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Long, Any>) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // With left-to-right argument evaluation, a null value or one that is not a
        // RealmValueAccessor fails its cast only after b_2.Y has been built, and b_2.V then never
        // runs.
        b_2.V(
                b_2.Y(obj.mediator, obj.owner, wrapper, false, false),
                (value as RealmValueAccessor).objectValue(),
                updatePolicy,
                cache
        )
    }
}
