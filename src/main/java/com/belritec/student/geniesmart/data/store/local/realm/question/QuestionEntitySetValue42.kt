// The native pointer value is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import policy.UpdatePolicy
import storage.ObjectCopier
import storage.RealmObjectReference
import storage.RealmValueAccessor

/**
 * Sets an object-link property of a QuestionEntity. obj is the target object and key names the
 * property for the native setter. updatePolicy and cache are used only when ObjectCopier has to
 * copy the incoming object in.
 */
public class QuestionEntitySetValue42(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>,
) :
    (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The cast throws ClassCastException for a RealmValue that is not a RealmValueAccessor. A
        // null object bypasses the owner check and the import, and a null reference ends up
        // written.
        var realmObject: RealmModel? = (realmValue as RealmValueAccessor).asObject(RealmModel::class)
        // Runs ahead of the import, so if it throws, ObjectCopier has copied nothing yet.
        obj.checkValid()
        if (realmObject != null) {
            val existing = b_2.B(realmObject)
            val owner = obj.owner
            // A non-null result is only checked for a matching owner. A null result sends the
            // object through ObjectCopier instead.
            if (existing != null) {
                // Objects from another version of the realm cannot be linked directly
                if (existing.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // After the import realmObject is the copy, so the reference taken below is the
                // copy's and not the caller's value.
                realmObject = ObjectCopier.importObject(obj.mediator, owner.toLiveReference(), realmObject, updatePolicy, cache)
            }
        } else {
            realmObject = null
        }
        val reference = if (realmObject != null) b_2.B(realmObject) else null
        // A new allocator is made on each call and closed with h() only after realm_set_value has
        // consumed transport.
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, reference, obj, "obj", "transport")
        // The cast requires a LongPointerWrapper, because the JNI call takes its raw ptr.
        val pointer = obj.objectPointer as LongPointerWrapper<*>
        // Touches the interop class before the native call
        j0_2.a
        realmcJNI.realm_set_value(pointer.ptr, key, realm_value_t.b(transport), transport, false)
        allocator.h()
    }
}
