/*
 * Writes an object link into one property of a WorksheetEntity. The incoming value is read as a
 * RealmModel and checked against the owner's classInfo, or copied in first through ObjectCopier
 * using the captured updatePolicy and cache. It is then passed to realmcJNI.realm_set_value under
 * the column key. The temporary memory for that native call comes from an allocator, which a
 * finally block releases.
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
import objects.ObjectCopier
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetEntitySetValue18(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    /**
     * Example: if the value's object resolves to a reference whose classInfo differs from the
     * owner's, IllegalArgumentException is thrown before any allocator exists, so nothing is
     * written. If the value holds no object, target stays null and the write is built from a null
     * reference.
     */
    override fun invoke(realmValue: RealmValue) {
        obj.let { reference ->
            var target: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
            // This runs before any copy or native write, so if it throws, nothing has been copied
            // or written yet.
            reference.checkValid()
            if (target != null) {
                val targetReference = b_2.B(target)
                val owner = reference.classInfo
                if (targetReference != null) {
                    if (targetReference.classInfo != owner) {
                        throw IllegalArgumentException(
                            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                        )
                    }
                } else {
                    // objects without a reference are copied in first
                    target = ObjectCopier.copyToRealm(reference.mutableRealm, owner.schema, target, updatePolicy, cache)
                }
            }
            // This is looked up again because target may now be the object that ObjectCopier
            // returned.
            val targetReference = if (target != null) b_2.B(target) else null
            val allocator = l_2()
            val transport = a.m(allocator, targetReference, reference, "obj", "transport")
            val pointer = (reference.objectPointer as LongPointerWrapper<*>).ptr
            // loads the interop class before the native call
            j0_2.a
            // set element
            try {
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
            } finally {
                // This runs whether realm_set_value returns normally or throws.
                allocator.h()
            }
        }
    }
}
