// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import objects.ObjectCopier
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

/**
 * Assigns a RealmValue to the object-link property key of obj, copying an object into obj's realm
 * first when needed; updatePolicy and cache are passed through to that copy.
 */
class RealmUserProfileSetValue2(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // A null result from asRealmObject leads to writing a null link, while a non-null one is
        // checked or copied below.
        var realmObject: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        obj.checkValid()
        if (realmObject != null) {
            // A non-null reference from b_2.B takes the class-info check, and a null one sends the
            // object to ObjectCopier.copyToRealm.
            val reference = b_2.B(realmObject)
            val classInfo = obj.classInfo
            if (reference != null) {
                // Managed objects must belong to the same realm version
                if (reference.classInfo != classInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveRealm = classInfo.asLiveRealm()
                // realmObject is replaced by the copy, so the link written below points at the
                // object inside obj.realm.
                realmObject = ObjectCopier.copyToRealm(obj.realm, liveRealm, realmObject, updatePolicy, cache)
            }
        } else {
            realmObject = null
        }
        // This is read again after the copy, so valueReference comes from the copied object and
        // not from the caller's one.
        val valueReference: RealmObjectReference? = if (realmObject != null) b_2.B(realmObject) else null
        val allocator = l_2()
        val transport: realm_value_t =
            androidx.datastore.preferences.protobuf.a.m(allocator, valueReference, obj, "obj", "transport")
        val pointer = obj.pointer
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        val interopFlag = j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        // This runs only after realm_set_value returns, because transport was built from
        // allocator.
        allocator.h()
    }
}
