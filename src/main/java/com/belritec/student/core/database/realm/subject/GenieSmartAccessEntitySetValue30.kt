// Reads the cinterop-internal pointer of LongPointerWrapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmobjects.LiveRealmReference
import realmobjects.ObjectCopier
import realmobjects.RealmObjectReference
import realmobjects.RealmReference
import realmobjects.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

/**
 * A callable that points property key at another object: it takes the model out of the argument,
 * copies it into the realm if it has no reference yet, and writes the resulting reference through
 * the C API; updatePolicy and cache matter only when a copy happens.
 */
class GenieSmartAccessEntitySetValue30(private val obj: RealmObjectReference<GenieSmartAccessEntity>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Long, Any>) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        var model: RealmModel? = (realmValue as RealmValueAccessor).getObject(RealmModel::class)
        // Checked before any copy, so anything checkValid rejects never causes the linked model to
        // be inserted first.
        obj.checkValid()
        if (model != null) {
            val managedObject: RealmObjectReference<*>? = b_2.B(model)
            val owner: RealmReference = obj.owner
            if (managedObject != null) {
                // The equals check on owners turns a model bound to another realm context into an
                // IllegalArgumentException instead of a link.
                if (managedObject.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveReference: LiveRealmReference = owner.asLiveReference()
                // model now refers to the realm copy, so modelReference below is the copy's
                // reference; cache goes to the copier unchanged and belongs to the caller.
                model = ObjectCopier.copyToRealm(obj.mediator, liveReference, model, updatePolicy, cache)
            }
        } else {
            model = null
        }
        // The reference is read again after a possible copy; a null model gives a null
        // modelReference, which is still used to build the transport and is written.
        val modelReference: RealmObjectReference<*>? = if (model != null) b_2.B(model) else null
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, modelReference, obj, "obj", "transport")
        val pointer: NativePointer = obj.objectPointer
        val objectPtr: Long = (pointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        allocator.h()
    }
}
