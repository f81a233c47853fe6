/*
 * Captures one object, column key, value, update policy and copy cache so a list write can run
 * later. Each invoke derives a wrapper from the key and the native object pointer and returns the
 * result of b_2.G.
 */
package com.belritec.student.core.database.realm.fixedschedule

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmValue
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realmpolicy.UpdatePolicy

class RealmFixedScheduleSetValue31(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {

    override fun invoke(realmValue: RealmValue): Any? {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // Kotlin evaluates arguments left to right, so b_2.X runs before the cast. A null value,
        // or one that is not a RealmValueAccessor, throws only after that and before b_2.G is
        // reached.
        return b_2.G(b_2.X(obj.mediator, obj.owner, wrapper, false, false), 0, (value as RealmValueAccessor).asRealmList(), updatePolicy, cache)
    }
}
