/*
 * Counterpart of RealmFixedScheduleSetValue11 for a collection: it ignores its argument, derives a
 * wrapper from key and obj.pointer, and passes the collection unwrapped from the captured value,
 * with updatePolicy and cache, to b_2.V, returning nothing.
 */
package com.belritec.student.core.database.realm.fixedschedule

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class RealmFixedScheduleSetValue12(
    private val obj: RealmObjectReference<RealmFixedSchedule>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val wrapper = s_2.n(key, obj.pointer)
        s_2.c(wrapper)
        // Throws if the captured value is not a RealmValueAccessor.
        b_2.V(
            b_2.Y(obj.owner, obj.classInfo, wrapper, false, false),
            (value as RealmValueAccessor).unwrapCollection(),
            updatePolicy,
            cache
        )
    }
}
