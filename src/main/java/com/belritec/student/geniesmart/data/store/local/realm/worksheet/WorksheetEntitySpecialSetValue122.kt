/*
 * Sets the property under key to an object extracted from a RealmValue. A model that already has a
 * reference must share the parent's class info, and one without a reference is first copied into
 * the parent's realm. The reference obtained this way, or null when there is no model, is made
 * into a transport value and written by realmcJNI.realm_set_value, with allocator.h() guarded by a
 * finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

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

class WorksheetEntitySpecialSetValue122(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmValue, Unit> {
    override fun invoke(
        realmValue: RealmValue
    ) {
        // When this yields null, the value holds no object, so checking and copying are skipped
        // and targetReference ends up null.
        var model: RealmModel? = (realmValue as RealmValueAccessor).fetchObject(RealmModel::class)
        // Runs before any copy, so if it throws, this call has not changed the realm.
        obj.checkNotInvalid()
        if (model != null) {
            val modelReference = b_2.B(model)
            val owner = obj.classInfo
            if (modelReference != null) {
                // For example, a model whose existing reference has a class info other than obj's
                // is rejected here, and nothing is copied or written.
                if (modelReference.classInfo != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // Objects without a reference are copied into the realm before they are linked
                model = ObjectCopier.copyToRealm(obj.realm, owner.liveReference(), model, updatePolicy, cache)
            }
        }
        // Taken after the copy, so a copied model contributes the reference of the object
        // copyToRealm returned, not the one passed in.
        val targetReference = if (model != null) b_2.B(model) else null
        val allocator = l_2()
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(allocator, targetReference, obj, "obj", "transport")
            val objectPtr = (obj.nativePointer as LongPointerWrapper).ptr
            j0_2.a
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        } finally {
            // Being in finally, this runs whether building the transport or the native write
            // succeeds or throws.
            allocator.h()
        }
    }
}
