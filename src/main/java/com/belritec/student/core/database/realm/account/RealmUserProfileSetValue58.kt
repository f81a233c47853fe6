/*
 * Sets one object-valued property of a RealmUserProfile, chosen by key. The argument is read as a
 * RealmModel. A non-null value whose b_2.B result has another owner is rejected. A value for which
 * b_2.B gives null is first copied into the realm with ObjectCopier.copyToRealm. The final
 * reference, or null, becomes a native value inside an l_2 scope and is written with
 * realm_set_value, and the scope is closed in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.account

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmobject.ObjectCopier
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class RealmUserProfileSetValue58(
    private val `obj`: RealmObjectReference<RealmUserProfile>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue): Unit {
        // For a null argument the import block is skipped, newReference is null, and the property
        // is written from that null.
        var `value`: RealmModel? = (realmValue as RealmValueAccessor).asObject(RealmModel::class)
        `obj`.checkValid()
        if (`value` != null) {
            val objectReference = b_2.B(`value`)
            val owner = `obj`.owner
            if (objectReference != null) {
                // Importing across owners is refused rather than copied, and trimMargin strips
                // each leading | so the message reads as three lines.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException(
                        """Cannot import an outdated object. Use findLatest(object) to find an
                    |up-to-date version of the object in the given context before importing
                    |it.""".trimMargin()
                    )
                }
            } else {
                val liveReference = owner.liveReference()
                // value is replaced by the copy, so newReference below is derived from what
                // copyToRealm returned, not from the caller's object.
                `value` = ObjectCopier.copyToRealm(`obj`.mediator, liveReference, `value`, updatePolicy, cache)
            }
        }
        val newReference = if (`value` != null) b_2.B(`value`) else null
        val scope = l_2()
        try {
            val nativeValue = a.m(scope, newReference, `obj`, "obj", "transport")
            val objectPointer = (`obj`.objectPointer as LongPointerWrapper).ptr
            j0_2.a
            realmcJNI.realm_set_value(objectPointer, key, realm_value_t.b(nativeValue), nativeValue, false)
        } finally {
            // This runs only after realm_set_value has returned or thrown, because nativeValue came from scope.
            scope.h()
        }
    }
}
