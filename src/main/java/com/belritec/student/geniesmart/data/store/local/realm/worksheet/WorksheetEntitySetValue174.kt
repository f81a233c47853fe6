/*
 * Writes one object-typed value into the field selected by key on the object behind reference, and
 * is called with the RealmValue to store. invoke takes the object out of the value and checks that
 * reference is valid. If b_2.B gives a result for that object, its classInfo must equal the
 * owner's. If it gives none, the object is first copied in with the stored updatePolicy and cache.
 * The resulting reference is packed into a transport made with an allocator and passed to
 * realm_set_value, and the allocator is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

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

class WorksheetEntitySetValue174(
    private val reference: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any, RealmObjectReference>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // When asRealmObject returns null, the class check and the copy are both skipped, and
        // objRef below stays null and is passed to the transport builder as it is.
        var internalValue: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        reference.checkValid()
        if (internalValue != null) {
            val existing = b_2.B(internalValue)
            val owner = reference.classInfo
            if (existing != null) {
                // classInfo is compared by equality, so a mismatch throws before the allocator is
                // created or any native write is attempted.
                if (existing.classInfo != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                internalValue = ObjectCopier.copyToRealm(
                    reference.realm,
                    owner.asWritable(),
                    internalValue,
                    updatePolicy,
                    cache
                )
            }
        }
        // b_2.B is called again here because the copy step may have replaced internalValue with
        // the object returned by copyToRealm.
        val objRef = if (internalValue != null) b_2.B(internalValue) else null
        val allocator = l_2()
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(allocator, objRef, reference, "obj", "transport")
            // If nativePointer is some other pointer type, this cast throws ClassCastException
            // before the native write, and the finally block still runs.
            val pointer = reference.nativePointer as LongPointerWrapper
            // Reading the field initialises j0_2 before the native call
            j0_2.a
            realmcJNI.realm_set_value(pointer.ptr, key, realm_value_t.b(transport), transport, false)
        } finally {
            // h() runs whether or not realm_set_value returns normally.
            allocator.h()
        }
    }
}
