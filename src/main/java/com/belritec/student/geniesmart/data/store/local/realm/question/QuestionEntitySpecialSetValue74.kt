/*
 * Sets a link property of a managed object to the object carried by a RealmValue, or to none when
 * it carries no object. A managed value must have the same class info as the owner. An unmanaged
 * value is first copied into the owner's realm using the given update policy and cache. The
 * resulting reference is turned into a native transport value inside an allocation scope that is
 * freed on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmModel
import realm.mutable.RealmValue
import androidx.datastore.preferences.protobuf.RealmInteropHelper
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.AllocationScope
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInteropConstants
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.UpdatePolicy
import ob.LatestRealmClassInfo
import ob.ObjectCopier
import ob.RealmClassInfo
import ob.RealmObjectReference
import ob.RealmValueAccessor

/**
 * Writes the object held by the given value into the link property [key] of [obj],
 * importing it first when it is not yet managed.
 */
class QuestionEntitySpecialSetValue74(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        var value: RealmModel? = (realmValue as RealmValueAccessor).getAs(RealmModel::class)
        // The owner is checked for validity before any copy, so an invalid owner throws before
        // anything is imported.
        obj.checkValid()
        if (value != null) {
            val objectReference = RealmObjectHelper.getObjectReference(value)
            val classInfo: RealmClassInfo = obj.classInfo
            if (objectReference != null) {
                // A managed value whose classInfo is not equal to the owner's is rejected instead
                // of being copied.
                if (objectReference.classInfo != classInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val latestClassInfo: LatestRealmClassInfo = classInfo.getLatestClassInfo()
                // An unmanaged value is copied with the latest class info, and the caller's update
                // policy and cache are passed through unchanged.
                value = ObjectCopier.copyToRealm(obj.realm, latestClassInfo, value, updatePolicy, cache)
            }
        }
        // The reference is read again after the copy, so for an unmanaged input it belongs to the
        // copy. A null value skips both checks and gives a null reference.
        val valueReference = if (value != null) RealmObjectHelper.getObjectReference(value) else null
        val scope = AllocationScope()
        try {
            // The conversion allocates in scope, so the transport stays usable only until the
            // scope is freed below.
            val transport: realm_value_t = RealmInteropHelper.toRealmValue(scope, valueReference, obj, "obj", "transport")
            val pointer: NativePointer = obj.objectPointer
            // The cast throws ClassCastException when the owner's pointer is not a
            // LongPointerWrapper.
            val ptr = (pointer as LongPointerWrapper).ptr
            // Reading the field initializes RealmInteropConstants.
            RealmInteropConstants.INIT
            realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(transport), transport, false)
        } finally {
            // The free call runs in finally, so the scope is released even when the conversion or
            // the setter throws.
            scope.free()
        }
    }
}
