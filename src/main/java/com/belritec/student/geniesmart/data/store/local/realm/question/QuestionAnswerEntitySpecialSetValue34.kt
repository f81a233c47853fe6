/*
 * Sets an object-reference property on a managed object from a RealmValue. invoke reads the
 * referenced object, checks that the owner is valid, then prepares the target. If b_2.B returns a
 * reference, the target's class info must equal the owner's. If it returns none,
 * ObjectCopier.copies the object into the owner's realm first, using the update policy and cache.
 * The final reference, or null, becomes a transport value built in an l_2 allocation scope. That
 * value is written with realm_set_value, and the scope is released with h().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class QuestionAnswerEntitySpecialSetValue34(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        var realmObject = (value as RealmValueAccessor).asRealmObject(RealmModel::class)
        // This check runs before any copy or write, so an invalid owner stops the call before
        // anything is imported.
        obj.checkValid()
        if (realmObject != null) {
            val valueReference = b_2.B(realmObject)
            val ownerReference = obj.classInfo
            if (valueReference != null) {
                // require throws IllegalArgumentException with the message below whenever the
                // class infos differ.
                require(valueReference.classInfo == ownerReference) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                }
            } else {
                // Unmanaged objects are copied into the realm before being referenced
                val ownerClassInfo = ownerReference.getRealmClassInfo2()
                realmObject =
                    ObjectCopier.copyToRealm(
                        obj.realm,
                        ownerClassInfo,
                        realmObject,
                        updatePolicy,
                        cache,
                    )
            }
        }
        // The reference is read again because the copy may have replaced realmObject. A null value
        // leaves referenceValue null, and it is passed on as null.
        val referenceValue = if (realmObject != null) b_2.B(realmObject) else null

        val allocations = l_2()
        val transport =
            androidx.datastore.preferences.protobuf.a.m(allocations, referenceValue, obj, "obj", "transport")
        val pointer = obj.pointer
        val objectPtr = (pointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        // This releases the allocations made for the transport value once the native write has
        // returned.
        allocations.h()
    }
}
