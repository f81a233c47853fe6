/*
 * Writes one object link on a managed object. Given a RealmValue, it takes the model the value
 * holds, checks it or imports it, and stores that model's reference under the column key through
 * realm_set_value. A managed model must have the same class info as the owner. An unmanaged model
 * is first copied into the realm with the stored update policy and cache, and the copy is linked
 * instead. The transport for the write is built using an allocator whose h() call sits in a
 * finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.internal.ObjectCopier
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmUserProfileSetValue10(obj:RealmObjectReference<*>, key:Long, updatePolicy:UpdatePolicy, cache:Map<Any, Any>):Function1<RealmValue, Unit> {
    private val obj:RealmObjectReference<*> = obj

    private val key:Long = key

    private val updatePolicy:UpdatePolicy = updatePolicy

    private val cache:Map<Any, Any> = cache

    override fun invoke(realmValue: RealmValue):Unit {
        val obj = this.obj
        val key = this.key
        // This is null when the value holds no model; the checks below are then skipped and a null
        // reference goes into the transport build.
        var realm_object: RealmModel? = (realmValue as RealmValueAccessor).getModel(RealmModel::class)
        val updatePolicy = this.updatePolicy
        val cache = this.cache

        // This runs before the model is inspected, so the owner is checked before copyToRealm can
        // be reached.
        obj.checkValid()

        if (realm_object != null) {
            val linkedObjectRef = b_2.B(realm_object)
            val classInfo = obj.classInfo
            if (linkedObjectRef != null) {
                // A managed object has to come from the same realm version
                if (linkedObjectRef.classInfo != classInfo) {
                    throw IllegalArgumentException(
                        """
                                                        Cannot import an outdated object. Use findLatest(object) to find an
                                                        up-to-date version of the object in the given context before importing
                                                        it.
                                                        """.trimIndent()
                    )
                }
            } else {
                // Unmanaged objects are copied into the realm first
                val newObjectRef = classInfo.toLatestInfo()
                // The copy replaces realm_object, so the link written below points at the managed
                // copy, not at the caller's unmanaged instance.
                realm_object = ObjectCopier.copyToRealm(obj.realm, newObjectRef, realm_object,
                    updatePolicy, cache)
            }
        }

        // The reference is read again because realm_object may have been swapped for the copy made
        // above.
        val linkedObjectRef = if (realm_object != null) b_2.B(realm_object) else null
        val allocator = l_2()
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(
                allocator,
                linkedObjectRef,
                obj,
                "obj",
                "transport"
            )
            val pointer = obj.nativePointer
            // A pointer of any other type makes this cast throw ClassCastException.
            val ptr = (pointer as LongPointerWrapper).ptr
            j0_2.a
            realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        } finally {
            // This is in finally, so it runs even when realm_set_value throws.
            allocator.h()
        }
    }
}
