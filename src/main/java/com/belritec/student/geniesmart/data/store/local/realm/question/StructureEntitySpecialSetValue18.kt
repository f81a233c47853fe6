/*
 * Stores one object-valued property. It takes the object out of the incoming RealmValue and keeps
 * it if the reference it already has matches obj's objectInfo, or copies it into obj's realm
 * otherwise. It then builds a transport from the resulting reference and writes it to key through
 * realmcJNI.realm_set_value.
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
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class StructureEntitySpecialSetValue18(
    val obj: RealmObjectReference<*>,
    val key: Long,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<Any, RealmObjectReference<*>>
): Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        // A RealmValue with no object yields null here, and that null skips both let blocks, so
        // the transport is built from a null realmReference.
        val realmObject = (value as RealmValueAccessor).asObject(RealmModel::class)
        // obj.checkValid runs before any copy, so if it throws, nothing has been copied into the
        // realm.
        obj.checkValid()
        val realmReference = realmObject?.let {
            val objectInfo = obj.objectInfo
            val existingReference = b_2.B(it)
            if (existingReference != null) {
                // An existing reference whose objectInfo differs from obj's is rejected rather
                // than written. An equal one means the object is used as it is.
                if (existingReference.objectInfo != objectInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                it
            } else {
                // With no existing reference, the object is copied into obj's realm under
                // updatePolicy, and the cache map is passed along unchanged.
                ObjectCopier.copyToRealm(obj.realm, objectInfo.asLiveReference(), it, updatePolicy, cache)
            }
        }?.let { b_2.B(it) }
        val allocator = l_2()
        val transport = a.m(allocator, realmReference, obj, "obj", "transport")
        val pointer = obj.objectPointer
        // static read that initializes the interop class
        j0_2.a
        // The pointer must be a LongPointerWrapper. Its ptr and key select the property that
        // receives the transport.
        realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
        allocator.h()
    }
}
