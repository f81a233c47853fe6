/*
 * Sets the property chosen by $key to an object read from a RealmValue. The object must belong to
 * the target's owner, or it is copied into it first. A transport is built in an l_2 scope and
 * written natively, and the scope is always closed through h().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class SolutionEntitySetValue30(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val obj = `$obj`
        val key = `$key`
        var value: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        val updatePolicy = `$updatePolicy`
        val cache = `$cache`
        // Runs first, so an invalid target throws before any copy into the realm.
        obj.checkValid()
        if (value != null) {
            val valueReference = b_2.B(value)
            val owner = obj.owner
            if (valueReference != null) {
                // For example, a managed object from a different owner throws, while one from the
                // same owner is kept as it is.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                val liveReference = owner.liveReference()
                // Receives the constructor's update policy and cache, and value is then replaced
                // by the copy.
                value = ObjectCopier.copyToRealm(obj.mediator, liveReference, value, updatePolicy, cache)
            }
        }
        // Recomputed because value may now be the copy. A null value passes a null reference into
        // the transport builder.
        val valueReference = if (value != null) b_2.B(value) else null
        val scope = l_2()
        // The scope is created before try, so finally can reach it. A failure in the transport
        // builder, the pointer cast or the native call still reaches h().
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(scope, valueReference, obj, "obj", "transport")
            val pointer = obj.objectPointer
            val objectPtr = (pointer as LongPointerWrapper).ptr
            // Reads the interop class so it is initialised before the native call
            j0_2.a
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        } finally {
            // Reached whether the native call returns normally or throws.
            scope.h()
        }
    }
}
