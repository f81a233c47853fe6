/*
 * Assigns an object-typed property of obj. The value is unwrapped from the RealmValue, checked
 * against obj's metadata when it already has a reference, or copied into obj's realm when it does
 * not. The resulting reference is then passed to the native setter for key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.a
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

/**
 * Stores the realm object held by a [RealmValue] in the property [key] of [obj],
 * copying it into the realm first when it is not managed yet.
 */
public class QuestionImageAnswerEntitySetValue2(private val obj: RealmObjectReference<QuestionImageAnswerEntity>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmModel, RealmObjectReference<out Any>>): (RealmValue) -> Unit {
    override fun invoke(realmValue : RealmValue) {
        // A RealmValue that is not a RealmValueAccessor makes this cast throw ClassCastException,
        // and a null object skips straight to writing a null reference.
        var value: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        obj.checkValid()
        if (value != null) {
            val existingReference = b_2.B(value)
            val owner = obj.metadata
            if (existingReference != null) {
                // A value whose reference metadata does not match obj's is rejected with
                // IllegalArgumentException, so nothing is written.
                if (existingReference.metadata != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // This branch runs only for values without a reference, and the copy replaces
                // value using the caller's updatePolicy and cache.
                val liveReference = owner.requireLive()
                value = ObjectCopier.copyToRealm(obj.realm, liveReference, value, updatePolicy, cache)
            }
        } else {
            value = null
        }
        // The reference is read again so that a copied object passes its new reference on.
        val reference = if (value != null) b_2.B(value) else null
        val allocator = l_2()
        try {
            val transport = a.m(allocator, reference, obj, "obj", "transport")
            val pointer = obj.objectPointer
            val nativePointer = (pointer as LongPointerWrapper).ptr
            j0_2.a
            realmcJNI.realm_set_value(nativePointer, key, realm_value_t.b(transport), transport, false)
        } finally {
            // allocator.h() sits in finally so it is reached even if realm_set_value or the
            // LongPointerWrapper cast throws.
            allocator.h()
        }
    }
}
