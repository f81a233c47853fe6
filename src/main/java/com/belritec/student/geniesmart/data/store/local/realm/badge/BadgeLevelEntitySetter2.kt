/*
 * Writes an object into obj at key from a RealmValue. If b_2.B gives a reference for the incoming
 * object, that object is used only when its class info equals obj's, and an
 * IllegalArgumentException is thrown otherwise. If b_2.B gives null, the object is first copied
 * into obj's realm. Its reference, or null when no object is present, is packed with obj into a
 * transport on a temporary allocator and passed to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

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

class BadgeLevelEntitySetter2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<RealmModel, RealmModel>,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // A non-accessor RealmValue fails this cast; a null result from asRealmObject skips the
        // class check and the copy, so a null reference is written.
        var realmObject: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        // checkValid runs before the incoming object is inspected or copied, so any failure it
        // raises comes before ObjectCopier touches the realm.
        obj.checkValid()
        // Unmanaged objects are copied into the realm; managed ones must belong to the same version.
        if (realmObject != null) {
            val existingReference = b_2.B(realmObject)
            val classInfo = obj.classInfo
            if (existingReference != null) {
                if (existingReference.classInfo != classInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveReference = classInfo.asLiveReference()
                // Reassigning realmObject makes the later b_2.B call read the copied object's
                // reference; the shared cache map is passed on as given.
                realmObject = ObjectCopier.copyToRealm(obj.realmReference, liveReference, realmObject, policy, cache)
            }
        } else {
            realmObject = null
        }
        val targetReference = if (realmObject != null) b_2.B(realmObject) else null
        // Because the allocator is created after the branch above, a rejected object never reaches
        // allocation and h() is not needed for it.
        val allocator = l_2()
        try {
            val transport = androidx.datastore.preferences.protobuf.a.m(allocator, targetReference, obj, "obj", "transport")
            val nativePointer = (obj.pointer as LongPointerWrapper<*>).ptr
            // Reads an interop field before the native call; the value is unused.
            j0_2.a
            val valuePointer = realm_value_t.b(transport)
            realmcJNI.realm_set_value(nativePointer, key, valuePointer, transport, false)
        } finally {
            // Runs whether realm_set_value returns or throws.
            allocator.h()
        }
    }
}
