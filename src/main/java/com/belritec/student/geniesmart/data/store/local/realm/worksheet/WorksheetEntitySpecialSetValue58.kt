/*
 * Stores an object reference into one property of a managed object. invoke turns the incoming
 * value into a model and checks that the target is still valid. It then keeps a managed model from
 * the same owner, rejects one from a different owner, or copies an unmanaged one into the realm.
 * The resulting reference, or null, is built into a native transport with an allocator and written
 * with realm_set_value, and the allocator is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmsdk.UpdatePolicy
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

public class WorksheetEntitySpecialSetValue58(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // This local obj shadows the obj property, so the target object is reached through
        // this@WorksheetEntitySpecialSetValue58 below. A value that is not a RealmValueAccessor
        // makes the cast throw ClassCastException.
        val obj: RealmModel? =
            (realmValue as RealmValueAccessor).toRealmModel(
                RealmModel::class
            )
        // The target's validity is checked before any copy, so an invalid target fails without
        // first importing the model.
        this@WorksheetEntitySpecialSetValue58.obj.checkValid()

        val r = if (obj != null) {
            val nestedObj = b_2.B(obj)

            if (nestedObj != null) {
                // A managed object from another realm version than the target's owner is
                // rejected. Only one from the same owner is passed through unchanged.
                if (nestedObj.owner != this@WorksheetEntitySpecialSetValue58.obj.owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }

                obj
            } else {
                // Unmanaged objects are copied into the realm first
                val owner = this@WorksheetEntitySpecialSetValue58.obj.owner
                // The copy uses the live realm of the target's owner, the caller's updatePolicy
                // and the shared cache.
                val preparedObject = ObjectCopier.copyToRealm(this@WorksheetEntitySpecialSetValue58.obj.realmReference, owner.liveReference(), obj, updatePolicy, cache)
                preparedObject
            }
        } else obj
        // The reference is taken from r, so for a copied model it comes from the copy rather than
        // from the unmanaged input; a null model gives a null reference.
        val nestedObj = if (r != null) b_2.B(r) else null
        val allocator = l_2()

        val transport = a.m(
            allocator,
            nestedObj,
            this@WorksheetEntitySpecialSetValue58.obj,
            "obj",
            "transport"
        )
        j0_2.a
        realmcJNI.realm_set_value(
            (this@WorksheetEntitySpecialSetValue58.obj.nativePointer as LongPointerWrapper<*>).ptr,
            this@WorksheetEntitySpecialSetValue58.key,
            realm_value_t.b(transport),
            transport,
            false
        )
        // This runs after the native write returns, so transport stays usable for the whole call.
        allocator.h()
    }
}
