/*
 * Sets an object-link property of a managed WorksheetEntity from a mixed value. The value is read
 * as an object, and a managed object from a different owner is rejected with an
 * IllegalArgumentException. An unmanaged object is copied into this realm with the update policy
 * and the shared cache. The reference that results, or null, becomes a native transport built in a
 * temporary allocation scope, which realm_set_value writes under the property key before the scope
 * is freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.MixedValue
import realm.mutable.RealmModel
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.AllocationScope
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import androidx.datastore.preferences.protobuf.RealmInteropHelper
import mb.UpdatePolicy
import ob.ObjectCopier
import ob.RealmObjectReference
import ob.RealmValueAccessor

class WorksheetEntitySpecialSetValue98(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>
) : Function1<MixedValue, Unit> {
    override fun invoke(value: MixedValue) {
        // A null object skips both the owner check and the copy, so a null reference reaches the
        // transport.
        var obj2: RealmModel? = (value as RealmValueAccessor).asObject(RealmModel::class)
        // The target is checked before any copy is made into its realm.
        obj.checkValid()
        if (obj2 != null) {
            val reference = RealmObjectHelper.realmObjectReference(obj2)
            val owner = obj.owner
            if (reference != null) {
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into this realm before they are linked
                obj2 = ObjectCopier.copyToRealm(obj.mediator, owner.realmContext(), obj2, updatePolicy, cache)
            }
        }
        // Taken from obj2 after the copy step, so it points at the managed object that is actually
        // linked.
        val valueReference = if (obj2 != null) RealmObjectHelper.realmObjectReference(obj2) else null
        val scope = AllocationScope()
        val transport = RealmInteropHelper.objectTransport(scope, valueReference, obj, "obj", "transport")
        val pointer = obj.objectPointer
        realmcJNI.realm_set_value(
            (pointer as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.getCPtr(transport),
            transport,
            false
        )
        scope.free()
    }

}
