/*
 * Function object that links the RealmModel read from its argument into property key of obj. It
 * first checks obj. A model with a reference from b_2.B must share obj's owner, while a model
 * without one is copied into the live realm. The final reference is then converted into a
 * realm_value_t with a fresh l_2 allocator and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import androidx.datastore.preferences.protobuf.a
import api.UpdatePolicy
import com.facebook.imagepipeline.nativecode.b_2
import core.LiveRealmReference
import core.ObjectCopier
import core.RealmObjectReference
import core.RealmReference
import core.RealmValueAccessor
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.mutable.RealmModel
import realm.mutable.RealmValue

/** Links the object held by the value into the property [key] of [obj], importing unmanaged objects first. */
class RealmUserProfileSetValue54(
    internal val obj: RealmObjectReference,
    internal val key: Long,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val reference = obj
        val propertyKey = key
        var model: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        val policy = updatePolicy
        val objectCache = cache
        reference.checkValid()
        // A null model bypasses the owner check and the import and goes to the write with a null
        // target.
        if (model != null) {
            val modelReference: RealmObjectReference? = b_2.B(model)
            val owner: RealmReference = reference.owner
            if (modelReference != null) {
                // Owners are compared with equals. A mismatch throws before any copy or write
                // happens.
                if (modelReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveReference: LiveRealmReference = owner.requireLive()
                // model becomes the returned copy. The captured policy and the shared cache are
                // handed to copyToRealm.
                model = ObjectCopier.copyToRealm(reference.mediator, liveReference, model, policy, objectCache)
            }
        }
        // b_2.B is consulted again because model may now be the copy rather than the original
        // object.
        val target: RealmObjectReference? = if (model != null) b_2.B(model) else null
        val allocator = l_2()
        // The finally block makes allocator.h() run even when a.m, the pointer cast or
        // realm_set_value throws.
        try {
            val transport: realm_value_t = a.m(allocator, target, reference, "obj", "transport")
            val pointer: NativePointer = reference.objectPointer
            // Throws ClassCastException if objectPointer is not a LongPointerWrapper.
            val address = (pointer as LongPointerWrapper).ptr
            // Read only for the side effect of initializing the class.
            j0_2.a
            realmcJNI.realm_set_value(address, propertyKey, realm_value_t.b(transport), transport, false)
        } finally {
            allocator.h()
        }
    }
}
