/*
 * Sets an object-typed property from a RealmValue. The model is read from value, validated against
 * the target's owner or copied into its live realm, turned into a reference, and wrapped in a
 * transport value built inside an l_2 scope. realm_set_value then writes it under the key. A model
 * from a different owner throws IllegalArgumentException before any write. A missing model leaves
 * the reference null. scope.h() always runs after the write attempt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmapi.UpdatePolicy
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetEntitySetValue158(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        val prop = key
        var model: RealmModel? = (value as RealmValueAccessor).getModel(RealmModel::class)
        obj.checkValid()
        // A null model skips both the owner check and the copy, and valueRef below is null.
        if (model != null) {
            val modelRef = b_2.B(model)
            val owner = obj.owner
            if (modelRef != null) {
                // A managed object must belong to the same realm version as the target object
                if (modelRef.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // copyToRealm uses the captured update policy and cache, and its result replaces
                // model, so the reference below points at the copy.
                model = ObjectCopier.copyToRealm(obj.mediator, owner.liveReference(), model, updatePolicy, cache)
            }
        }
        // The reference is looked up again because model may have been swapped for the copy above.
        val valueRef = if (model != null) b_2.B(model) else null
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(scope, valueRef, obj, "obj", "transport")
        val ptr = (obj.objectPointer as LongPointerWrapper<*>).ptr
        // Read of the interop constant that precedes the native call
        j0_2.a
        // The try/finally makes scope.h() run whether realm_set_value returns normally or throws.
        try {
            realmcJNI.realm_set_value(
                ptr,
                prop,
                realm_value_t.`b`(transport),
                transport,
                false
            )
        } finally {
            scope.h()
        }
    }
}
