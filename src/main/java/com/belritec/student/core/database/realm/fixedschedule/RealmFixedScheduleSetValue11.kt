/*
 * Callback that ignores its argument and uses the captured value instead: it derives a wrapper
 * from key and obj.pointer through s_2, then hands the object list unwrapped from value, at index
 * 0, together with updatePolicy and cache, to b_2.G and returns that result.
 */
package com.belritec.student.core.database.realm.fixedschedule

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class RealmFixedScheduleSetValue11(
    private val obj: RealmObjectReference<RealmFixedSchedule>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {

    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = s_2.o(key, obj.pointer)
        s_2.k(wrapper)
        return b_2.G(
            b_2.X(obj.owner, obj.classInfo, wrapper, false, false),
            0,
            (value as RealmValueAccessor).unwrapObjectList(),
            updatePolicy,
            cache
        )
    }
}
