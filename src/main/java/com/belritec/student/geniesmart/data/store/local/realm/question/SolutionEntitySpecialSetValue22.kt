/*
 * Saves the object inside a mixed value as a link at `$key` of `$obj`. When b_2.B gives the object
 * a reference, its owner must match `$obj`'s; when it gives none, the object is copied into the
 * realm first. The resulting reference is packed into a native value and written through the JNI
 * setter. `$updatePolicy` and `$cache` matter only for the copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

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

/** Stores the object held by a mixed value as a link at `$key` of `$obj`, copying it into the realm first if unmanaged. */
class `SolutionEntity$special$$inlined$setValue$io_realm_kotlin_library$22`(
    @JvmField val `$obj`: RealmObjectReference,
    @JvmField val `$key`: Long,
    @JvmField val `$updatePolicy`: UpdatePolicy,
    @JvmField val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val obj = `$obj`
        val key = `$key`
        var target: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        val updatePolicy = `$updatePolicy`
        val cache = `$cache`
        // Validity is checked ahead of any import, so a failing `$obj` aborts the call before
        // anything is copied.
        obj.checkValid()
        if (target != null) {
            val existing = b_2.B(target)
            val owner = obj.owner
            if (existing != null) {
                // An object that already has a reference but a different owner is rejected with
                // IllegalArgumentException.
                if (existing.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveReference = owner.asLiveReference()
                // The copy takes the place of `target`, so the reference taken below refers to the
                // copied object rather than the input.
                target = ObjectCopier.copyToRealm(obj.mediator, liveReference, target, updatePolicy, cache)
            }
        } else {
            target = null
        }
        val targetReference = if (target != null) b_2.B(target) else null
        val allocator = l_2()
        // For a null `target` the null reference is still packed and written, leaving the property
        // without a link.
        val transport = androidx.datastore.preferences.protobuf.a.m(allocator, targetReference, obj, "obj", "transport")
        val pointer = obj.objectPointer
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.getCPtr(transport), transport, false)
        // h() is called on the allocator only once realm_set_value has consumed the transport
        // value built from it.
        allocator.h()
    }
}
