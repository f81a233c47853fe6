// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.fixedschedule

import realm.mutable.RealmObject
import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.UpdatePolicy
import ob.ObjectCopier
import ob.RealmObjectReference
import ob.RealmValueAccessor

/**
 * Callback that stores a realm object, or null, into the property identified by key on obj, first
 * copying the object into obj.owner with ObjectCopier when b_2.B gives it no reference.
 */
class RealmFixedScheduleSetValue10(
    private val obj: RealmObjectReference<RealmFixedSchedule>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        // Throws ClassCastException unless realmValue is a RealmValueAccessor; a null object skips
        // the checks below and goes straight to the native write with a null reference.
        var value: RealmObject? = (realmValue as RealmValueAccessor).getObject(RealmObject::class)
        // The target object's validity is checked before any copy or write happens.
        this.obj.checkValid()
        if (value != null) {
            val objRef = b_2.B(value)
            val classInfo = this.obj.classInfo
            if (objRef != null) {
                // A value that already has a reference must share this object's classInfo;
                // otherwise it is rejected with IllegalArgumentException and nothing is written.
                if (objRef.classInfo != classInfo) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
            } else {
                // Unmanaged object: copy it into the realm first.
                value = ObjectCopier.copyToRealm(this.obj.owner, classInfo.toClassInfo(), value, this.updatePolicy, this.cache)
            }
        }
        // Recomputed after the copy because value may now be the object returned by copyToRealm
        // rather than the one passed in.
        val valueRef = if (value != null) b_2.B(value) else null
        val scope = l_2()
        // The finally block runs scope.h() even when building transport or the native call throws.
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(scope, valueRef, this.obj, "obj", "transport")
            val pointer = (this.obj.pointer as LongPointerWrapper).ptr
            // touches the interop class before the native call
            j0_2.a
            realmcJNI.realm_set_value(pointer, this.key, realm_value_t.b(transport), transport, false)
        } finally {
            scope.h()
        }
    }
}
