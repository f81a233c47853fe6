/*
 * Captures one object, column key, value, update policy and copy cache so a primitive write can
 * run later. Invoke derives a wrapper from the key and the native object pointer, passes it on and
 * returns nothing.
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

class RealmFixedScheduleSetValue32(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // b_2.Y is evaluated before the cast. A null value, or one that is not a
        // RealmValueAccessor, therefore throws only after b_2.Y has run and before b_2.V is
        // called.
        b_2.V(b_2.Y(obj.mediator, obj.owner, wrapper, false, false), (value as RealmValueAccessor).asRealmPrimitive(), updatePolicy, cache)
    }
}
